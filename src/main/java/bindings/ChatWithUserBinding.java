/*
 * Finds the chat-with-user layout's views once and keeps them in final fields. inflate creates the
 * view tree and, if asked, adds it to the parent. It then looks up each view by id through find,
 * which fails at once with the missing id's resource name. The constructor only stores references.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvonex.aia.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for fragment_chat_with_user. ChatWithUserFragment makes it with inflate, which looks up
 * every view and throws when one is missing.
 */
public final class ChatWithUserBinding {
    /**
     * root is the inflated view itself, cast to LinearLayout. The layout's top element must
     * therefore be a LinearLayout, or inflate throws ClassCastException.
     */
    public final LinearLayout root;
    public final LottieAnimationView animationView;
    public final ShapeableImageView avatar;
    public final Button buttonBack;
    public final Button buttonInfo;
    public final Button buttonSettings;
    public final EditText editTextMessage;
    public final TextView hintView;
    public final LinearLayout layoutAboutUser;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerViewMessages;
    public final RecyclerView recyclerViewPrompts;
    public final TextView textViewName;
    public final TextView textViewShortDescription;
    public final TextView textViewTyping;

    public ChatWithUserBinding(
            LinearLayout root,
            LottieAnimationView animationView,
            ShapeableImageView avatar,
            Button buttonBack,
            Button buttonInfo,
            Button buttonSettings,
            EditText editTextMessage,
            TextView hintView,
            LinearLayout layoutAboutUser,
            ProgressBar progressBar,
            RecyclerView recyclerViewMessages,
            RecyclerView recyclerViewPrompts,
            TextView textViewName,
            TextView textViewShortDescription,
            TextView textViewTyping) {
        this.root = root;
        this.animationView = animationView;
        this.avatar = avatar;
        this.buttonBack = buttonBack;
        this.buttonInfo = buttonInfo;
        this.buttonSettings = buttonSettings;
        this.editTextMessage = editTextMessage;
        this.hintView = hintView;
        this.layoutAboutUser = layoutAboutUser;
        this.progressBar = progressBar;
        this.recyclerViewMessages = recyclerViewMessages;
        this.recyclerViewPrompts = recyclerViewPrompts;
        this.textViewName = textViewName;
        this.textViewShortDescription = textViewShortDescription;
        this.textViewTyping = textViewTyping;
    }

    public static ChatWithUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching is requested.
        // LayoutInflater.inflate returns the parent rather than the new view when it attaches, and
        // every field must come from the new view. parent still supplies the layout params.
        View view = inflater.inflate(R.layout.fragment_chat_with_user, parent, false);
        if (attachToParent) {
            // Adding the view by hand afterwards gives the same tree as an attached inflate, while
            // view keeps pointing at the layout's own root.
            parent.addView(view);
        }
        // Arguments follow the constructor's order. Each find call takes its type from the
        // parameter it fills, so a view of another widget type fails here with ClassCastException.
        return new ChatWithUserBinding((LinearLayout) view,
                find(view, R.id.animation_view), find(view, R.id.avatar), find(view, R.id.button_back),
                find(view, R.id.button_info), find(view, R.id.button_settings), find(view, R.id.edit_text_message),
                find(view, R.id.hint_view), find(view, R.id.layout_about_user), find(view, R.id.progress_bar),
                find(view, R.id.recycler_view_messages), find(view, R.id.recycler_view_prompts),
                find(view, R.id.text_view_name), find(view, R.id.text_view_short_description),
                find(view, R.id.text_view_typing));
    }

    /**
     * findViewById searches view and all its descendants, so a null result means the id is nowhere
     * in this layout.
     */
    private static <T extends View> T find(View view, int id) {
        T child = view.findViewById(id);
        if (child == null) {
            // The message carries the full resource name, for example "Missing required view with
            // ID: com.cyvonex.aia:id/avatar".
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return child;
    }
}
