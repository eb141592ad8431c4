package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts the notification permission request through the dialog's launcher. The dialog attaches it
 * only on API 33 and up.
 */
public final class NotificationPermissionClickListener implements View.OnClickListener {
    public final NotificationPermissionDialogFragment dialog;

    public NotificationPermissionClickListener(NotificationPermissionDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int requestId = NotificationPermissionDialogFragment.REQUEST_ID;
        NotificationPermissionDialogFragment dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
    }
}
