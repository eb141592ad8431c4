/*
 * Keeps the tokens dialog's root, cancel button and get-tokens button in final fields, stored
 * exactly as passed.
 */
package bindings;

import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for dialog_tokens: the views TokensDialog passes to it, in that order.
 */
public final class TokensBinding {
    public final ConstraintLayout root;
    public final Button buttonCancel;
    /**
     * This field is an AppCompatButton while buttonCancel is a plain Button, so the caller must
     * pass views of matching types.
     */
    public final AppCompatButton buttonGetTokens;

    public TokensBinding(ConstraintLayout root, Button buttonCancel, AppCompatButton buttonGetTokens) {
        this.root = root;
        this.buttonCancel = buttonCancel;
        this.buttonGetTokens = buttonGetTokens;
    }
}
