package app.ui;

import android.view.View;

import com.cyvonex.aia.MainActivity;

import app.ui3.ChatWithUserFragment;
import app.ui3.QuestionFragment;
import app.ui3.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

import base.BaseFragment;

/**
 * One listener shared by several screens. kind picks the action, and target must have the matching
 * type, or the cast throws ClassCastException.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                MainActivity activity = (MainActivity) target;
                int activityIndex = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.handleActionClick();
                return;
            case 1:
                BaseFragment chatFragment = (ChatWithUserFragment) target;
                int chatIndex = ChatWithUserFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                chatFragment.goBack();
                return;
            case 3:
                // The settings screen's toolbar leaves it.
                ((SettingsFragment) target).getParentFragmentManager().popBackStack();
                return;
            // Any other kind treats target as a QuestionFragment and goes back.
            default:
                BaseFragment questionFragment = (QuestionFragment) target;
                int questionId = QuestionFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(questionFragment, "this$0");
                questionFragment.goBack();
                return;
        }
    }
}
