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
import bindings.InterviewBinding;
import app.dialog.FragmentActionClickListener;
import app.dialog.FragmentClickListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Interview screen. canSend starts true and is set false by SendClickListener once a message is
 * sent; after that the send button leaves the screen.
 */
public final class InterviewFragment extends BaseFragment {
    public static final int defaultIndex = 0;
    public InterviewBinding binding;
    /**
     * Not reset in onDestroyView, which clears only binding.
     */
    public boolean canSend = true;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view. Attaching
        // it here as well would throw.
        View inflate = inflater.inflate(R.layout.fragment_interview, viewGroup, false);
        // i always holds the id being checked, so the exception below names the first one that
        // came back null.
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
                                    // scrollView2 is checked for presence only and is not passed
                                    // to InterviewBinding.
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
                                                    // This cast fails with ClassCastException unless the
                                                    // layout root is a ConstraintLayout.
                                                    ConstraintLayout root = (ConstraintLayout) inflate;
                                                    // Argument order must match the InterviewBinding
                                                    // constructor. The paired FrameLayouts,
                                                    // ConstraintLayouts and TextViews could be swapped
                                                    // and still compile.
                                                    this.binding = new InterviewBinding(root, editText, imageView, frameLayout, frameLayout2, constraintLayout, constraintLayout2, lottieAnimationView, textView, textView2, findChildViewById);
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
        // getResourceName gives the readable name of the missing id for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // binding is set by now. Argument order differs by listener: SendClickListener takes only
        // the fragment, the others take the fragment and then 1.
        this.binding.textViewResponse.setOnClickListener(new FragmentClickListener(this, 1));
        this.binding.layoutSend.setOnClickListener(new SendClickListener(this));
        this.binding.layoutBackButton.setOnClickListener(new FragmentActionClickListener(this, 1));
        this.binding.layoutCopyButton.setOnClickListener(new FragmentActionClickListener(this, 1));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Callbacks check isVisible() before touching binding, which is null after this line.
        this.binding = null;
    }
}
