package app.ui3;

import android.animation.ValueAnimator;
import android.view.View;

import com.cyvonex.aia.R;

import app.api.CreateInterviewQuestionsJobKt;
import app.api.OpenAiApi;

/**
 * Send button of InterviewFragment. It either starts one request or, once canSend is false, leaves
 * the screen.
 */
public final class SendClickListener implements View.OnClickListener {
    public final InterviewFragment fragment;

    @Override
    public final void onClick(View view) {
        InterviewFragment fragment = this.fragment;
        // after a message was sent, the button closes the screen instead
        if (fragment.canSend) {
            // A tap while isRequestBlocked() is true does nothing and keeps canSend true.
            if (!fragment.isRequestBlocked()) {
                // INVISIBLE rather than GONE, so the prompt and animation keep their space and the
                // layout does not shift.
                fragment.binding.textViewPrompt.setVisibility(View.INVISIBLE);
                fragment.binding.lottieAnimation.setVisibility(View.INVISIBLE);
                fragment.binding.imageViewSend.setImageResource(R.drawable.ic_wait);
                // Blocks further taps until CompletionResponseCallback makes layoutSend clickable
                // again.
                fragment.binding.layoutSend.setClickable(false);
                // Read before the field is cleared; swapping these lines would send an empty
                // string. An empty field is not rejected.
                String message = fragment.binding.editTextMessage.getText().toString();
                fragment.binding.editTextMessage.setText("");
                fragment.onRequestStarted();
                CompletionResponseCallback callback = new CompletionResponseCallback(fragment);
                OpenAiApi openAiApi = fragment.openAiApi;
                CreateInterviewQuestionsJobKt.createInterviewQuestions(openAiApi, message, callback);
                int width = fragment.binding.layoutMessage.getLayoutParams().width;
                // animate the message box from its width down to its height
                ValueAnimator anim = ValueAnimator.ofInt(width, fragment.binding.layoutMessage.getLayoutParams().height);
                anim.addUpdateListener(new MessageWidthListener(fragment));
                anim.setDuration(450L);
                anim.start();
                fragment.canSend = false;
            }
        } else {
            fragment.goBack();
        }
    }

    public SendClickListener(InterviewFragment fragment) {
        this.fragment = fragment;
    }
}
