/*
 * Delivers the result of the interview request that SendClickListener starts back into an
 * InterviewFragment. Each outcome first checks that the fragment is still visible. It then puts a
 * reply or the server_error string in textViewResponse, makes layoutSend clickable again and swaps
 * imageViewSend to ic_close, undoing the waiting state the click set up. Only a successful
 * response also calls showResponse().
 */
package app.ui3;

import android.util.Log;

import com.cyvonex.aia.R;
import com.cyvonex.aia.model.api.CompletionResponse;

import app.api.OpenAiApi;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import retrofit2.Response;

public final class CompletionResponseCallback implements OpenAiApi.CompletionCallback {

    public final InterviewFragment fragment;

    public CompletionResponseCallback(InterviewFragment interviewFragment) {
        this.fragment = interviewFragment;
    }

    @Override // OpenAiApi.CompletionCallback
    public final void onSuccess(Response<CompletionResponse> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        InterviewFragment fragment = this.fragment;
        // isVisible() is false once the fragment's view is gone, and onDestroyView nulls binding,
        // so returning here keeps the binding reads below from failing when a reply arrives after
        // the screen was left.
        if (!fragment.isVisible()) {
            return;
        }
        if (response.isSuccessful()) {
            CompletionResponse completionResponse = response.body();
            String text;
            String reply;
            // A missing body or text falls back to the fixed English message. Otherwise
            // surrounding whitespace is trimmed, so a text of "\n\n Hi there " is shown as "Hi
            // there".
            if (completionResponse == null || (text = completionResponse.getText()) == null || (reply = StringsKt.trim(text).toString()) == null) {
                reply = "server is overloaded, please write to me a little bit later";
            }
            fragment.binding.textViewResponse.setText(reply);
            fragment.binding.layoutSend.setClickable(true);
            fragment.binding.imageViewSend.setImageResource(R.drawable.ic_close);
            fragment.showResponse();
            return;
        }
        // Reached when response.isSuccessful() is false. The user sees server_error, the code and
        // message of response.raw() are logged, and showResponse() is not called.
        fragment.binding.textViewResponse.setText(fragment.getString(R.string.server_error));
        fragment.binding.layoutSend.setClickable(true);
        fragment.binding.imageViewSend.setImageResource(R.drawable.ic_close);
        okhttp3.Response rawResponse = response.raw();
        Log.e("RESPONSE", "Error: " + rawResponse.code() + " " + rawResponse.message());
    }

    @Override // OpenAiApi.CompletionCallback
    public final void onError(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        InterviewFragment fragment = this.fragment;
        // Transport failures get the same guard and the same UI reset as an unsuccessful response,
        // but the log line carries the exception instead of an HTTP code.
        if (fragment.isVisible()) {
            Log.e("RESPONSE", "Error: " + exception);
            fragment.binding.textViewResponse.setText(fragment.getString(R.string.server_error));
            fragment.binding.layoutSend.setClickable(true);
            fragment.binding.imageViewSend.setImageResource(R.drawable.ic_close);
        }
    }
}
