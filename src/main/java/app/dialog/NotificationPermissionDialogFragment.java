/*
 * Shows a notification prompt dialog whose layout depends on whether the app may post
 * notifications. The permission launcher is registered in the constructor, since
 * registerForActivityResult must be called before the fragment is created;
 * PermissionResultCallback receives the result. onCreateView picks the layout, onStart sizes the
 * window, and onViewCreated wires whichever of the close, settings and enable buttons the chosen
 * layout contains.
 */
package app.dialog;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.cyvonex.aia.R;

import callbacks.PermissionResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationPermissionDialogFragment extends DialogFragment {
    public final ActivityResultLauncher<String> permissionLauncher;

    public NotificationPermissionDialogFragment() {
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026missAllowingStateLoss() }");
        this.permissionLauncher = launcher;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        Window window;
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // A transparent window background lets only the layout's own background show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        boolean havePermission;
        // From Android 13 (API 33) posting needs the POST_NOTIFICATIONS runtime permission;
        // earlier versions have no such permission, so the app-level notification setting is
        // checked instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            havePermission = ContextCompat.checkSelfPermission(requireContext(), "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
        } else {
            havePermission = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled();
        }
        int layoutResource = havePermission
                ? R.layout.dialog_notification_allowed
                : R.layout.dialog_notification_not_allowed;
        return inflater.inflate(layoutResource, container, false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        int displayWidth = getResources().getDisplayMetrics().widthPixels;
        int displayHeight = getResources().getDisplayMetrics().heightPixels;
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            // Sets 85% of the screen width with wrap-content height; a 1080 px wide screen
            // gives 918.
            window.setLayout((int) (displayWidth * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedState);
        Button closeButton = (Button) view.findViewById(R.id.button_notification_close);
        // Each button is looked up by ID and may be absent, because the two layouts need not
        // contain the same buttons.
        if (closeButton != null) {
            // Code 0 makes the close button dismiss this dialog.
            closeButton.setOnClickListener(new FragmentActionClickListener(this, 0));
        }

        Button settingsButton = (Button) view.findViewById(R.id.button_settings);
        if (settingsButton != null) {
            settingsButton.setOnClickListener(new SettingsClickListener(this, 0));
        }

        // Below API 33 there is no runtime permission to request, so the enable button keeps the
        // visibility the layout gives it and gets no listener.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return;
        }

        Button enableButton = (Button) view.findViewById(R.id.button_enable_notifications);
        if (enableButton != null) {
            enableButton.setVisibility(View.VISIBLE);
        }

        if (enableButton != null) {
            // A click launches the POST_NOTIFICATIONS request through permissionLauncher.
            enableButton.setOnClickListener(new NotificationPermissionClickListener(this));
        }
    }
}
