/*
 * Dismisses the notification permission dialog when the permission request returns, whatever the
 * answer. dismissAllowingStateLoss lets it close even if the result arrives after the host has
 * saved its state, where a plain dismiss would throw.
 */
package callbacks;

import androidx.activity.result.ActivityResultCallback;

import app.dialog.NotificationPermissionDialogFragment;

/**
 * Closes the notification dialog once the permission request is answered.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final NotificationPermissionDialogFragment dialog;

    public PermissionResultCallback(NotificationPermissionDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        this.dialog.dismissAllowingStateLoss();
    }
}
