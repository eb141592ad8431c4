package app.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import com.cyvonex.aia.MainActivity;
import com.cyvonex.aia.R;

import adapters.ImageSliderAdapter;

import app.ui3.ChatWithUserFragment;

import ib.Intrinsics;

/**
 * Maps slider positions to chat screens. Position 0 opens newInstance(7), 1 opens newInstance(6)
 * and 2 opens newInstance(8). Any other position is ignored.
 */
public final class FragmentNavigator implements ImageSliderAdapter.OnSliderClickListener {
    public final MainActivity activity;

    public FragmentNavigator(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSliderClick(int position) {
        FragmentActivity context = this.activity;
        // The nested checks read inside out: 2 is handled innermost, 1 in the middle block and 0
        // by the code after both.
        if (position != 0) {
            if (position != 1) {
                if (position == 2) {
                    int activityIndex = MainActivity.DEFAULT_INDEX;
                    FragmentManager supportFragmentManager = context.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                    // All three branches build the same transaction and differ only in the
                    // newInstance argument, so a change to one should be copied to the others.
                    a_2 transaction = new a_2(supportFragmentManager);
                    // The popup enter and exit animations are used, with 0 for the last two
                    // arguments.
                    transaction.d(R.anim.abc_popup_enter, R.anim.abc_popup_exit, 0, 0);
                    transaction.p = true;
                    // The fragment's class name is passed to c, matching the name used elsewhere
                    // for this screen.
                    transaction.c(ChatWithUserFragment.class.getName());
                    int chatIndex = ChatWithUserFragment.DEFAULT_INDEX;
                    transaction.h(R.id.fragment_container_view, ChatWithUserFragment.Factory.newInstance(8), null, 1);
                    transaction.f();
                    return;
                }
                return;
            }
            int activityIndex2 = MainActivity.DEFAULT_INDEX;
            FragmentManager supportFragmentManager2 = context.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "supportFragmentManager");
            a_2 transaction2 = new a_2(supportFragmentManager2);
            transaction2.d(R.anim.abc_popup_enter, R.anim.abc_popup_exit, 0, 0);
            transaction2.p = true;
            transaction2.c(ChatWithUserFragment.class.getName());
            int chatIndex2 = ChatWithUserFragment.DEFAULT_INDEX;
            transaction2.h(R.id.fragment_container_view, ChatWithUserFragment.Factory.newInstance(6), null, 1);
            transaction2.f();
            return;
        }
        int activityIndex3 = MainActivity.DEFAULT_INDEX;
        FragmentManager supportFragmentManager3 = context.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager3, "supportFragmentManager");
        a_2 transaction3 = new a_2(supportFragmentManager3);
        transaction3.d(R.anim.abc_popup_enter, R.anim.abc_popup_exit, 0, 0);
        transaction3.p = true;
        transaction3.c(ChatWithUserFragment.class.getName());
        int chatIndex3 = ChatWithUserFragment.DEFAULT_INDEX;
        transaction3.h(R.id.fragment_container_view, ChatWithUserFragment.Factory.newInstance(7), null, 1);
        transaction3.f();
    }
}
