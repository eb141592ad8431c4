/*
 * Sets the message layout width of an InterviewFragment to each value of a running animation.
 */
package app.ui3

import android.animation.ValueAnimator

class MessageWidthListener(private val fragment: InterviewFragment) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The animator must produce Int values, such as those from ValueAnimator.ofInt; any other
        // type fails this cast.
        val animatedValue = valueAnimator.animatedValue as Int
        val params = fragment.binding!!.layoutMessage.layoutParams
        params.width = animatedValue
        fragment.binding!!.layoutMessage.layoutParams = params
    }

}
