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

import com.airbnb.lottie.LottieAnimationView;
import com.cyvonex.aia.R;
import base.BaseFragment;
import bindings.InstagramPostBinding;
import app.listener.ViewClickListener;
import app.ui.ActionClickListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen whose views ChatResponseCallback3 fills. binding is set in onCreateView and cleared in
 * onDestroyView, so it is null outside that window.
 */
public final class InstagramPostFragment extends BaseFragment {
    public static final int defaultIndex = 0;
    public InstagramPostBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        // Attaching it here too would give the view a second parent and throw.
        View inflate = inflater.inflate(R.layout.fragment_instagram_post, viewGroup, false);
        // i is set to each id before that id is checked, so the exception at the end names the
        // first id that came back null.
        int i = R.id.edit_text_message;
        EditText editText = (EditText) inflate.findViewById(R.id.edit_text_message);
        if (editText != null) {
            i = R.id.image_view_close;
            // image_view_close, image_view_send, progress_bar and scrollView2 are only checked for
            // presence. None of them is passed to InstagramPostBinding.
            if ((ImageView) inflate.findViewById(R.id.image_view_close) != null) {
                i = R.id.image_view_send;
                if ((ImageView) inflate.findViewById(R.id.image_view_send) != null) {
                    i = R.id.layout_back_button;
                    FrameLayout frameLayout = (FrameLayout) inflate.findViewById(R.id.layout_back_button);
                    if (frameLayout != null) {
                        i = R.id.layout_close;
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(R.id.layout_close);
                        if (constraintLayout != null) {
                            i = R.id.layout_copy_button;
                            FrameLayout frameLayout2 = (FrameLayout) inflate.findViewById(R.id.layout_copy_button);
                            if (frameLayout2 != null) {
                                i = R.id.layout_message;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate.findViewById(R.id.layout_message);
                                if (constraintLayout2 != null) {
                                    i = R.id.layout_send;
                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate.findViewById(R.id.layout_send);
                                    if (constraintLayout3 != null) {
                                        i = R.id.layout_wait;
                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) inflate.findViewById(R.id.layout_wait);
                                        if (constraintLayout4 != null) {
                                            i = R.id.lottie_animation;
                                            LottieAnimationView lottieAnimationView = (LottieAnimationView) inflate.findViewById(R.id.lottie_animation);
                                            if (lottieAnimationView != null) {
                                                i = R.id.progress_bar;
                                                if ((ProgressBar) inflate.findViewById(R.id.progress_bar) != null) {
                                                    i = R.id.scrollView2;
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
                                                                    // The layout's root must be a ConstraintLayout, or
                                                                    // this cast throws ClassCastException.
                                                                    ConstraintLayout root = (ConstraintLayout) inflate;
                                                                    // Argument order must match the InstagramPostBinding
                                                                    // constructor. The four ConstraintLayouts and two
                                                                    // FrameLayouts could be swapped without a compile
                                                                    // error.
                                                                    this.binding = new InstagramPostBinding(root, editText, frameLayout, constraintLayout, frameLayout2, constraintLayout2, constraintLayout3, constraintLayout4, lottieAnimationView, textView, textView2, findChildViewById);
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
        }
        // Reached only when some id above came back null. getResourceName turns the int id into
        // its readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.binding.textViewResponse.setOnClickListener(new ViewClickListener(2, this));
        this.binding.layoutSend.setOnClickListener(new ActionClickListener(1, this));
        // DispatchClickListener takes the fragment first and the type second. 0 selects its
        // InstagramPostFragment branch, which calls goBack().
        this.binding.layoutBackButton.setOnClickListener(new DispatchClickListener(this, 0));
        this.binding.layoutClose.setOnClickListener(new app.ui2.ActionClickListener(1, this));
        // ActionClickListener2 also takes the fragment first, while ViewClickListener,
        // ActionClickListener and app.ui2.ActionClickListener take the int first.
        this.binding.layoutCopyButton.setOnClickListener(new ActionClickListener2(this, 0));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment no longer holds the destroyed view tree. Callbacks check isVisible() before
        // reading binding.
        this.binding = null;
    }
}
