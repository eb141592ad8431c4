/*
 * Inflates fragment_instagram_post, confirms that every required child view is present and wraps
 * the found views in an InstagramPostBinding. The rest of the fragment and its listeners reach the
 * views through the public binding field. onCreateView must finish before onViewCreated can attach
 * click listeners to five of the bound views. A missing view stops creation with an exception that
 * names the first id not found.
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
    public InstagramPostBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false: the container only supplies layout params, and the fragment
        // framework adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_instagram_post, container, false);
        // id takes each id in turn before it is checked, so the exception at the end names the
        // first id that came back null.
        int id = R.id.edit_text_message;
        EditText editTextMessage = (EditText) view.findViewById(R.id.edit_text_message);
        if (editTextMessage != null) {
            id = R.id.image_view_close;
            // image_view_close, image_view_send, progress_bar and scrollView2 are only checked for
            // presence and never stored, so the binding has no field for them; removing one from
            // the layout still fails here.
            if ((ImageView) view.findViewById(R.id.image_view_close) != null) {
                id = R.id.image_view_send;
                if ((ImageView) view.findViewById(R.id.image_view_send) != null) {
                    id = R.id.layout_back_button;
                    FrameLayout layoutBackButton = (FrameLayout) view.findViewById(R.id.layout_back_button);
                    if (layoutBackButton != null) {
                        id = R.id.layout_close;
                        ConstraintLayout layoutClose = (ConstraintLayout) view.findViewById(R.id.layout_close);
                        if (layoutClose != null) {
                            id = R.id.layout_copy_button;
                            FrameLayout layoutCopyButton = (FrameLayout) view.findViewById(R.id.layout_copy_button);
                            if (layoutCopyButton != null) {
                                id = R.id.layout_message;
                                ConstraintLayout layoutMessage = (ConstraintLayout) view.findViewById(R.id.layout_message);
                                if (layoutMessage != null) {
                                    id = R.id.layout_send;
                                    ConstraintLayout layoutSend = (ConstraintLayout) view.findViewById(R.id.layout_send);
                                    if (layoutSend != null) {
                                        id = R.id.layout_wait;
                                        ConstraintLayout layoutWait = (ConstraintLayout) view.findViewById(R.id.layout_wait);
                                        if (layoutWait != null) {
                                            id = R.id.lottie_animation;
                                            LottieAnimationView lottieAnimation = (LottieAnimationView) view.findViewById(R.id.lottie_animation);
                                            if (lottieAnimation != null) {
                                                id = R.id.progress_bar;
                                                if ((ProgressBar) view.findViewById(R.id.progress_bar) != null) {
                                                    id = R.id.scrollView2;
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
                                                                    // The inflated root itself must be a
                                                                    // ConstraintLayout, or this cast throws before any
                                                                    // binding is stored.
                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                    // Arguments follow the lookup order with the four
                                                                    // unstored views left out. Several share a type, so
                                                                    // swapping two would still compile and bind the
                                                                    // wrong view.
                                                                    this.binding = new InstagramPostBinding(root, editTextMessage, layoutBackButton, layoutClose, layoutCopyButton, layoutMessage, layoutSend, layoutWait, lottieAnimation, textViewPrompt, textViewResponse, viewToolbar);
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
        // Reached when any lookup returns null. Because id was set just before that lookup, a
        // layout without layout_wait gives a message ending in id/layout_wait, and no binding is
        // stored.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // binding was set by onCreateView, which the framework calls first. Each listener receives
        // this fragment so it can act on it when tapped.
        this.binding.textViewResponse.setOnClickListener(new ViewClickListener(2, this));
        this.binding.layoutSend.setOnClickListener(new ActionClickListener(1, this));
        // Type 0 is the branch of DispatchClickListener that casts its fragment to
        // InstagramPostFragment, so the back button calls this fragment's goBack().
        this.binding.layoutBackButton.setOnClickListener(new DispatchClickListener(this, 0));
        // Fully qualified because the simple name ActionClickListener already refers to the
        // imported app.ui class used for layoutSend.
        this.binding.layoutClose.setOnClickListener(new app.ui2.ActionClickListener(1, this));
        // ActionClickListener2 also takes the fragment first, while ViewClickListener,
        // ActionClickListener and app.ui2.ActionClickListener take the int first.
        this.binding.layoutCopyButton.setOnClickListener(new ActionClickListener2(this, 0));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the destroyed views while the fragment object itself may live on. Callbacks that
        // arrive later must not read binding after this point.
        this.binding = null;
    }
}
