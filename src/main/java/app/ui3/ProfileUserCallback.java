/*
 * Receives the result of a Qonversion user lookup for SettingsFragment: on success it writes the
 * user's Qonversion ID into the fragment's user-id text view, and on error it only logs at debug
 * level and leaves the screen unchanged.
 */
package app.ui3;

import android.util.Log;

import com.qonversion.android.sdk.dto.QUser;
import com.qonversion.android.sdk.dto.QonversionError;
import com.qonversion.android.sdk.listeners.QonversionUserCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileUserCallback implements QonversionUserCallback {

    public final SettingsFragment fragment;

    @Override
    public void onSuccess(QUser user) {
        Intrinsics.checkNotNullParameter(user, "user");
        fragment.binding.textViewUserId.setText(user.getQonversionId());
    }

    @Override
    public void onError(QonversionError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Log.d("", "");
    }

    public ProfileUserCallback(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
