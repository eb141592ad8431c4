/*
 * With kind 1 the click goes to sendMessage and nothing else happens. Every other kind reads the
 * QuestionFragment's answer at click time and sets it as the primary clip under the label "label".
 * The fragment's binding must still be set for that read.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import app.ui3.ChatWithUserFragment;
import app.ui3.QuestionFragment;

/**
 * kind 1 sends the typed message of a ChatWithUserFragment; any other kind copies the answer of a
 * QuestionFragment to the clipboard. target must match the kind, or the cast throws.
 */
public final class ClickListenerHolder3 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListenerHolder3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only 1 is special-cased, so kinds 0, 2 or any other value all take the clipboard branch.
        switch (this.kind) {
            case 1:
                ((ChatWithUserFragment) this.target).sendMessage();
                return;
            default:
                QuestionFragment fragment = (QuestionFragment) this.target;
                ClipboardManager clipboard = (ClipboardManager) fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("label", fragment.binding.textViewResponse.getText()));
                return;
        }
    }
}
