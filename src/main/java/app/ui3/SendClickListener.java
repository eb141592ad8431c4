package app.ui3;

import android.animation.ValueAnimator;
import android.view.View;

import com.cyvonex.aia.R;

import app.api.CreateInterviewQuestionsJobKt;
import app.api.OpenAiApi;
import bindings.InterviewBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Send button of InterviewFragment. It either starts one request or, once canSend is false, leaves
 * the screen.
 */
public final class SendClickListener implements View.OnClickListener {
    public final InterviewFragment fragment;

    @Override
    public final void onClick(View view) {
        InterviewFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // after a message was sent, the button closes the screen instead
        if (fragment.canSend) {
            // A tap while isRequestBlocked() is true does nothing and keeps canSend true.
            if (!fragment.isRequestBlocked()) {
                InterviewBinding interviewBinding = fragment.binding;
                Intrinsics.checkNotNull(interviewBinding);
                // Visibility 4 is INVISIBLE, so the prompt and animation keep their space and the
                // layout does not shift.
                interviewBinding.textViewPrompt.setVisibility(4);
                InterviewBinding interviewBinding2 = fragment.binding;
                Intrinsics.checkNotNull(interviewBinding2);
                interviewBinding2.lottieAnimation.setVisibility(4);
                InterviewBinding interviewBinding3 = fragment.binding;
                Intrinsics.checkNotNull(interviewBinding3);
                interviewBinding3.imageViewSend.setImageResource(R.drawable.ic_wait);
                InterviewBinding interviewBinding4 = fragment.binding;
                Intrinsics.checkNotNull(interviewBinding4);
                // Blocks further taps until CompletionResponseCallback makes layoutSend clickable
                // again.
                interviewBinding4.layoutSend.setClickable(false);
                InterviewBinding interviewBinding5 = fragment.binding;
                Intrinsics.checkNotNull(interviewBinding5);
                // Read before the field is cleared; swapping these lines would send an empty
                // string. An empty field is not rejected.
                String message = interviewBinding5.editTextMessage.getText().toString();
                InterviewBinding interviewBinding6 = fragment.binding;
                Intrinsics.checkNotNull(interviewBinding6);
                interviewBinding6.editTextMessage.setText("");
                fragment.onRequestStarted();
                CompletionResponseCallback callback = new CompletionResponseCallback(fragment);
                OpenAiApi openAiApi = fragment.openAiApi;
                openAiApi.getClass();
                Intrinsics.checkNotNullParameter(message, "message");
                CreateInterviewQuestionsJobKt.createInterviewQuestions(openAiApi, message, callback);
                InterviewBinding interviewBinding7 = fragment.binding;
                Intrinsics.checkNotNull(interviewBinding7);
                int width = interviewBinding7.layoutMessage.getLayoutParams().width;
                InterviewBinding interviewBinding8 = fragment.binding;
                Intrinsics.checkNotNull(interviewBinding8);
                // animate the message box from its width down to its height
                ValueAnimator anim = ValueAnimator.ofInt(width, interviewBinding8.layoutMessage.getLayoutParams().height);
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
