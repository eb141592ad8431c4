/*
 * Changes the width of QuestionFragment's message layout to each value an int animator produces.
 * binding must be non-null for as long as the animator runs.
 */
package app.ui3

import android.animation.ValueAnimator

class SendAnimationListener(private val fragment: QuestionFragment) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val params = fragment.binding!!.layoutMessage.layoutParams
        // The cast needs an int animator, such as one made by ValueAnimator.ofInt.
        params.width = valueAnimator.animatedValue as Int
        fragment.binding!!.layoutMessage.layoutParams = params
    }
}
