/*
 * Inflates fragment_joke, confirms its required child views are present and holds them in a
 * JokeBinding. It then attaches click listeners to the response text, send, back and copy views.
 * JokeResponseCallback later writes a reply into textViewResponse and re-enables layoutSend
 * through that binding. It checks isVisible() first because onDestroyView sets binding back to
 * null.
 */
package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvonex.aia.R;
import base.BaseFragment;
import bindings.JokeBinding;
import app.dialog.DialogActionClickListener;
import app.dialog.DialogClickListener;
import app.dialog.NavigationActionClickListener;
import app.dialog.NavigationClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class JokeFragment extends BaseFragment {
    /**
     * Public so callbacks such as JokeResponseCallback can write to the views; it is null before
     * onCreateView and after onDestroyView.
     */
    public JokeBinding binding;
    public boolean canSend = true;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The third argument, false, leaves attaching the view to the framework; the container
        // only provides layout params.
        View view = inflater.inflate(R.layout.fragment_joke, container, false);
        // id is updated before each check, so the exception names the first id that came back null.
        int id = R.id.edit_text_message;
        EditText editTextMessage = (EditText) view.findViewById(R.id.edit_text_message);
        if (editTextMessage != null) {
            id = R.id.image_view_send;
            ImageView imageViewSend = (ImageView) view.findViewById(R.id.image_view_send);
            if (imageViewSend != null) {
                id = R.id.layout_back_button;
                FrameLayout layoutBackButton = (FrameLayout) view.findViewById(R.id.layout_back_button);
                if (layoutBackButton != null) {
                    id = R.id.layout_copy_button;
                    FrameLayout layoutCopyButton = (FrameLayout) view.findViewById(R.id.layout_copy_button);
                    if (layoutCopyButton != null) {
                        id = R.id.layout_message;
                        ConstraintLayout layoutMessage = (ConstraintLayout) view.findViewById(R.id.layout_message);
                        if (layoutMessage != null) {
                            id = R.id.layout_send;
                            ConstraintLayout layoutSend = (ConstraintLayout) view.findViewById(R.id.layout_send);
                            if (layoutSend != null) {
                                id = R.id.lottie_animation;
                                LottieAnimationView lottieAnimation = (LottieAnimationView) view.findViewById(R.id.lottie_animation);
                                if (lottieAnimation != null) {
                                    id = R.id.scrollView2;
                                    // scrollView2 is required by this check but not stored, so
                                    // JokeBinding holds the root and ten views.
                                    if ((ScrollView) view.findViewById(R.id.scrollView2) != null) {
                                        id = R.id.text_view_prompt;
                                        TextView textViewPrompt = (TextView) view.findViewById(R.id.text_view_prompt);
                                        if (textViewPrompt != null) {
                                            id = R.id.text_view_response;
                                            TextView textViewResponse = (TextView) view.findViewById(R.id.text_view_response);
                                            if (textViewResponse != null) {
                                                id = R.id.view_toolbar;
                                                View viewToolbar = view.findViewById(R.id.view_toolbar);
                                                if (viewToolbar != null) {
                                                    // The layout's root element has to be a
                                                    // ConstraintLayout for this cast to succeed.
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    // Constructor order matches the lookup order without
                                                    // scrollView2. Several arguments share a type, so a
                                                    // swap would compile and bind the wrong view.
                                                    this.binding = new JokeBinding(root, editTextMessage, imageViewSend, layoutBackButton, layoutCopyButton, layoutMessage, layoutSend, lottieAnimation, textViewPrompt, textViewResponse, viewToolbar);
                                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any null lookup. With text_view_prompt missing, the message ends in
        // id/text_view_prompt, because id was set to it right before that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // One value, 1, is handed to all four listeners. DialogActionClickListener and
        // NavigationActionClickListener take the fragment first, while DialogClickListener and
        // NavigationClickListener take the int first.
        int action = 1;
        // binding is non-null here because onCreateView has already returned.
        this.binding.textViewResponse.setOnClickListener(new DialogActionClickListener(this, action));
        this.binding.layoutSend.setOnClickListener(new DialogClickListener(action, this));
        this.binding.layoutBackButton.setOnClickListener(new NavigationClickListener(action, this));
        this.binding.layoutCopyButton.setOnClickListener(new NavigationActionClickListener(this, action));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the views; the isVisible() guard in JokeResponseCallback is what keeps a reply
        // that arrives later from reaching this null field.
        this.binding = null;
    }
}
