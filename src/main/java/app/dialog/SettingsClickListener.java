/*
 * Builds an ACTION_APP_NOTIFICATION_SETTINGS intent, starts it from the
 * NotificationPermissionDialogFragment and then dismisses the dialog. The intent is started before
 * dismiss, while the fragment is still attached.
 */
package app.dialog;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * action 0 opens the system notification settings of this app and closes the notification dialog.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final Fragment fragment;

    public SettingsClickListener(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialog = (NotificationPermissionDialogFragment) this.fragment;
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // EXTRA_APP_PACKAGE selects whose notification page opens; giving this app's package name
        // opens its own.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, dialog.requireContext().getPackageName());
        dialog.startActivity(intent);
        dialog.dismiss();
    }
}
