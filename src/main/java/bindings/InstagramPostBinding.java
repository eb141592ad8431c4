/*
 * Keeps the Instagram post screen's views in final fields, set once by the constructor, so a new
 * view tree needs a new binding. Nothing is looked up or checked here. Each argument is stored as
 * given, and a null argument stays a null field.
 */
package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for fragment_instagram_post: the views InstagramPostFragment passes to it, in that order.
 */
public final class InstagramPostBinding {
    public final ConstraintLayout root;
    public final EditText editTextMessage;
    public final FrameLayout layoutBackButton;
    /**
     * layoutClose, layoutMessage, layoutSend and layoutWait are all ConstraintLayout, and three of
     * them come as adjacent parameters. Swapping two of them at the call site still compiles but
     * points each field at the wrong view.
     */
    public final ConstraintLayout layoutClose;
    public final FrameLayout layoutCopyButton;
    public final ConstraintLayout layoutMessage;
    public final ConstraintLayout layoutSend;
    public final ConstraintLayout layoutWait;
    public final LottieAnimationView lottieAnimation;
    public final TextView textViewPrompt;
    public final TextView textViewResponse;
    public final View viewToolbar;

    public InstagramPostBinding(
            ConstraintLayout root,
            EditText editTextMessage,
            FrameLayout layoutBackButton,
            ConstraintLayout layoutClose,
            FrameLayout layoutCopyButton,
            ConstraintLayout layoutMessage,
            ConstraintLayout layoutSend,
            ConstraintLayout layoutWait,
            LottieAnimationView lottieAnimation,
            TextView textViewPrompt,
            TextView textViewResponse,
            View viewToolbar) {
        this.root = root;
        this.editTextMessage = editTextMessage;
        this.layoutBackButton = layoutBackButton;
        this.layoutClose = layoutClose;
        this.layoutCopyButton = layoutCopyButton;
        this.layoutMessage = layoutMessage;
        this.layoutSend = layoutSend;
        this.layoutWait = layoutWait;
        this.lottieAnimation = lottieAnimation;
        this.textViewPrompt = textViewPrompt;
        this.textViewResponse = textViewResponse;
        this.viewToolbar = viewToolbar;
    }
}
