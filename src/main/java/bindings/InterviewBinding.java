/*
 * Keeps the interview screen's views as final fields, stored once in parameter order with no
 * lookup and no null check. A null argument stays null, and a new view tree needs a new binding.
 */
package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for fragment_interview: the views InterviewFragment passes to it, in that order.
 */
public final class InterviewBinding {
    public final ConstraintLayout root;
    public final EditText editTextMessage;
    public final ImageView imageViewSend;
    public final FrameLayout layoutBackButton;
    /**
     * layoutBackButton and layoutCopyButton are adjacent FrameLayout parameters, and
     * textViewPrompt and textViewResponse are adjacent TextViews. The compiler cannot catch either
     * pair being swapped at the call site.
     */
    public final FrameLayout layoutCopyButton;
    public final ConstraintLayout layoutMessage;
    public final ConstraintLayout layoutSend;
    public final LottieAnimationView lottieAnimation;
    public final TextView textViewPrompt;
    public final TextView textViewResponse;
    public final View viewToolbar;

    /**
     * Only assigns the fields; the caller is responsible for finding each view and passing it in
     * this exact order.
     */
    public InterviewBinding(
            ConstraintLayout root,
            EditText editTextMessage,
            ImageView imageViewSend,
            FrameLayout layoutBackButton,
            FrameLayout layoutCopyButton,
            ConstraintLayout layoutMessage,
            ConstraintLayout layoutSend,
            LottieAnimationView lottieAnimation,
            TextView textViewPrompt,
            TextView textViewResponse,
            View viewToolbar) {
        this.root = root;
        this.editTextMessage = editTextMessage;
        this.imageViewSend = imageViewSend;
        this.layoutBackButton = layoutBackButton;
        this.layoutCopyButton = layoutCopyButton;
        this.layoutMessage = layoutMessage;
        this.layoutSend = layoutSend;
        this.lottieAnimation = lottieAnimation;
        this.textViewPrompt = textViewPrompt;
        this.textViewResponse = textViewResponse;
        this.viewToolbar = viewToolbar;
    }
}
