/*
 * Sets up the question screen. onCreateView inflates fragment_question, looks up every required
 * view and wraps them in a QuestionBinding, throwing with the missing view's resource name if any
 * lookup fails. onViewCreated then hangs click listeners on the response text, send area, back
 * button and copy button, and each listener is handed this fragment. The binding exists only from
 * onCreateView until onDestroyView, so anything reaching through it, including
 * QuestionResponseCallback, needs the view to still be alive.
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
import kotlin.jvm.internal.Intrinsics;
import bindings.QuestionBinding;
import base.BaseFragment;
import app.ui.ClickListenerHolder3;
import app.ui.IndexedClickListener;

public final class QuestionFragment extends BaseFragment {

    public QuestionBinding binding;

    /**
     * Starts true; this class itself neither reads nor changes it.
     */
    public boolean sendEnabled = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself; passing true would attach it a second time and fail.
        View view = inflater.inflate(R.layout.fragment_question, container, false);
        // id always holds the resource ID of the lookup done last, so when a check fails the code
        // below can name that view; for example, if layout_copy_button is absent the chain exits
        // with id equal to R.id.layout_copy_button.
        int id = R.id.edit_text_message;
        EditText editTextMessage = (EditText) view.findViewById(id);
        if (editTextMessage != null) {
            ImageView imageViewSend = (ImageView) view.findViewById(id = R.id.image_view_send);
            if (imageViewSend != null) {
                FrameLayout layoutBackButton = (FrameLayout) view.findViewById(id = R.id.layout_back_button);
                if (layoutBackButton != null) {
                    FrameLayout layoutCopyButton = (FrameLayout) view.findViewById(id = R.id.layout_copy_button);
                    if (layoutCopyButton != null) {
                        ConstraintLayout layoutMessage = (ConstraintLayout) view.findViewById(id = R.id.layout_message);
                        if (layoutMessage != null) {
                            ConstraintLayout layoutSend = (ConstraintLayout) view.findViewById(id = R.id.layout_send);
                            if (layoutSend != null) {
                                LottieAnimationView lottieAnimation = (LottieAnimationView) view.findViewById(
                                        id = R.id.lottie_animation);
                                if (lottieAnimation != null) {
                                    // scrollView2 is only required to exist; it is not kept in the
                                    // binding.
                                    if ((ScrollView) view.findViewById(id = R.id.scrollView2) != null) {
                                        TextView textViewPrompt = (TextView) view.findViewById(id = R.id.text_view_prompt);
                                        if (textViewPrompt != null) {
                                            TextView textViewResponse = (TextView) view.findViewById(
                                                    id = R.id.text_view_response);
                                            if (textViewResponse != null) {
                                                View viewToolbar = view.findViewById(id = R.id.view_toolbar);
                                                if (viewToolbar != null) {
                                                    // The layout's root must be a ConstraintLayout,
                                                    // otherwise this cast throws ClassCastException.
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    binding = new QuestionBinding(root, editTextMessage, imageViewSend,
                                                            layoutBackButton, layoutCopyButton, layoutMessage,
                                                            layoutSend, lottieAnimation, textViewPrompt,
                                                            textViewResponse, viewToolbar);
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
        // Reached only when one lookup returned null; getResourceName turns the saved ID into its
        // package:type/entry name for the exception message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has filled binding, so the views can be read directly here.
        binding.textViewResponse.setOnClickListener(new OpenFragmentClickListener(this, 1));
        binding.layoutSend.setOnClickListener(new ActionClickListener(this, 1));
        binding.layoutBackButton.setOnClickListener(new IndexedClickListener(2, this));
        binding.layoutCopyButton.setOnClickListener(new ClickListenerHolder3(2, this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be released; until the next
        // onCreateView, any binding access fails with NullPointerException.
        binding = null;
    }
}
