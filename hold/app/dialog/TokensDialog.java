package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.j_2;
import com.google.android.gms.internal.ads.b82;
import com.cyvonex.aia.R;
import app.common.ClickHandler;
import ib.h_2;

/**
 * Unlike the other dialogs here, this one keeps the default cancelable setting and the default
 * window background.
 */
public final class TokensDialog extends DialogFragment {
    public b82 binding;
    public static final int NO_ACTION = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        h_2.f(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.dialog_tokens, viewGroup, false);
        // i is updated before each lookup, so the exception below names the first required view
        // that is absent.
        int i = R.id.button_cancel;
        Button button = (Button) j_2.l(inflate, R.id.button_cancel);
        if (button != null) {
            i = R.id.button_get_tokens;
            AppCompatButton appCompatButton = (AppCompatButton) j_2.l(inflate, R.id.button_get_tokens);
            if (appCompatButton != null) {
                i = R.id.lottieAnimationView;
                // The animation view and the title are only checked for presence. They are not
                // passed to the binding.
                if (((ImageView) j_2.l(inflate, R.id.lottieAnimationView)) != null) {
                    i = R.id.text_view_title;
                    if (((TextView) j_2.l(inflate, R.id.text_view_title)) != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        this.binding = new b82(constraintLayout, button, appCompatButton);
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
        // mDialog can be null when the fragment is not shown as a dialog, so the resize is skipped
        // in that case.
        Dialog dialog = this.mDialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 fills the screen width and -2 wraps the height to the content.
                window.setLayout(-1, -2);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        h_2.f(view, "view");
        super.onViewCreated(view, bundle);
        // binding was set in onCreateView, which always runs before this method.
        b82 tokensBinding = this.binding;
        h_2.c(tokensBinding);
        ((Button) tokensBinding.b).setOnClickListener(new DispatchClickListener(0, this));
        b82 tokensBinding2 = this.binding;
        h_2.c(tokensBinding2);
        ((AppCompatButton) tokensBinding2.c).setOnClickListener(new ClickHandler(1, this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone; the binding stays null until the next
        // onCreateView.
        this.binding = null;
    }
}
