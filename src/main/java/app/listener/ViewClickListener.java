/*
 * Any click calls hideKeyboard on target, which must be a BaseFragment; the kind value does not
 * change the result.
 */
package app.listener;

import android.view.View;

import base.BaseFragment;

/**
 * kind 2 puts the keyboard of the Instagram post screen away when its answer is tapped.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((BaseFragment) this.target).hideKeyboard();
    }
}
