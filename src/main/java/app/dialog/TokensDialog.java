/*
 * Shows a full-width dialog offering more tokens. onCreateView inflates the layout, checks that
 * four required views are present and stores the cancel and get-tokens buttons in binding.
 * onViewCreated attaches their click handlers, onStart resizes the window, and onDestroyView
 * clears the binding. Unlike the other dialogs here, it stays cancelable and keeps the default
 * window background.
 */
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

import com.cyvonex.aia.R;
import app.common.ClickHandler;
import bindings.TokensBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TokensDialog extends DialogFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; only valid while the view exists.
     */
    public TokensBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_tokens, viewGroup, false);
        // missingId is updated before each lookup, so the exception below names the first required view
        // that is absent.
        int missingId = R.id.button_cancel;
        Button buttonCancel = (Button) view.findViewById(R.id.button_cancel);
        if (buttonCancel != null) {
            missingId = R.id.button_get_tokens;
            // The get-tokens button is looked up as an AppCompatButton, while cancel is a plain
            // Button, matching the binding's field types.
            AppCompatButton buttonGetTokens = (AppCompatButton) view.findViewById(R.id.button_get_tokens);
            if (buttonGetTokens != null) {
                missingId = R.id.lottieAnimationView;
                // The animation view is looked up as an ImageView and only checked for presence,
                // not stored.
                if (((ImageView) view.findViewById(R.id.lottieAnimationView)) != null) {
                    missingId = R.id.text_view_title;
                    if (((TextView) view.findViewById(R.id.text_view_title)) != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        this.binding = new TokensBinding(constraintLayout, buttonCancel, buttonGetTokens);
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                        return constraintLayout;
                    }
                }
            }
        }
        // Reached when any lookup returned null; the message carries the resource name of the
        // first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() can be null when the fragment is not shown as a dialog, so the resize is
        // skipped in that case.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The dialog fills the screen width and wraps its height to the content.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Kind 0 of DispatchClickListener dismisses this dialog.
        this.binding.buttonCancel.setOnClickListener(new DispatchClickListener(0, this));
        this.binding.buttonGetTokens.setOnClickListener(new ClickHandler(1, this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding avoids holding the destroyed views from the fragment.
        this.binding = null;
    }
}
