/*
 * Shows a character's avatar, name and long description in a dialog with buttons to close it or
 * clear the conversation with that character. The character and a clear callback arrive through
 * the constructor and are read once the view exists. CleanConversationCoroutine reads user and
 * clearCallback from this dialog to store an empty conversation and then report it. When the
 * fragment is rebuilt through the no-argument constructor, onCreate dismisses it because the
 * character is missing.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvonex.aia.R;
import app.chat.ChatCharacter;
import bindings.UserInfoBinding;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfoDialog extends DialogFragment {
    public UserInfoBinding binding;
    /**
     * Run by CleanConversationCoroutine after the empty conversation is stored; null only after
     * the no-argument construction.
     */
    public final ClearCallback clearCallback;
    /**
     * Its id keys the stored conversation, and its avatar, name and longDescription fill the view.
     */
    public final ChatCharacter user;

    public interface ClearCallback {
        void onCleared();
    }

    public UserInfoDialog(ChatCharacter chatCharacter, ClearCallback onClearedCallback) {
        // The callback is null-checked here; the character is not.
        Intrinsics.checkNotNullParameter(onClearedCallback, "onClearedCallback");
        this.user = chatCharacter;
        this.clearCallback = onClearedCallback;
    }

    /**
     * The fragment manager makes the dialog again with this constructor, after a rotation for
     * example. The character and the callback are not kept, so that dialog closes itself.
     */
    public UserInfoDialog() {
        this.user = null;
        this.clearCallback = null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A missing character means the no-argument constructor was used, so the dialog closes
        // instead of showing empty.
        if (this.user == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Window window;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            // A transparent window background, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.dialog_user_info, viewGroup, false);
        // missingId is updated before each lookup, so the exception below names the first required view
        // that is absent.
        int missingId = R.id.button_clear_conversation;
        Button buttonClearConversation = (Button) view.findViewById(R.id.button_clear_conversation);
        if (buttonClearConversation != null) {
            missingId = R.id.button_close;
            Button buttonClose = (Button) view.findViewById(R.id.button_close);
            if (buttonClose != null) {
                missingId = R.id.text_view_user_description;
                TextView textViewUserDescription = (TextView) view.findViewById(R.id.text_view_user_description);
                if (textViewUserDescription != null) {
                    missingId = R.id.text_view_user_name;
                    TextView textViewUserName = (TextView) view.findViewById(R.id.text_view_user_name);
                    if (textViewUserName != null) {
                        missingId = R.id.user_icon;
                        ShapeableImageView shapeableImageView = (ShapeableImageView) view.findViewById(R.id.user_icon);
                        if (shapeableImageView != null) {
                            // The layout's root is a ScrollView, so a long description can scroll
                            // inside the dialog.
                            ScrollView scrollView = (ScrollView) view;
                            this.binding = new UserInfoBinding(scrollView, buttonClearConversation, buttonClose, textViewUserDescription, textViewUserName, shapeableImageView);
                            Intrinsics.checkNotNullExpressionValue(scrollView, "binding.root");
                            return scrollView;
                        }
                    }
                }
            }
        }
        // Reached when any of the five lookups returned null; the message names the first missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width is 85% of the screen, e.g. 1440 px gives 1224 px; WRAP_CONTENT makes the height wrap the
        // content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85);
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Context context = requireContext();
        ChatCharacter chatCharacter = this.user;
        // avatar, name and longDescription are used as resource ids: one drawable and two string
        // resources.
        Drawable drawable = AppCompatResources.getDrawable(context, chatCharacter.avatar);
        this.binding.userIcon.setImageDrawable(drawable);
        String name = getString(chatCharacter.name);
        this.binding.textViewUserName.setText(name);
        String description = getString(chatCharacter.longDescription);
        this.binding.textViewUserDescription.setText(description);
        this.binding.buttonClearConversation.setOnClickListener(new ClearConversationClickListener(this));
        // Kind 0 of LinkClickListener dismisses this dialog.
        this.binding.buttonClose.setOnClickListener(new LinkClickListener(this, 0));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the destroyed view tree; click listeners created above go
        // with it.
        this.binding = null;
    }
}
