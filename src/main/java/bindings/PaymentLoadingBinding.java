/*
 * Keeps the payment dialog's views as final fields. TermsFragment's paymentUpdateListener writes
 * through them: it swaps layoutLoading and layoutSuccess by visibility, hides progressBar on
 * failure and puts the failure message into textViewStatus.
 */
package bindings;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for dialog_payment_loading: the views PaymentLoadingDialogFragment passes to it, in that order.
 */
public final class PaymentLoadingBinding {
    public final ConstraintLayout root;
    public final Button buttonClose;
    public final ImageView imageViewClose;
    /**
     * layoutLoading and layoutSuccess are both LinearLayout and are adjacent parameters, so the
     * compiler does not check their order at the call site.
     */
    public final LinearLayout layoutLoading;
    public final LinearLayout layoutSuccess;
    public final ProgressBar progressBar;
    public final TextView textViewStatus;

    public PaymentLoadingBinding(
            ConstraintLayout root,
            Button buttonClose,
            ImageView imageViewClose,
            LinearLayout layoutLoading,
            LinearLayout layoutSuccess,
            ProgressBar progressBar,
            TextView textViewStatus) {
        this.root = root;
        this.buttonClose = buttonClose;
        this.imageViewClose = imageViewClose;
        this.layoutLoading = layoutLoading;
        this.layoutSuccess = layoutSuccess;
        this.progressBar = progressBar;
        this.textViewStatus = textViewStatus;
    }
}
