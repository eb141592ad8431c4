/*
 * Receives the outcome of an Instagram request from OpenAiApi. onSuccess gets any HTTP reply, 2xx
 * or not, and onError gets the exception when the call throws. Only onError sets layoutSend
 * clickable again.
 */
package app.ui3;

import android.util.Log;
import android.view.View;

import com.cyvonex.aia.R;
import com.cyvonex.aia.model.api.ChatCompletionResponse;

import app.api.OpenAiApi;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * Writes the result of a request started from InstagramPostFragment into that fragment's views.
 */
public final class ChatResponseCallback3 implements OpenAiApi.InstagramCallback {

    public final InstagramPostFragment fragment;

    public ChatResponseCallback3(InstagramPostFragment instagramPostFragment) {
        this.fragment = instagramPostFragment;
    }

    @Override // OpenAiApi.InstagramCallback
    public final void onSuccess(Response<ChatCompletionResponse> response) {
        // Enforces Kotlin's non-null contract: a null response throws here before any view is
        // touched.
        Intrinsics.checkNotNullParameter(response, "response");
        InstagramPostFragment fragment = this.fragment;
        // isVisible() is false once the view is destroyed, so this return keeps the code from
        // reading binding after onDestroyView set it to null.
        if (!fragment.isVisible()) {
            return;
        }
        // isSuccessful means a status from 200 to 299; any other status takes the else branch even
        // though onSuccess was called.
        if (response.isSuccessful()) {
            ChatCompletionResponse body = response.body();
            String content;
            // A missing body or null content shows the server_error text rather than an empty box.
            if (body == null || (content = body.getContent()) == null) {
                content = fragment.getString(R.string.server_error);
                // Asserts that getString returned a value, matching the non-null type Kotlin
                // expects.
                Intrinsics.checkNotNullExpressionValue(content, "getString(R.string.server_error)");
            }
            fragment.binding.textViewResponse.setText(content);
            // showResponse is called only on the 2xx path, after the text has been set.
            fragment.showResponse();
        } else {
            // A non-2xx reply shows the same server_error text as a missing body, so the user
            // cannot tell the two apart.
            fragment.binding.textViewResponse.setText(fragment.getString(R.string.server_error));
            // The code and message of response.raw() go to the log under the RESPONSE tag, and the
            // user sees only server_error.
            okhttp3.Response rawResponse = response.raw();
            Log.e("RESPONSE", "Error: " + rawResponse.code() + " " + rawResponse.message());
        }
        // Runs after either branch: the wait layout becomes GONE and the close layout VISIBLE.
        fragment.binding.layoutWait.setVisibility(View.GONE);
        fragment.binding.layoutClose.setVisibility(View.VISIBLE);
    }

    @Override // OpenAiApi.InstagramCallback
    public final void onError(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        InstagramPostFragment fragment = this.fragment;
        // Same visibility guard as onSuccess, so binding is never read once the view is gone.
        if (!fragment.isVisible()) {
            return;
        }
        // The log line holds the exception's toString, its class and message, and not its stack
        // trace.
        Log.e("RESPONSE", "Error: " + exception);
        fragment.binding.textViewResponse.setText(fragment.getString(R.string.server_error));
        // Unlike onSuccess, this makes the send layout tappable again, so another request can be
        // started after a failure.
        fragment.binding.layoutSend.setClickable(true);
        fragment.binding.layoutWait.setVisibility(View.GONE);
        fragment.binding.layoutClose.setVisibility(View.VISIBLE);
    }
}
