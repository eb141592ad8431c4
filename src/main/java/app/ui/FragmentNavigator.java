/*
 * Maps slider positions to chat screens: positions 0, 1 and 2 each add a new ChatWithUserFragment,
 * created with 7, 6 and 8 respectively, over the main activity's fragment container, and any other
 * position is ignored. Each branch repeats the same transaction steps: popup enter and exit
 * animations for the forward move, reordering allowed, a back-stack entry named after the fragment
 * class, then add and commit.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyvonex.aia.MainActivity;
import com.cyvonex.aia.R;

import adapters.ImageSliderAdapter;

import app.ui3.ChatWithUserFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentNavigator implements ImageSliderAdapter.OnSliderClickListener {
    public final MainActivity activity;

    public FragmentNavigator(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(int position) {
        FragmentActivity context = this.activity;
        if (position != 0) {
            if (position != 1) {
                if (position == 2) {
                    FragmentManager supportFragmentManager = context.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    // The two zeros leave the pop transitions without animation, so Back removes
                    // the screen without one.
                    transaction.setCustomAnimations(R.anim.abc_popup_enter, R.anim.abc_popup_exit, 0, 0);
                    // Reordering lets the fragment manager optimise the operations inside this
                    // transaction.
                    transaction.setReorderingAllowed(true);
                    // The fragment's class name is passed to addToBackStack, matching the name used
                    // elsewhere for this screen.
                    transaction.addToBackStack(ChatWithUserFragment.class.getName());
                    // add, not replace, keeps the current screen beneath the new one, so popping
                    // this back-stack entry shows it again.
                    transaction.add(R.id.fragment_container_view, ChatWithUserFragment.Factory.newInstance(8));
                    transaction.commit();
                    return;
                }
                return;
            }
            FragmentManager supportFragmentManager = context.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.abc_popup_enter, R.anim.abc_popup_exit, 0, 0);
            transaction.setReorderingAllowed(true);
            transaction.addToBackStack(ChatWithUserFragment.class.getName());
            transaction.add(R.id.fragment_container_view, ChatWithUserFragment.Factory.newInstance(6));
            transaction.commit();
            return;
        }
        // Reached only for position 0, whose fragment is created with 7.
        FragmentManager supportFragmentManager = context.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.abc_popup_enter, R.anim.abc_popup_exit, 0, 0);
        transaction.setReorderingAllowed(true);
        transaction.addToBackStack(ChatWithUserFragment.class.getName());
        transaction.add(R.id.fragment_container_view, ChatWithUserFragment.Factory.newInstance(7));
        transaction.commit();
    }
}
