package app.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui3.InterviewFragment;
import app.ui3.TranslationFragment;
import bindings.TranslationBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class shared by several fragments. action picks the handler, and fragment must be
 * the type that branch casts to, or onClick throws ClassCastException.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int action;
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Fragment fragment = this.fragment;
        switch (action) {
            case 0:
                LanguagesDialogFragment languagesDialogFragment = (LanguagesDialogFragment) fragment;
                int defaultId = LanguagesDialogFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(languagesDialogFragment, "this$0");
                languagesDialogFragment.dismiss();
                return;
            case 1:
                InterviewFragment interviewFragment = (InterviewFragment) fragment;
                int defaultIndex = InterviewFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(interviewFragment, "this$0");
                interviewFragment.hideKeyboard();
                return;
            // Any action other than 0 or 1 treats fragment as a TranslationFragment.
            default:
                TranslationFragment translationFragment = (TranslationFragment) fragment;
                int initialIndex = TranslationFragment.initialIndex;
                Intrinsics.checkNotNullParameter(translationFragment, "this$0");
                // Reads the fragment's binding to clear the input, so the click must come while
                // that fragment's view is set up.
                TranslationBinding translationBinding = translationFragment.binding;
                Intrinsics.checkNotNull(translationBinding);
                translationBinding.textViewPrompt.setText("");
                return;
        }
    }
}
