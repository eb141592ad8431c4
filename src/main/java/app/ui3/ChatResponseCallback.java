/*
 * Receives the outcome of a completion request started from TranslationFragment and writes it into
 * that fragment's views through its binding. Both callbacks return at once unless the fragment is
 * visible. Otherwise all three outcomes (reply, HTTP error, exception) hide the progress bar, show
 * the send icon switched to the close image and make the send layout clickable again.
 */
package app.ui3;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import app.api.OpenAiApi;
import com.cyvonex.aia.R;
import com.cyvonex.aia.model.api.CompletionResponse;
import kotlin.text.StringsKt;
import retrofit2.Response;

public final class ChatResponseCallback implements OpenAiApi.CompletionCallback {
    public final TranslationFragment fragment;
    /**
     * Keeps the fragment it writes to; the callback reads and sets that fragment's binding and
     * state fields directly.
     */
    public ChatResponseCallback(TranslationFragment owner) {
        this.fragment = owner;
    }

    @Override
    public void onSuccess(@NonNull Response<CompletionResponse> response) {
        // A result that arrives while the fragment is not shown is dropped entirely, so neither
        // the views nor the state field change.
        if (!fragment.isVisible()) {
            return;
        }
        fragment.binding.progressBar.setVisibility(View.INVISIBLE);
        fragment.binding.imageViewSend.setVisibility(View.VISIBLE);
        // state is set to ANSWERED only on this path; onError leaves state unchanged.
        fragment.state = TranslationFragment.State.ANSWERED;
        if (response.isSuccessful()) {
            // reply stays null when the body or its text is null, and that selects the fallback
            // message below. Text such as "  Hello\n" is trimmed to "Hello", and whitespace-only
            // text becomes an empty reply rather than the fallback.
            String reply = null;
            CompletionResponse completionResponse = response.body();
            if (completionResponse != null) {
                String text = completionResponse.getText();
                if (text != null) {
                    reply = StringsKt.trim(text).toString();
                }
            }
            if (reply == null) {
                reply = "server is overloaded, please write to me a little bit later";
            }
            fragment.binding.textViewResultTitle.setVisibility(View.VISIBLE);
            fragment.binding.textViewResponse.setText(reply);
            fragment.binding.layoutSend.setClickable(true);
            fragment.binding.imageViewSend.setImageResource(R.drawable.ic_close);
            fragment.showResponse();
        } else {
            // Unsuccessful response: textViewResultTitle is not made visible here and showResponse
            // is not called.
            fragment.binding.textViewResponse.setText(fragment.getString(R.string.server_error));
            fragment.binding.layoutSend.setClickable(true);
            fragment.binding.imageViewSend.setImageResource(R.drawable.ic_close);
            // raw() is the underlying OkHttp response; its status code and status message are
            // logged after "Error: ".
            okhttp3.Response error = response.raw();
            Log.e("RESPONSE", "Error: " + error.code() + " " + error.message());
        }
    }

    @Override
    public void onError(@NonNull Exception exception) {
        if (!fragment.isVisible()) {
            return;
        }
        Log.e("RESPONSE", "Error: " + exception);
        fragment.binding.textViewResponse.setText(fragment.getString(R.string.server_error));
        fragment.binding.progressBar.setVisibility(View.INVISIBLE);
        fragment.binding.layoutSend.setClickable(true);
        fragment.binding.imageViewSend.setVisibility(View.VISIBLE);
        fragment.binding.imageViewSend.setImageResource(R.drawable.ic_close);
    }
}
