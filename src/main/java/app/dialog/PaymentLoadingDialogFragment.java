/*
 * Shows a non-cancelable dialog for a payment in progress, binding a loading section, a success
 * section, a progress bar, a status text and two close controls. onCreateView turns off cancel and
 * inflates the layout into binding, onStart sizes the window, and onViewCreated makes the close
 * image dismiss the dialog through DialogActionClickListener. binding is valid only between
 * onCreateView and onDestroyView.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.cyvonex.aia.R;
import bindings.PaymentLoadingBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentLoadingDialogFragment extends DialogFragment {
    /**
     * Holds the bound views; it is null before onCreateView and after onDestroyView, so use it
     * only while the view exists.
     */
    public PaymentLoadingBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // With cancel off, Back and taps outside the dialog do not close it, so closing needs an
        // explicit dismiss, such as the close image's listener.
        setCancelable(false);

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }

        Window window;
        Dialog dialog2 = getDialog();
        if (dialog2 != null && (window = dialog2.getWindow()) != null) {
            // A transparent window background lets only the layout's own background show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        View view = inflater.inflate(R.layout.dialog_payment_loading, container, false);
        // missingId tracks the ID being looked up, so the exception names the first missing view. For
        // example, a layout without progress_bar reports that ID.
        int missingId = R.id.button_close;
        Button button = (Button) view.findViewById(R.id.button_close);
        if (button != null) {
            missingId = R.id.image_view_close;
            ImageView imageView = (ImageView) view.findViewById(R.id.image_view_close);
            if (imageView != null) {
                missingId = R.id.layout_loading;
                LinearLayout layoutLoading = (LinearLayout) view.findViewById(R.id.layout_loading);
                if (layoutLoading != null) {
                    missingId = R.id.layout_success;
                    LinearLayout layoutSuccess = (LinearLayout) view.findViewById(R.id.layout_success);
                    if (layoutSuccess != null) {
                        missingId = R.id.progress_bar;
                        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
                        if (progressBar != null) {
                            missingId = R.id.text_view_status;
                            TextView textView = (TextView) view.findViewById(R.id.text_view_status);
                            if (textView != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                // All six lookups succeeded, so the binding is built from them and
                                // the root view is returned.
                                this.binding = new PaymentLoadingBinding(root, button, imageView, layoutLoading, layoutSuccess, progressBar, textView);
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // 85% of the screen width with wrap-content height; a 720 px wide screen gives 612.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85);
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedState);

        // binding was set in onCreateView, which runs before this; code 0 makes a tap on the close
        // image dismiss the dialog.
        this.binding.imageViewClose.setOnClickListener(new DialogActionClickListener(this, 0));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so they do not outlive the dialog's view.
        this.binding = null;
    }
}
