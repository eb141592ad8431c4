/*
 * Sets up the translation screen. onCreateView looks up each required view and wraps them in a
 * TranslationBinding. onViewCreated attaches click listeners for send, back, copy, the language
 * text and clear, and onDestroyView drops the binding. If any view is missing, inflation fails
 * with an exception that names the first absent id. state starts at INPUT, and nothing in this
 * class changes it.
 */
package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvonex.aia.R;

import app.dialog.FragmentClickListener;
import base.BaseFragment;
import bindings.TranslationBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TranslationFragment extends BaseFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView. onViewCreated uses it without a null
     * check, so it depends on onCreateView having returned normally.
     */
    public TranslationBinding binding;
    /**
     * INPUT until an answer arrives; then the send button leaves the screen.
     */
    public State state = State.INPUT;

    /**
     * The two phases of the screen. Only INPUT is assigned in this class.
     */
    public enum State {
        INPUT,
        ANSWERED
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view.
        View root = inflater.inflate(R.layout.fragment_translation, container, false);
        // id is moved forward before each lookup, so when one fails it still holds that view's id
        // for the error message.
        int id = R.id.button_clear;
        ShapeableImageView buttonClear = (ShapeableImageView) root.findViewById(R.id.button_clear);
        if (buttonClear != null) {
            id = R.id.image_view_send;
            ImageView imageViewSend = (ImageView) root.findViewById(R.id.image_view_send);
            if (imageViewSend != null) {
                id = R.id.layout_back_button;
                FrameLayout layoutBackButton = (FrameLayout) root.findViewById(R.id.layout_back_button);
                if (layoutBackButton != null) {
                    id = R.id.layout_copy_button;
                    FrameLayout layoutCopyButton = (FrameLayout) root.findViewById(R.id.layout_copy_button);
                    if (layoutCopyButton != null) {
                        id = R.id.layout_send;
                        ConstraintLayout layoutSend = (ConstraintLayout) root.findViewById(R.id.layout_send);
                        if (layoutSend != null) {
                            id = R.id.progress_bar;
                            ProgressBar progressBar = (ProgressBar) root.findViewById(R.id.progress_bar);
                            if (progressBar != null) {
                                id = R.id.scroll_view;
                                ScrollView scrollView = (ScrollView) root.findViewById(R.id.scroll_view);
                                if (scrollView != null) {
                                    id = R.id.text_view_languages;
                                    TextView textViewLanguages = (TextView) root.findViewById(R.id.text_view_languages);
                                    if (textViewLanguages != null) {
                                        id = R.id.text_view_languages_label;
                                        TextView textViewLanguagesLabel = (TextView) root.findViewById(R.id.text_view_languages_label);
                                        if (textViewLanguagesLabel != null) {
                                            id = R.id.text_view_prompt;
                                            // The prompt view is cast to EditText, so the layout
                                            // must declare an editable field at this id or the
                                            // cast throws.
                                            EditText textViewPrompt = (EditText) root.findViewById(R.id.text_view_prompt);
                                            if (textViewPrompt != null) {
                                                id = R.id.text_view_response;
                                                TextView textViewResponse = (TextView) root.findViewById(R.id.text_view_response);
                                                if (textViewResponse != null) {
                                                    id = R.id.text_view_result_title;
                                                    TextView textViewResultTitle = (TextView) root.findViewById(R.id.text_view_result_title);
                                                    if (textViewResultTitle != null) {
                                                        id = R.id.text_view_text_label;
                                                        TextView textViewTextLabel = (TextView) root.findViewById(R.id.text_view_text_label);
                                                        if (textViewTextLabel != null) {
                                                            id = R.id.view_toolbar;
                                                            View viewToolbar = root.findViewById(R.id.view_toolbar);
                                                            if (viewToolbar != null) {
                                                                // The root is cast to ConstraintLayout, so the
                                                                // layout's top element must be one. The binding is
                                                                // built only after every lookup has succeeded.
                                                                this.binding = new TranslationBinding((ConstraintLayout) root, buttonClear, imageViewSend, layoutBackButton, layoutCopyButton, layoutSend, progressBar, textViewLanguages, textViewPrompt, textViewResponse, textViewResultTitle, viewToolbar);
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
                }
            }
        }
        // Reached on the first null lookup. getResourceName turns the saved numeric id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The fully qualified names pick the ActionClickListener classes from app.ui and app.ui2,
        // which share their simple name with the class in this package.
        this.binding.layoutSend.setOnClickListener(new app.ui.ActionClickListener(2, this));
        this.binding.layoutBackButton.setOnClickListener(new DispatchClickListener(this, 1));
        this.binding.layoutCopyButton.setOnClickListener(new app.ui2.ActionClickListener(2, this));
        this.binding.textViewLanguages.setOnClickListener(new ActionClickListener2(this, 1));
        // FragmentClickListener here is the app.dialog class named in the imports, not the app.ui
        // class of the same name.
        this.binding.buttonClear.setOnClickListener(new FragmentClickListener(this, 2));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The views are released here while the fragment may stay on the back stack. The next
        // onCreateView builds a new binding, and onViewCreated attaches the listeners again.
        this.binding = null;
    }
}
