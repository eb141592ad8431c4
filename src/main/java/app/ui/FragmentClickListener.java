/*
 * Click listener that branches on kind: 0 treats target as the main activity and opens the
 * token-purchase fragment, and any other value treats target as a ChatWithUserFragment and shows a
 * UserInfoDialog for its character.
 */
package app.ui;

import android.os.BaseBundle;
import android.view.View;

import com.cyvonex.aia.MainActivity;

import app.chat.ChatCharacter;
import app.dialog.UserInfoDialog;
import app.ui3.BuyTokensFragment;
import app.ui3.ChatWithUserFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FragmentClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MainActivity activity = (MainActivity) this.target;
                String name = BuyTokensFragment.class.getName();
                activity.openFragment(new BuyTokensFragment(), name);
                return;
            default:
                ChatWithUserFragment fragment = (ChatWithUserFragment) this.target;
                BaseBundle arguments = fragment.getArguments();
                // Without arguments there is no character id to look up, so the click does
                // nothing.
                if (arguments != null) {
                    // The id under KEY_USER_ID becomes a ChatCharacter; getInt yields 0 when the
                    // key is absent from a present bundle.
                    ChatCharacter chatCharacter = ChatCharacter.CharacterFactory.fromId(arguments.getInt("KEY_USER_ID"));
                    // The dialog gets the fragment's clearListener and is shown on the activity's
                    // support fragment manager, tagged with its class name.
                    new UserInfoDialog(chatCharacter, fragment.clearListener).show(fragment.requireActivity().getSupportFragmentManager(), UserInfoDialog.class.getName());
                    return;
                }
                return;
        }
    }
}
