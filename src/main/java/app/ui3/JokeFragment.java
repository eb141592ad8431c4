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

/**
 * Joke screen. binding exists only between onCreateView and onDestroyView, and canSend starts
 * true.
 */
public final class JokeFragment extends BaseFragment {
    public static final int defaultIndex = 0;
    public JokeBinding binding;
    public boolean canSend = true;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view. Adding it
        // here too would give it two parents.
        View inflate = inflater.inflate(R.layout.fragment_joke, viewGroup, false);
        // i is updated before each check, so the exception names the first id that came back null.
        int i = R.id.edit_text_message;
        EditText editText = (EditText) inflate.findViewById(R.id.edit_text_message);
        if (editText != null) {
            i = R.id.image_view_send;
            ImageView imageView = (ImageView) inflate.findViewById(R.id.image_view_send);
            if (imageView != null) {
                i = R.id.layout_back_button;
                FrameLayout frameLayout = (FrameLayout) inflate.findViewById(R.id.layout_back_button);
                if (frameLayout != null) {
                    i = R.id.layout_copy_button;
                    FrameLayout frameLayout2 = (FrameLayout) inflate.findViewById(R.id.layout_copy_button);
                    if (frameLayout2 != null) {
                        i = R.id.layout_message;
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(R.id.layout_message);
                        if (constraintLayout != null) {
                            i = R.id.layout_send;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate.findViewById(R.id.layout_send);
                            if (constraintLayout2 != null) {
                                i = R.id.lottie_animation;
                                LottieAnimationView lottieAnimationView = (LottieAnimationView) inflate.findViewById(R.id.lottie_animation);
                                if (lottieAnimationView != null) {
                                    i = R.id.scrollView2;
                                    // scrollView2 is only checked for presence; JokeBinding does
                                    // not receive it.
                                    if ((ScrollView) inflate.findViewById(R.id.scrollView2) != null) {
                                        i = R.id.text_view_prompt;
                                        TextView textView = (TextView) inflate.findViewById(R.id.text_view_prompt);
                                        if (textView != null) {
                                            i = R.id.text_view_response;
                                            TextView textView2 = (TextView) inflate.findViewById(R.id.text_view_response);
                                            if (textView2 != null) {
                                                i = R.id.view_toolbar;
                                                View findChildViewById = inflate.findViewById(R.id.view_toolbar);
                                                if (findChildViewById != null) {
                                                    // The root of fragment_joke must be a
                                                    // ConstraintLayout, or this cast throws.
                                                    ConstraintLayout root = (ConstraintLayout) inflate;
                                                    // Order must match the JokeBinding constructor. The
                                                    // two FrameLayouts, two ConstraintLayouts and two
                                                    // TextViews can be swapped without a compile error.
                                                    this.binding = new JokeBinding(root, editText, imageView, frameLayout, frameLayout2, constraintLayout, constraintLayout2, lottieAnimationView, textView, textView2, findChildViewById);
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // All four listeners below receive this same value 1, so changing it changes each of them.
        int i = 1;
        this.binding.textViewResponse.setOnClickListener(new DialogActionClickListener(this, i));
        // DialogClickListener and NavigationClickListener take the int first; the other two take
        // the fragment first.
        this.binding.layoutSend.setOnClickListener(new DialogClickListener(i, this));
        this.binding.layoutBackButton.setOnClickListener(new NavigationClickListener(i, this));
        this.binding.layoutCopyButton.setOnClickListener(new NavigationActionClickListener(this, i));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Callbacks return early when isVisible() is false, so they do not read this null binding.
        this.binding = null;
    }
}
