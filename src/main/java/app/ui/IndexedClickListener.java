/*
 * Click listener that casts target by kind: 0 calls handleActionClick on the main activity, 1
 * calls goBack on a ChatWithUserFragment, and 3 pops the settings fragment's parent back stack.
 */
package app.ui;

import android.view.View;

import com.cyvonex.aia.MainActivity;

import app.ui3.ChatWithUserFragment;
import app.ui3.QuestionFragment;
import app.ui3.SettingsFragment;

import base.BaseFragment;

public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 2 has no case of its own and so reaches the default branch.
        switch (this.kind) {
            case 0:
                MainActivity activity = (MainActivity) this.target;
                activity.handleActionClick();
                return;
            case 1:
                BaseFragment chatFragment = (ChatWithUserFragment) this.target;
                chatFragment.goBack();
                return;
            case 3:
                // The settings screen's toolbar leaves it.
                ((SettingsFragment) this.target).getParentFragmentManager().popBackStack();
                return;
            // Any other kind treats target as a QuestionFragment and goes back.
            default:
                BaseFragment questionFragment = (QuestionFragment) this.target;
                questionFragment.goBack();
                return;
        }
    }
}
