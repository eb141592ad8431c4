/*
 * Shares one click handler among three screens, choosing the behavior by an action code and
 * casting the stored target to the type that code expects. Code 0 dismisses a payment loading
 * dialog, 1 drives the joke screen's send button, and any other code asks for the notification
 * permission through NotificationActivity's launcher. On the joke screen the flag canSend makes
 * the same button alternate: a click while it is true sends the typed topic to the chat API and
 * then clears the flag, and a click while it is false goes back.
 */
package app.dialog;

import android.animation.ValueAnimator;
import android.view.View;

import com.cyvonex.aia.R;
import com.cyvonex.aia.model.Author;
import com.cyvonex.aia.model.Message;
import com.cyvonex.aia.onboarding.NotificationActivity;

import java.util.ArrayList;

import animation.AnimationUpdateListener;
import app.ui3.JokeFragment;
import app.ui3.JokeResponseCallback;
import kotlin.collections.CollectionsKt;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public DialogClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PaymentLoadingDialogFragment paymentLoadingDialogFragment = (PaymentLoadingDialogFragment) this.target;
                paymentLoadingDialogFragment.dismiss();
                return;
            case 1:
                JokeFragment jokeFragment = (JokeFragment) this.target;
                // With canSend false the click goes back. With canSend true while sending is
                // blocked, nothing happens.
                if (jokeFragment.canSend) {
                    if (!jokeFragment.isRequestBlocked()) {
                        // INVISIBLE keeps the views' space so the layout does not shift.
                        jokeFragment.binding.textViewPrompt.setVisibility(View.INVISIBLE);
                        jokeFragment.binding.lottieAnimation.setVisibility(View.INVISIBLE);
                        jokeFragment.binding.imageViewSend.setImageResource(R.drawable.ic_wait);
                        jokeFragment.binding.layoutSend.setClickable(false);
                        // The text is read before the field is cleared on the next line; swapping
                        // the two would send an empty topic.
                        String topic = jokeFragment.binding.editTextMessage.getText().toString();
                        jokeFragment.binding.editTextMessage.setText("");
                        jokeFragment.hideKeyboard();
                        // The request is a two-message chat: a system instruction that limits
                        // replies to jokes, then the user's text as the topic.
                        Message[] messageArray = {new Message(Author.SYSTEM.getRole(), "You are a professional joker. You know a lot of jokes. You can generate a joke on any topic. You can only generate jokes, nothing else."), new Message(Author.USER.getRole(), topic)};
                        ArrayList messages = CollectionsKt.arrayListOf(messageArray);
                        JokeResponseCallback jokeResponseCallback = new JokeResponseCallback(jokeFragment);
                        jokeFragment.openAiApi.sendChatMessage(messages, jokeResponseCallback);
                        int width = jokeFragment.binding.layoutMessage.getLayoutParams().width;
                        // Animates a value from the message layout's current width to its height
                        // over 450 ms; a 300 by 60 layout runs 300 to 60.
                        ValueAnimator animator = ValueAnimator.ofInt(width, jokeFragment.binding.layoutMessage.getLayoutParams().height);
                        // Each animation frame's value goes to AnimationUpdateListener with action
                        // code 1 and the fragment.
                        animator.addUpdateListener(new AnimationUpdateListener(1, jokeFragment));
                        animator.setDuration(450L);
                        animator.start();
                        // Set last, so the next click takes the goBack branch.
                        jokeFragment.canSend = false;
                        return;
                    }
                    return;
                }
                jokeFragment.goBack();
                return;
            default:
                NotificationActivity notificationActivity = (NotificationActivity) this.target;
                // This asks for the POST_NOTIFICATIONS runtime permission, and the result arrives
                // through the callback registered with that launcher.
                notificationActivity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                return;
        }
    }
}
