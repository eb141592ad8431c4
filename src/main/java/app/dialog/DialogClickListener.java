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
import bindings.JokeBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * action 0 expects a PaymentLoadingDialogFragment, 1 a JokeFragment, and anything else a
 * NotificationActivity; target must match or the cast throws.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public DialogClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Object obj = this.target;
        switch (action) {
            case 0:
                PaymentLoadingDialogFragment paymentLoadingDialogFragment = (PaymentLoadingDialogFragment) obj;
                int requestId = PaymentLoadingDialogFragment.REQUEST_ID;
                Intrinsics.checkNotNullParameter(paymentLoadingDialogFragment, "this$0");
                paymentLoadingDialogFragment.dismiss();
                return;
            case 1:
                JokeFragment jokeFragment = (JokeFragment) obj;
                int defaultIndex = JokeFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(jokeFragment, "this$0");
                // With canSend false the click goes back. With canSend true while sending is
                // blocked, nothing happens.
                if (jokeFragment.canSend) {
                    if (!jokeFragment.isRequestBlocked()) {
                        JokeBinding jokeBinding = jokeFragment.binding;
                        Intrinsics.checkNotNull(jokeBinding);
                        // 4 is View.INVISIBLE, which keeps the views' space so the layout does not
                        // shift.
                        jokeBinding.textViewPrompt.setVisibility(4);
                        JokeBinding jokeBinding2 = jokeFragment.binding;
                        Intrinsics.checkNotNull(jokeBinding2);
                        jokeBinding2.lottieAnimation.setVisibility(4);
                        JokeBinding jokeBinding3 = jokeFragment.binding;
                        Intrinsics.checkNotNull(jokeBinding3);
                        jokeBinding3.imageViewSend.setImageResource(R.drawable.ic_wait);
                        JokeBinding jokeBinding4 = jokeFragment.binding;
                        Intrinsics.checkNotNull(jokeBinding4);
                        // Blocks a second send while this request is in flight.
                        jokeBinding4.layoutSend.setClickable(false);
                        JokeBinding jokeBinding5 = jokeFragment.binding;
                        Intrinsics.checkNotNull(jokeBinding5);
                        // The text is read before the field is cleared below.
                        String obj2 = jokeBinding5.editTextMessage.getText().toString();
                        JokeBinding jokeBinding6 = jokeFragment.binding;
                        Intrinsics.checkNotNull(jokeBinding6);
                        jokeBinding6.editTextMessage.setText("");
                        jokeFragment.hideKeyboard();
                        // The system message comes first so it frames the user's text.
                        Message[] messageArr = {new Message(Author.SYSTEM.getRole(), "You are a professional joker. You know a lot of jokes. You can generate a joke on any topic. You can only generate jokes, nothing else."), new Message(Author.USER.getRole(), obj2)};
                        ArrayList messages = CollectionsKt.arrayListOf(messageArr);
                        JokeResponseCallback jokeResponseCallback = new JokeResponseCallback(jokeFragment);
                        jokeFragment.openAiApi.sendChatMessage(messages, jokeResponseCallback);
                        JokeBinding jokeBinding7 = jokeFragment.binding;
                        Intrinsics.checkNotNull(jokeBinding7);
                        int width = jokeBinding7.layoutMessage.getLayoutParams().width;
                        JokeBinding jokeBinding8 = jokeFragment.binding;
                        Intrinsics.checkNotNull(jokeBinding8);
                        // Animates a value from the message layout's current width to its height
                        // over 450 ms; a 300 by 60 layout runs 300 to 60.
                        ValueAnimator ofInt = ValueAnimator.ofInt(width, jokeBinding8.layoutMessage.getLayoutParams().height);
                        ofInt.addUpdateListener(new AnimationUpdateListener(1, jokeFragment));
                        ofInt.setDuration(450L);
                        ofInt.start();
                        // Set last, so the next click takes the goBack branch.
                        jokeFragment.canSend = false;
                        return;
                    }
                    return;
                }
                jokeFragment.goBack();
                return;
            default:
                NotificationActivity notificationActivity = (NotificationActivity) obj;
                int defaultId = NotificationActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(notificationActivity, "this$0");
                notificationActivity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                return;
        }
    }
}
