/*
 * On each frame of a ValueAnimator, takes the animated value as a width for the joke screen's
 * layoutMessage and reapplies the layout params. target must be a JokeFragment.
 */
package animation;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import app.ui3.JokeFragment;

/**
 * kind 1 animates the width of the joke screen's message box.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimationUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        JokeFragment fragment = (JokeFragment) this.target;
        ViewGroup.LayoutParams params = fragment.binding.layoutMessage.getLayoutParams();
        // The animator must produce int values, for example from ofInt, or this Integer cast
        // throws.
        params.width = (Integer) valueAnimator.getAnimatedValue();
        // Setting the params back, not just changing the field, makes the view request a new
        // layout with the new width.
        fragment.binding.layoutMessage.setLayoutParams(params);
    }
}
