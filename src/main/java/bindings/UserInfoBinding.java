/*
 * Holds final references to the six views of the user info dialog, with a ScrollView as root. The
 * constructor assigns its arguments in declaration order without lookups or checks. The two
 * Buttons share a type, so passing them swapped compiles and puts each button's view in the
 * other's field.
 */
package bindings;

import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for dialog_user_info: the views UserInfoDialog passes to it, in that order.
 */
public final class UserInfoBinding {
    public final ScrollView root;
    public final Button buttonClearConversation;
    public final Button buttonClose;
    public final TextView textViewUserDescription;
    public final TextView textViewUserName;
    public final ShapeableImageView userIcon;

    public UserInfoBinding(
            ScrollView root,
            Button buttonClearConversation,
            Button buttonClose,
            TextView textViewUserDescription,
            TextView textViewUserName,
            ShapeableImageView userIcon) {
        this.root = root;
        this.buttonClearConversation = buttonClearConversation;
        this.buttonClose = buttonClose;
        this.textViewUserDescription = textViewUserDescription;
        this.textViewUserName = textViewUserName;
        this.userIcon = userIcon;
    }
}
