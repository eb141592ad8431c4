/*
 * Applies the result of a chat completion request to a JokeFragment. When the fragment is still
 * visible, the reply text or the server_error string goes into textViewResponse and layoutSend
 * becomes clickable again. A successful HTTP response, with or without content, also switches
 * imageViewSend to ic_close and calls showResponse().
 */
package app.ui3;

import android.util.Log;

import com.cyvonex.aia.R;
import com.cyvonex.aia.model.api.ChatCompletionResponse;

import app.api.OpenAiApi;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class JokeResponseCallback implements OpenAiApi.InstagramCallback {

    public final JokeFragment fragment;

    public JokeResponseCallback(JokeFragment jokeFragment) {
        this.fragment = jokeFragment;
    }

    @Override // OpenAiApi.InstagramCallback
    public final void onSuccess(Response<ChatCompletionResponse> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        JokeFragment fragment = this.fragment;
        // isVisible() turns false once the view is destroyed and binding is nulled, so a late
        // reply stops here instead of reading binding.
        if (!fragment.isVisible()) {
            return;
        }
        if (response.isSuccessful()) {
            ChatCompletionResponse body = response.body();
            String content;
            // The content is shown untrimmed. A missing body or content shows the localized
            // server_error string, and showResponse() still runs.
            if (body == null || (content = body.getContent()) == null) {
                content = fragment.getString(R.string.server_error);
                Intrinsics.checkNotNullExpressionValue(content, "getString(R.string.server_error)");
            }
            fragment.binding.textViewResponse.setText(content);
            fragment.binding.layoutSend.setClickable(true);
            fragment.binding.imageViewSend.setImageResource(R.drawable.ic_close);
            fragment.showResponse();
        } else {
            // When response.isSuccessful() is false, the text changes, layoutSend is made clickable
            // again as on an error, and the code and message of response.raw() are logged. The icon
            // stays as it was.
            fragment.binding.textViewResponse.setText(fragment.getString(R.string.server_error));
            fragment.binding.layoutSend.setClickable(true);
            okhttp3.Response rawResponse = response.raw();
            Log.e("RESPONSE", "Error: " + rawResponse.code() + " " + rawResponse.message());
        }
    }

    @Override // OpenAiApi.InstagramCallback
    public final void onError(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        JokeFragment fragment = this.fragment;
        // A thrown exception gets the same text and re-enabled layoutSend as an unsuccessful
        // response. It is logged with the exception instead of an HTTP code, and the icon and
        // showResponse() are left alone.
        if (fragment.isVisible()) {
            Log.e("RESPONSE", "Error: " + exception);
            fragment.binding.textViewResponse.setText(fragment.getString(R.string.server_error));
            fragment.binding.layoutSend.setClickable(true);
        }
    }
}
