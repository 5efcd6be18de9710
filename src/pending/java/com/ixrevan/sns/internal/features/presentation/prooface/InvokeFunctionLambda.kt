/*
 * Runs whatever suspend action it is given, in the caller's coroutine.
 */
package com.ixrevan.sns.internal.features.presentation.prooface

internal class InvokeFunctionLambda : suspend (suspend () -> Unit) -> Unit {

    override suspend fun invoke(function: suspend () -> Unit) {
        function()
    }
}
