package app.ui3;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import app.api.OpenAiApi;
import com.cyvonex.aia.R;
import com.cyvonex.aia.model.api.CompletionResponse;
import oe.d0_2;
import yd.c0_2;
import td.r_2;

/**
 * Shows the completion result in TranslationFragment. Every shown outcome makes the send button
 * clickable again and sets the close icon, so the user is never left blocked.
 */
public final class ChatResponseCallback implements OpenAiApi.CompletionCallback {
    public final TranslationFragment fragment;
    public ChatResponseCallback(TranslationFragment owner) {
        this.fragment = owner;
    }

    @Override
    public void onSuccess(@NonNull d0_2<CompletionResponse> response) {
        // The reply can arrive after the fragment is hidden or its view destroyed, when binding
        // may be null, so it is dropped.
        if (!fragment.isVisible()) {
            return;
        }
        fragment.binding.progressBar.setVisibility(View.INVISIBLE);
        fragment.binding.imageViewAction.setVisibility(View.VISIBLE);
        // state is set to 2 only on this path; onError leaves state unchanged.
        fragment.state = 2;
        if (response.a()) {
            String reply = null;
            CompletionResponse completionResponse = response.b;
            if (completionResponse != null) {
                String text = completionResponse.getText();
                if (text != null) {
                    reply = r_2.d0(text).toString();
                }
            }
            // A missing body or missing text falls back to a fixed message and is still handled as
            // a received answer.
            if (reply == null) {
                reply = "server is overloaded, please write to me a little bit later";
            }
            fragment.binding.resultLayout.setVisibility(View.VISIBLE);
            fragment.binding.textViewResult.setText(reply);
            fragment.binding.sendButton.setClickable(true);
            fragment.binding.imageViewAction.setImageResource(R.drawable.ic_close);
            fragment.onAnswerReceived();
        } else {
            // Unsuccessful response: resultLayout is not made visible here and onAnswerReceived is
            // not called.
            fragment.binding.textViewResult.setText(fragment.getString(R.string.server_error));
            fragment.binding.sendButton.setClickable(true);
            fragment.binding.imageViewAction.setImageResource(R.drawable.ic_close);
            c0_2 error = response.a;
            Log.e("RESPONSE", "Error: " + error.y + " " + error.x);
        }
    }

    @Override
    public void onError(@NonNull Exception exception) {
        if (!fragment.isVisible()) {
            return;
        }
        Log.e("RESPONSE", "Error: " + exception);
        fragment.binding.textViewResult.setText(fragment.getString(R.string.server_error));
        fragment.binding.progressBar.setVisibility(View.INVISIBLE);
        fragment.binding.sendButton.setClickable(true);
        fragment.binding.imageViewAction.setVisibility(View.VISIBLE);
        fragment.binding.imageViewAction.setImageResource(R.drawable.ic_close);
    }
}
