package app.dialog;

import android.app.Dialog;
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

import com.bumptech.glide.j_2;
import com.cyvonex.aia.R;
import app.databinding.PremiumRequiredBinding;
import ib.h_2;

/**
 * Modal dialog that cannot be dismissed by back press or an outside touch, so the user has to pick
 * one of its two buttons.
 */
public final class PremiumRequiredDialog extends DialogFragment {
    public PremiumRequiredBinding binding;
    public static final int NO_ACTION = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Window window;
        h_2.f(inflater, "inflater");
        // Both the fragment flag and the dialog that already exists are set to non-cancelable, so
        // only code can dismiss the dialog.
        this.mCancelable = false;
        Dialog dialog = this.mDialog;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        Dialog dialog2 = this.mDialog;
        if (!(dialog2 == null || (window = dialog2.getWindow()) == null)) {
            // Color 0 is fully transparent, so only the layout's own background shows around the
            // content.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        View inflate = inflater.inflate(R.layout.dialog_premium_required, viewGroup, false);
        // i is updated before each lookup, so the exception below names the first required view
        // that is absent.
        int i = R.id.button_cancel;
        Button button = (Button) j_2.l(inflate, R.id.button_cancel);
        if (button != null) {
            i = R.id.button_go_premium;
            Button button2 = (Button) j_2.l(inflate, R.id.button_go_premium);
            if (button2 != null) {
                i = R.id.image_view_premium;
                if (((ImageView) j_2.l(inflate, R.id.image_view_premium)) != null) {
                    i = R.id.text_view_message;
                    if (((TextView) j_2.l(inflate, R.id.text_view_message)) != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        this.binding = new PremiumRequiredBinding(constraintLayout, button, button2);
                        h_2.e(constraintLayout, "binding.root");
                        return constraintLayout;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width is 85% of the screen, e.g. 1080 px gives 918 px; -2 makes the height wrap the
        // content. This runs after super.onStart, which shows the dialog.
        int i = (int) (getResources().getDisplayMetrics().widthPixels * 0.85);
        Dialog dialog = this.mDialog;
        h_2.c(dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(i, -2);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        h_2.f(view, "view");
        super.onViewCreated(view, bundle);
        // binding was set in onCreateView, which always runs before this method.
        PremiumRequiredBinding premiumRequiredBinding = this.binding;
        h_2.c(premiumRequiredBinding);
        premiumRequiredBinding.cancelButton.setOnClickListener(new ButtonClickListener(0, this));
        PremiumRequiredBinding premiumRequiredBinding2 = this.binding;
        h_2.c(premiumRequiredBinding2);
        premiumRequiredBinding2.goPremiumButton.setOnClickListener(new FragmentButtonListener(this, 0));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone; the binding stays null until the next
        // onCreateView.
        this.binding = null;
    }
}
