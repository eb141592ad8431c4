/*
 * Holds final references to the twelve views of the translation screen, so code that works with
 * that screen reads them as fields. The constructor only assigns its arguments; it looks nothing
 * up and checks nothing, so a null argument leaves a null field.
 */
package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for fragment_translation: the views TranslationFragment passes to it, in that order.
 */
public final class TranslationBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView buttonClear;
    public final ImageView imageViewSend;
    public final FrameLayout layoutBackButton;
    public final FrameLayout layoutCopyButton;
    public final ConstraintLayout layoutSend;
    public final ProgressBar progressBar;
    public final TextView textViewLanguages;
    /**
     * Though named like a text view, this field is typed EditText, so it is the screen's editable
     * input; textViewResponse and textViewResultTitle are plain TextViews.
     */
    public final EditText textViewPrompt;
    public final TextView textViewResponse;
    public final TextView textViewResultTitle;
    public final View viewToolbar;

    /**
     * Arguments are assigned in declaration order with no type to tell them apart, so swapping the
     * two FrameLayouts or two of the three TextViews still compiles and binds the wrong view to
     * each field.
     */
    public TranslationBinding(
            ConstraintLayout root,
            ShapeableImageView buttonClear,
            ImageView imageViewSend,
            FrameLayout layoutBackButton,
            FrameLayout layoutCopyButton,
            ConstraintLayout layoutSend,
            ProgressBar progressBar,
            TextView textViewLanguages,
            EditText textViewPrompt,
            TextView textViewResponse,
            TextView textViewResultTitle,
            View viewToolbar) {
        this.root = root;
        this.buttonClear = buttonClear;
        this.imageViewSend = imageViewSend;
        this.layoutBackButton = layoutBackButton;
        this.layoutCopyButton = layoutCopyButton;
        this.layoutSend = layoutSend;
        this.progressBar = progressBar;
        this.textViewLanguages = textViewLanguages;
        this.textViewPrompt = textViewPrompt;
        this.textViewResponse = textViewResponse;
        this.textViewResultTitle = textViewResultTitle;
        this.viewToolbar = viewToolbar;
    }
}
