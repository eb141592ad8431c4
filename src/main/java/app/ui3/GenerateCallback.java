/*
 * Receives the completion result for ProductNameFragment and writes it straight into that
 * fragment's binding. Both callbacks return at once when the fragment is not visible. Otherwise
 * they stop the progress bar, show the send icon as ic_close and make the send layout clickable
 * again. A usable body sets state to ANSWERED, shows the trimmed text and calls showResponse. A
 * failed response, a missing text or an exception shows server_error and leaves state as it was.
 */
package app.ui3;

import android.util.Log;
import android.view.View;

import com.cyvonex.aia.R;
import com.cyvonex.aia.model.api.CompletionResponse;

import app.api.OpenAiApi;
import kotlin.text.StringsKt;
import retrofit2.Response;

/**
 * Shows the generated product names, or server_error, on the product name screen.
 */
public final class GenerateCallback implements OpenAiApi.CompletionCallback {
    public final ProductNameFragment fragment;

    public GenerateCallback(ProductNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<CompletionResponse> response) {
        // The reply is dropped when the screen is no longer shown.
        if (!fragment.isVisible()) {
            return;
        }
        fragment.binding.progressBar.setVisibility(View.INVISIBLE);
        fragment.binding.imageViewSend.setVisibility(View.VISIBLE);
        fragment.binding.imageViewSend.setImageResource(R.drawable.ic_close);
        fragment.binding.layoutSend.setClickable(true);
        // A 2xx code alone is not enough, because a null body or a null text also falls through to
        // server_error.
        if (response.isSuccessful() && response.body() != null && response.body().getText() != null) {
            fragment.state = ProductNameFragment.State.ANSWERED;
            // Leading and trailing whitespace is cut, so a reply of "\n\nZento, Lumo\n" is shown
            // as "Zento, Lumo".
            fragment.binding.textViewResponse.setText(StringsKt.trim(response.body().getText()).toString());
            fragment.showResponse();
        } else {
            fragment.binding.textViewResponse.setText(fragment.getString(R.string.server_error));
            // Only the code and message reach the log, for example "Error: 500 Internal Server
            // Error".
            Log.e("RESPONSE", "Error: " + response.code() + " " + response.message());
        }
    }

    @Override
    public void onError(Exception exception) {
        // Once the fragment is past onDestroyView it has no view, so isVisible is false and
        // binding is null. Returning here keeps binding from being read then.
        if (!fragment.isVisible()) {
            return;
        }
        Log.e("RESPONSE", "Error: " + exception);
        fragment.binding.progressBar.setVisibility(View.INVISIBLE);
        fragment.binding.imageViewSend.setVisibility(View.VISIBLE);
        fragment.binding.imageViewSend.setImageResource(R.drawable.ic_close);
        fragment.binding.layoutSend.setClickable(true);
        fragment.binding.textViewResponse.setText(fragment.getString(R.string.server_error));
    }
}
