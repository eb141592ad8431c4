package app.ui3;

import android.util.Log;

import com.cyvonex.aia.R;
import com.cyvonex.aia.model.api.ChatCompletionResponse;

import app.api.OpenAiApi;
import app.databinding.JokeBinding;

/**
 * Reuses the InstagramCallback interface for the joke screen and writes into JokeFragment's views.
 */
public final class JokeResponseCallback implements OpenAiApi.InstagramCallback {

    public final JokeFragment fragment;

    public JokeResponseCallback(JokeFragment jokeFragment) {
        this.fragment = jokeFragment;
    }

    @Override // OpenAiApi.InstagramCallback
    public final void onSuccess(oe.d0_2<ChatCompletionResponse> response) {
        ib.h_2.f(response, "response");
        JokeFragment fragment = this.fragment;
        // isVisible() is false once the view is destroyed, so binding, nulled in onDestroyView, is
        // not read after that.
        if (!fragment.isVisible()) {
            return;
        }
        if (response.a()) {
            ChatCompletionResponse body = response.b;
            String content;
            // A null body or content shows server_error instead of an empty reply.
            if (body == null || (content = body.getContent()) == null) {
                content = fragment.getString(R.string.server_error);
                ib.h_2.e(content, "getString(R.string.server_error)");
            }
            JokeBinding jokeBinding = fragment.binding;
            ib.h_2.c(jokeBinding);
            jokeBinding.textViewResponse.setText(content);
            JokeBinding jokeBinding2 = fragment.binding;
            ib.h_2.c(jokeBinding2);
            jokeBinding2.layoutSend.setClickable(true);
            JokeBinding jokeBinding3 = fragment.binding;
            ib.h_2.c(jokeBinding3);
            jokeBinding3.imageViewSend.setImageResource(R.drawable.ic_close);
            fragment.showResponse();
        } else {
            // When response.a() is false, only the text changes and both fields of response.a are
            // logged. layoutSend and its icon stay as they were.
            JokeBinding jokeBinding = fragment.binding;
            ib.h_2.c(jokeBinding);
            jokeBinding.textViewResponse.setText(fragment.getString(R.string.server_error));
            yd.c0_2 rawResponse = response.a;
            Log.e("RESPONSE", "Error: " + rawResponse.y + " " + rawResponse.x);
        }
    }

    @Override // OpenAiApi.InstagramCallback
    public final void onError(Exception exception) {
        ib.h_2.f(exception, "exception");
        JokeFragment fragment = this.fragment;
        if (fragment.isVisible()) {
            Log.e("RESPONSE", "Error: " + exception);
            JokeBinding jokeBinding = fragment.binding;
            ib.h_2.c(jokeBinding);
            jokeBinding.textViewResponse.setText(fragment.getString(R.string.server_error));
            JokeBinding jokeBinding2 = fragment.binding;
            ib.h_2.c(jokeBinding2);
            jokeBinding2.layoutSend.setClickable(true);
        }
    }
}
