/*
 * Plays the MRTD instruction animation, turning each requested state into one composed
 * AnimatorSet. setAnimationState builds the set for INITIAL, PROGRESS or SUCCESS and passes it to
 * startNewAnimationAtTheEnd. That method starts the set at once, or defers it until the current
 * looping Listener reports an end through doOnEnd. currentState, currentAnimator and
 * currentLoopingListener together describe the animation in flight, and cancel clears all three.
 * PROGRESS goes through startNewAnimationImmediately, which drops the listener first so its switch
 * is never deferred.
 */
package com.ixrevan.sns.core.widget

import android.animation.Animator
import android.animation.AnimatorSet

internal class AnimationController(private val config: Config) {

    private var currentState: SNSMrtdInstructionView.State? = null
    private var currentAnimator: Animator? = null
    private var currentLoopingListener: Listener? = null

    /**
     * The getter runs on every access, so each read calls documentMoveIn again and gets the
     * animator it returns; the offsets depend only on config.type.
     */
    private val documentMoveIn: Animator get() {
        return when (config.type) {
            SNSMrtdInstructionView.Type.Card -> documentMoveIn(config, 0.00f, -0.10f)
            SNSMrtdInstructionView.Type.Other -> documentMoveIn(config, 0.00f, 0.00f)
        }
    }

    private val documentMoveOut: Animator get() {
        return when (config.type) {
            SNSMrtdInstructionView.Type.Card -> documentMoveOut(config, 0.00f, -0.10f)
            SNSMrtdInstructionView.Type.Other -> documentMoveOut(config, 0.00f, 0.00f)
        }
    }

    private val phoneMoveIn: Animator get() {
        return when (config.type) {
            SNSMrtdInstructionView.Type.Card -> phoneMoveIn(config, 0.00f, 0.20f)
            SNSMrtdInstructionView.Type.Other -> phoneMoveIn(config, 0.00f, 0.42f)
        }
    }

    private val phoneMoveOut: Animator get() {
        return when (config.type) {
            SNSMrtdInstructionView.Type.Card -> phoneMoveOut(config, 0.00f, 0.20f)
            SNSMrtdInstructionView.Type.Other -> phoneMoveOut(config, 0.00f, 0.42f)
        }
    }

    private fun startNewAnimationAtTheEnd(
        newState: SNSMrtdInstructionView.State,
        newAnimator: Animator,
        newLoopingListener: Listener?
    ) {
        // Cancels whatever is running, records the new state, animator and listener together, and
        // then starts the new animator.
        fun newAnimation() {
            cancel()
            currentState = newState
            currentAnimator = newAnimator
            currentLoopingListener = newLoopingListener
            newAnimator.start()
        }
        // If a listener is pending, the switch waits for it to end. A later call replaces doOnEnd,
        // so only the last deferred state is started. currentState keeps the old value until then.
        currentLoopingListener?.let {
            it.doOnEnd = ::newAnimation
        } ?: newAnimation()
    }

    private fun startNewAnimationImmediately(
        newState: SNSMrtdInstructionView.State,
        newAnimator: Animator,
        newLoopingListener: Listener
    ) {
        // Forgetting the listener sends the call down the immediate branch, and cancel() then
        // stops the old animator.
        currentLoopingListener = null
        startNewAnimationAtTheEnd(newState, newAnimator, newLoopingListener)
    }

    fun cancel() {
        // Clearing currentState means the next setAnimationState call is never skipped as a
        // repeat.
        currentState = null
        currentAnimator?.cancelRecursively()
        currentAnimator = null
        currentLoopingListener = null
    }

    fun setAnimationState(newState: SNSMrtdInstructionView.State) {
        if (currentState == newState) {
            return
        }
        when (newState) {
            SNSMrtdInstructionView.State.INITIAL -> {
                // introListener does not loop. It is stored as the current listener, so a later
                // state change waits for introLoop to end.
                val introLoop = AnimatorSet().apply { playTogether(phoneMoveIn, documentMoveIn) }
                val introListener = Listener(introLoop, false)
                val outroLoop = AnimatorSet().apply { playTogether(phoneMoveOut, documentMoveOut) }
                // Decided when the set is built: coming from a state that left a listener, the
                // outro plays first alongside the icon fade-in; otherwise the intro plays first.
                val totalLoop = if (currentLoopingListener != null) {
                    // The looping Listener is not stored, so it restarts the sequence on every end
                    // and never receives a doOnEnd.
                    AnimatorSet().apply { playSequentially(outroLoop, introLoop) }.also { Listener(it, true) }.let {
                        AnimatorSet().apply { playTogether(iconDefaultAndFadeIn(config), it) }
                    }
                } else {
                    AnimatorSet().apply { playSequentially(introLoop, outroLoop) }.also { Listener(it, true) }
                }
                startNewAnimationAtTheEnd(newState, totalLoop, introListener)
            }

            SNSMrtdInstructionView.State.PROGRESS -> {
                val intro = AnimatorSet().apply {
                    playTogether(
                        phoneMoveIn.let {
                            // The animators are fresh from the getters, so halving does not affect
                            // other states; for example, 600 ms becomes 300 ms.
                            it.startDelay = 0
                            it.duration /= 2
                            it
                        },
                        documentMoveIn.let {
                            it.startDelay = 0
                            it.duration /= 2
                            it
                        }
                    )
                }
                val iconOut = iconFadeOut(config)
                val iconIn = iconProgressAndFadeIn(config)
                val iconLoop = iconBlink(config)
                // Stored as the current listener, so a following SUCCESS or INITIAL waits for the
                // current blink cycle to finish.
                val iconLoopListener = Listener(iconLoop, true)
                val totalLoop = AnimatorSet().apply { playSequentially(intro, iconOut, iconIn, iconLoop) }
                startNewAnimationImmediately(newState, totalLoop, iconLoopListener)
            }

            SNSMrtdInstructionView.State.SUCCESS -> {
                // A null listener means the next state change starts without waiting.
                startNewAnimationAtTheEnd(newState, iconSuccessAndFadeIn(config), null)
            }
            else -> {
                // Any other state is ignored, and currentState is left unchanged.
                return
            }
        }
    }
}
