/*
 * Routes a click by its kind. Kind 0 opens the terms screen on top of a chat fragment. Any other
 * kind either sends the typed question from a question fragment or leaves that screen. The owner
 * is cast to the fragment type that the kind expects, so pairing a kind with the wrong owner
 * throws ClassCastException when the view is clicked. On the send path, the input views are hidden
 * and locked before the request is handed to askQuestion with a QuestionResponseCallback.
 */
package app.ui3;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyvonex.aia.R;

import app.api.AskQuestionJobKt;
import app.api.OpenAiApi;
import base.BaseFragment;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 opens the terms screen, and every other value runs the
     * question send path.
     */
    public final int kind;
    public final BaseFragment owner;

    public ActionClickListener(BaseFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChatWithUserFragment chatWithUserFragment = (ChatWithUserFragment) this.owner;
                FragmentActivity activity = chatWithUserFragment.getActivity();
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        // Enter and exit use the popup animations, but the pop animations are 0,
                        // so returning from the terms screen plays no custom animation.
                        transaction.setCustomAnimations(R.anim.abc_popup_enter, R.anim.abc_popup_exit, 0, 0);
                        transaction.setReorderingAllowed(true);
                        // The back stack entry is named after TermsFragment, so Back removes the
                        // terms screen and shows the chat under it again.
                        transaction.addToBackStack(TermsFragment.class.getName());
                        // add, unlike replace, keeps the chat fragment and its view in place
                        // underneath the terms screen.
                        transaction.add(R.id.fragment_container_view, new TermsFragment());
                        transaction.commit();
                        return;
                    }
                    // A missing activity or fragment manager means the fragment is not attached,
                    // so the click is ignored.
                    return;
                }
                return;
            default:
                QuestionFragment questionFragment = (QuestionFragment) this.owner;
                // While sending is disabled, a click goes back instead of sending.
                if (questionFragment.sendEnabled) {
                    // While a request is blocked, no view and no flag changes, so a later click
                    // can try again.
                    if (!questionFragment.isRequestBlocked()) {
                        questionFragment.binding.textViewPrompt.setVisibility(View.INVISIBLE);
                        questionFragment.binding.lottieAnimation.setVisibility(View.INVISIBLE);
                        questionFragment.binding.imageViewSend.setImageResource(R.drawable.ic_wait);
                        // The send layout stops taking clicks while the request runs.
                        questionFragment.binding.layoutSend.setClickable(false);
                        // The text is read before the field is cleared, so the request carries
                        // what the user typed.
                        String message = questionFragment.binding.editTextMessage.getText().toString();
                        questionFragment.binding.editTextMessage.setText("");
                        // onRequestStarted runs before askQuestion, so whatever it sets is already
                        // in place when the callback fires.
                        questionFragment.onRequestStarted();
                        QuestionResponseCallback questionResponseCallback = new QuestionResponseCallback(questionFragment);
                        OpenAiApi openAiApi = questionFragment.openAiApi;
                        AskQuestionJobKt.askQuestion(openAiApi, message, questionResponseCallback);
                        int width = questionFragment.binding.layoutMessage.getLayoutParams().width;
                        // Animates the message container from its current width to its height over
                        // 450 ms, e.g. from 300 to 48 px.
                        ValueAnimator animator = ValueAnimator.ofInt(width, questionFragment.binding.layoutMessage.getLayoutParams().height);
                        animator.addUpdateListener(new SendAnimationListener(questionFragment));
                        animator.setDuration(450);
                        animator.start();
                        // Set last so the next click goes to goBack.
                        questionFragment.sendEnabled = false;
                        return;
                    }
                    return;
                }
                questionFragment.goBack();
                return;
        }
    }
}
