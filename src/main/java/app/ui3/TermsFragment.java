/*
 * Builds the paywall view, records the checked plan's button id in subscriptionType and hands
 * subscribe and terms clicks to their listeners. One PaymentLoadingDialogFragment is created with
 * this fragment. paymentUpdateListener switches that dialog between its loading, success and
 * failure looks by writing into its binding.
 */
package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.cyvonex.aia.R;

import app.billing.ProductsCallback;
import app.dialog.LinkClickListener;
import app.dialog.PaymentLoadingDialogFragment;
import bindings.PaymentLoadingBinding;

/**
 * The paywall: a week or month plan, the subscribe button and the terms link. The purchase runs in
 * PaymentLoadingDialogFragment, which paymentUpdateListener keeps up to date.
 */
public final class TermsFragment extends Fragment {
    /**
     * The id of the checked plan button (R.id.radio_week or R.id.radio_month), or null.
     */
    public Integer subscriptionType;
    /**
     * Created once with the fragment, so every purchase attempt reuses the same dialog object.
     */
    public final PaymentLoadingDialogFragment loadingDialog = new PaymentLoadingDialogFragment();
    public final ProductsCallback.PaymentUpdateListener paymentUpdateListener = new ProductsCallback.PaymentUpdateListener() {
        @Override
        public void onLoading() {
            // Each callback does nothing while the dialog's binding is null, so an update that
            // arrives then is dropped rather than shown later.
            PaymentLoadingBinding binding = loadingDialog.binding;
            if (binding != null) {
                // Hiding layoutSuccess first lets a new attempt after an earlier success show the
                // loading look again.
                binding.layoutSuccess.setVisibility(View.GONE);
                binding.layoutLoading.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onSuccess() {
            PaymentLoadingBinding binding = loadingDialog.binding;
            if (binding != null) {
                binding.layoutLoading.setVisibility(View.GONE);
                binding.layoutSuccess.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFailure(String message) {
            PaymentLoadingBinding binding = loadingDialog.binding;
            if (binding != null) {
                // Only the spinner is hidden: layoutLoading stays on screen, now showing message
                // in textViewStatus.
                binding.progressBar.setVisibility(View.GONE);
                binding.textViewStatus.setText(message);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_terms, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RadioGroup plans = view.findViewById(R.id.radio_group_plans);
        // checkedId is the id of the newly checked button. RadioGroup passes -1 when the check is
        // cleared, and that value is stored as it is.
        plans.setOnCheckedChangeListener((group, checkedId) -> subscriptionType = checkedId);
        view.findViewById(R.id.button_subscribe).setOnClickListener(new AdSubscriptionClickListener(this, 1));
        view.findViewById(R.id.text_view_terms).setOnClickListener(new LinkClickListener(this, 1));
    }
}
