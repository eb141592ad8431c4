/*
 * Inflates fragment_interview, confirms its required child views exist and keeps them in an
 * InterviewBinding, then wires the send, back, copy and response views to click listeners.
 * SendClickListener and CompletionResponseCallback drive the request cycle through the public
 * binding and canSend fields. A send hides the prompt, blocks layoutSend and sets canSend false;
 * the callback later fills textViewResponse and re-enables layoutSend. Because onDestroyView nulls
 * binding, the callback checks isVisible() before touching it.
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
import bindings.InterviewBinding;
import app.dialog.FragmentActionClickListener;
import app.dialog.FragmentClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class InterviewFragment extends BaseFragment {
    public InterviewBinding binding;
    /**
     * True until SendClickListener starts a request. After that, a tap on layoutSend calls
     * goBack() instead of sending again.
     */
    public boolean canSend = true;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated detached from the container; the fragment framework attaches the returned root.
        View view = inflater.inflate(R.layout.fragment_interview, container, false);
        // id always holds the id being checked, so the exception below names the first one that
        // came back null.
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
                                    // scrollView2 must be present but is not passed to the
                                    // binding, which keeps the other ten views plus the root.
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
                                                    // Fails with a ClassCastException if the layout's
                                                    // root element is not a ConstraintLayout.
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    this.binding = new InterviewBinding(root, editTextMessage, imageViewSend, layoutBackButton, layoutCopyButton, layoutMessage, layoutSend, lottieAnimation, textViewPrompt, textViewResponse, viewToolbar);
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
        // For example, with lottie_animation missing, id already holds R.id.lottie_animation when
        // the lookup fails, so the message ends in id/lottie_animation.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has set binding. Only layoutSend gets a listener from this
        // package; SendClickListener reads canSend and isRequestBlocked() to decide between
        // sending and going back.
        this.binding.textViewResponse.setOnClickListener(new FragmentClickListener(this, 1));
        this.binding.layoutSend.setOnClickListener(new SendClickListener(this));
        // Back and copy each get their own FragmentActionClickListener built with the same
        // arguments.
        this.binding.layoutBackButton.setOnClickListener(new FragmentActionClickListener(this, 1));
        this.binding.layoutCopyButton.setOnClickListener(new FragmentActionClickListener(this, 1));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, the isVisible() check in CompletionResponseCallback is what keeps a late
        // reply from reaching the null binding.
        this.binding = null;
    }
}
