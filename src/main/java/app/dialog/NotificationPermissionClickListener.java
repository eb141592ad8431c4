/*
 * When clicked, starts the dialog's request for the POST_NOTIFICATIONS runtime permission, using
 * the launcher the dialog registered at construction; the outcome goes to that launcher's
 * callback.
 */
package app.dialog;

import android.view.View;

public final class NotificationPermissionClickListener implements View.OnClickListener {
    public final NotificationPermissionDialogFragment dialog;

    public NotificationPermissionClickListener(NotificationPermissionDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
    }
}
