/*
 * Attaches itself to an animator. When that animator ends, it either runs a one-shot doOnEnd
 * callback or, if looping, restarts the animator.
 */
package com.ixrevan.sns.core.widget

import android.animation.Animator

internal class Listener(private val animator: Animator, private var isLooping: Boolean) : Animator.AnimatorListener {
    init {
        animator.addListener(this)
    }

    var doOnEnd: (() -> Unit)? = null

    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {
        // Clearing isLooping makes sure an end that follows a cancel restarts nothing.
        isLooping = false
        animation.removeListener(this)
    }

    override fun onAnimationEnd(animation: Animator) {
        // A pending callback takes priority: it runs once and replaces the restart for that end.
        doOnEnd?.let { action ->
            action()
            doOnEnd = null
        } ?: run {
            if (isLooping) {
                animation.start()
            }
        }
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
