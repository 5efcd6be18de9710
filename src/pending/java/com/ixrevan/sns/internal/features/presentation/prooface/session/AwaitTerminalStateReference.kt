/*
 * Adapts a receiver into a one-argument function that passes each continuation to
 * LivenessStateHolder.awaitTerminalState on that receiver.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.r_2

internal class AwaitTerminalStateReference(
    receiver: Any?,
) : r_2(1, 0, LivenessStateHolder::class.java, receiver, "awaitTerminalState", "awaitTerminalState(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"),
    (Continuation<*>) -> Any? {
    fun awaitTerminalState2(continuation: Continuation<*>): Any? {
        // A receiver that is not a LivenessStateHolder fails here with ClassCastException.
        return (receiver as LivenessStateHolder).awaitTerminalState(continuation);
    }

    override fun invoke(p1: Continuation<*>): Any? {
        return this.awaitTerminalState2(p1);
    }
}
