/*
 * On a click, casts target to Fragment and asynchronously pops the top transaction from that
 * fragment's parent manager back stack. A target that is not a Fragment fails the cast with
 * ClassCastException.
 */
package clicks;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * kind 1 leaves the rooms screen.
 */
public final class FragmentBackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FragmentBackClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((Fragment) this.target).getParentFragmentManager().popBackStack();
    }
}
