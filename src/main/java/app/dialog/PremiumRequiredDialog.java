/*
 * Shows a dialog asking the user to go premium, which Back and outside touches cannot close.
 * onCreateView inflates the layout, checks that four required views exist and keeps the two
 * buttons in binding. onViewCreated then wires those buttons, onStart sizes the window once it is
 * shown, and onDestroyView drops the binding. binding is set only between onCreateView and
 * onDestroyView, so it must not be read outside that span.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.cyvonex.aia.R;
import bindings.PremiumRequiredBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumRequiredDialog extends DialogFragment {
    /**
     * Holds the root and the two buttons; it is null before the view is created and after it is
     * destroyed.
     */
    public PremiumRequiredBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Window window;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Both the fragment and its Dialog are made non-cancelable, so Back and touches outside
        // the window do not close it.
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        Dialog dialog2 = getDialog();
        if (!(dialog2 == null || (window = dialog2.getWindow()) == null)) {
            // A transparent window background, so only the layout's own background shows around
            // the content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.dialog_premium_required, viewGroup, false);
        // missingId is updated before each lookup, so the exception below names the first required view
        // that is absent.
        int missingId = R.id.button_cancel;
        Button buttonCancel = (Button) view.findViewById(R.id.button_cancel);
        if (buttonCancel != null) {
            missingId = R.id.button_go_premium;
            Button buttonGoPremium = (Button) view.findViewById(R.id.button_go_premium);
            if (buttonGoPremium != null) {
                missingId = R.id.image_view_premium;
                // The image and the message are only checked for presence; they are not kept in
                // the binding.
                if (((ImageView) view.findViewById(R.id.image_view_premium)) != null) {
                    missingId = R.id.text_view_message;
                    if (((TextView) view.findViewById(R.id.text_view_message)) != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        this.binding = new PremiumRequiredBinding(constraintLayout, buttonCancel, buttonGoPremium);
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                        return constraintLayout;
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the saved id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width is 85% of the screen, e.g. 1080 px gives 918 px; WRAP_CONTENT makes the height wrap the
        // content. This runs after super.onStart, which shows the dialog.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85);
        Dialog dialog = getDialog();
        // Throws if the fragment has no dialog, whereas TokensDialog skips the resize in that
        // case.
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // binding is non-null here because onViewCreated only follows an onCreateView that
        // returned normally.
        this.binding.buttonGoPremium.setOnClickListener(new NavigationClickListener(0, this));
        this.binding.buttonCancel.setOnClickListener(new FragmentButtonListener(this, 0));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding lets the old view tree be collected while the fragment object may
        // stay alive.
        this.binding = null;
    }
}
