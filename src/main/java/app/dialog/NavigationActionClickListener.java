/*
 * Reads the text shown in the JokeFragment's textViewResponse at click time and sets it as the
 * primary clip under the label "label". It therefore copies whatever answer is displayed then. The
 * fragment's binding must still be set when the click arrives.
 */
package app.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui3.JokeFragment;

/**
 * action 1 copies the joke screen's answer to the clipboard.
 */
public final class NavigationActionClickListener implements View.OnClickListener {
    public final int action;
    public final Fragment fragment;

    public NavigationActionClickListener(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        JokeFragment jokeFragment = (JokeFragment) this.fragment;
        ClipboardManager clipboard = (ClipboardManager) jokeFragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("label", jokeFragment.binding.textViewResponse.getText()));
    }
}
