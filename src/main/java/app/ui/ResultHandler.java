/*
 * Handles the result of an app-update info query, reached through CallbackAdapter. When an update
 * is available and the immediate type is allowed, it starts the immediate update flow from the
 * main activity. It always returns Unit to meet the Kotlin function type.
 */
package app.ui;

import android.content.IntentSender;

import com.cyvonex.aia.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ResultHandler extends Lambda implements Function1 {
    /**
     * Request code passed to startUpdateFlowForResult; the update flow's result comes back to the
     * activity with this value.
     */
    public static final int UPDATE_REQUEST_CODE = 1;
    public final AppUpdateManager appUpdateManager;
    public final MainActivity activity;

    public ResultHandler(AppUpdateManager appUpdateManager, MainActivity activity) {
        super(1);
        this.appUpdateManager = appUpdateManager;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        AppUpdateInfo updateInfo = (AppUpdateInfo) result;
        // Acts only when an update is available and an immediate update is allowed; any other
        // result is ignored.
        if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            if (updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
                try {
                    this.appUpdateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, this.activity, UPDATE_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    // A failure to send the update intent is rethrown unchecked, so it propagates
                    // out of the success listener.
                    throw new RuntimeException(e);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
