/*
 * Dispatches a click by an action code fixed at construction: 0 dismisses a
 * LanguagesDialogFragment, 1 hides an InterviewFragment's keyboard, and any other value empties a
 * TranslationFragment's prompt text. The stored fragment is cast on each click, so a code that
 * does not match the fragment's type throws ClassCastException.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui3.InterviewFragment;
import app.ui3.TranslationFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int action;
    public final Fragment fragment;

    /**
     * LanguagesDialogFragment builds this with code 0 for its cancel button.
     */
    public FragmentClickListener(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LanguagesDialogFragment languagesDialogFragment = (LanguagesDialogFragment) this.fragment;
                languagesDialogFragment.dismiss();
                return;
            case 1:
                InterviewFragment interviewFragment = (InterviewFragment) this.fragment;
                interviewFragment.hideKeyboard();
                return;
            default:
                TranslationFragment translationFragment = (TranslationFragment) this.fragment;
                translationFragment.binding.textViewPrompt.setText("");
                return;
        }
    }
}
