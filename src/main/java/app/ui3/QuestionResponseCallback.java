/*
 * Shows the outcome of a completion request in QuestionFragment's response text. Both callbacks
 * drop the result when the fragment is not visible. A successful HTTP response shows the body's
 * text with surrounding whitespace trimmed, or a fixed overload message when the body or its text
 * is null; an exception or an unsuccessful status shows the server_error string. Every path that
 * reaches the screen makes the send area clickable again and sets the send icon to ic_close.
 */
package app.ui3;

import android.util.Log;

import com.cyvonex.aia.R;
import com.cyvonex.aia.model.api.CompletionResponse;

import app.api.OpenAiApi;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class QuestionResponseCallback implements OpenAiApi.CompletionCallback {

    public QuestionResponseCallback(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    public final QuestionFragment fragment;

    @Override
    public void onError(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Results that arrive after the fragment is no longer shown are ignored
        if (!fragment.isVisible()) {
            return;
        }
        Log.e("RESPONSE", "Error: " + exception);
        CharSequence errorText = fragment.getString(R.string.server_error);
        fragment.binding.textViewResponse.setText(errorText);
        fragment.binding.layoutSend.setClickable(true);
        fragment.binding.imageViewSend.setImageResource(R.drawable.ic_close);
    }

    @Override
    public void onSuccess(Response<CompletionResponse> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        if (!fragment.isVisible()) {
            return;
        }
        // isSuccessful covers status codes 200 to 299, so a 404 or 500 takes the else branch.
        if (response.isSuccessful()) {
            CompletionResponse body = response.body();
            String message = body != null ? body.getText() : null;
            if (message != null) {
                // For example, text with two leading spaces and a trailing newline around Hello is
                // shown as just Hello.
                CharSequence trimmed = StringsKt.trim(message);
                message = trimmed.toString();
            }
            if (message == null) {
                message = "server is overloaded, please write to me a little bit later";
            }
            fragment.binding.textViewResponse.setText(message);
            fragment.binding.layoutSend.setClickable(true);
            fragment.binding.imageViewSend.setImageResource(R.drawable.ic_close);
            // Only a successful response notifies the fragment. The error paths reset the controls
            // but skip showResponse.
            fragment.showResponse();
        } else {
            fragment.binding.textViewResponse.setText(fragment.getString(R.string.server_error));
            fragment.binding.layoutSend.setClickable(true);
            fragment.binding.imageViewSend.setImageResource(R.drawable.ic_close);
            // The raw response supplies the status code and reason phrase for the log, e.g. 503
            // Service Unavailable.
            okhttp3.Response rawResponse = response.raw();
            Log.e("RESPONSE", "Error: " + rawResponse.code() + " " + rawResponse.message());
        }
    }
}
