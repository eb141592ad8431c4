/*
 * Handles the result of a chat completion request for a chat fragment. It hides the progress bar,
 * adds either the assistant's reply or an overload notice, and scrolls to the bottom. Every path
 * first checks that the fragment is visible, so a result that arrives after the user has left is
 * dropped.
 */
package app.ui3;

import android.view.View;

import com.cyvonex.aia.R;
import com.cyvonex.aia.model.Author;
import com.cyvonex.aia.model.api.ChatCompletionResponse;

import app.api.OpenAiApi;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class ChatResponseCallback2 implements OpenAiApi.InstagramCallback {
    public final ChatWithUserFragment fragment;

    @Override
    public final void onError(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (this.fragment.isVisible()) {
            this.fragment.binding.progressBar.setVisibility(View.INVISIBLE);
            // The third argument is false here, as it is for every fallback text.
            this.fragment.addMessage(Author.ASSISTANT, "sorry, server is overloaded, please write to me a little bit later", false);
            this.fragment.scrollToBottom();
        }
    }

    @Override
    public final void onSuccess(Response<ChatCompletionResponse> apiResponse) {
        String reply;
        Intrinsics.checkNotNullParameter(apiResponse, "response");
        if (this.fragment.isVisible()) {
            this.fragment.binding.progressBar.setVisibility(View.INVISIBLE);
            if (apiResponse.isSuccessful()) {
                ChatCompletionResponse chatCompletionResponse = apiResponse.body();
                // A missing body or missing content falls back to the server error string.
                if (chatCompletionResponse == null || (reply = chatCompletionResponse.getContent()) == null) {
                    reply = this.fragment.getString(R.string.server_error);
                    Intrinsics.checkNotNullExpressionValue(reply, "getString(R.string.server_error)");
                }
                String serverError = this.fragment.getString(R.string.server_error);
                // A reply equal to the server error text is passed as false, whether it came from
                // the fallback or from the server itself.
                boolean isValid = !Intrinsics.areEqual(reply, serverError);
                this.fragment.addMessage(Author.ASSISTANT, reply, isValid);
                this.fragment.scrollToBottom();
                // Input is re-enabled only after a successful HTTP response. The exception path
                // and the non-2xx path do not call enableInput.
                this.fragment.enableInput();
                return;
            }
            this.fragment.addMessage(Author.ASSISTANT, "sorry, server is overloaded, please write to me a little bit later", false);
            this.fragment.scrollToBottom();
        }
    }

    public ChatResponseCallback2(ChatWithUserFragment chatWithUserFragment) {
        this.fragment = chatWithUserFragment;
    }
}
