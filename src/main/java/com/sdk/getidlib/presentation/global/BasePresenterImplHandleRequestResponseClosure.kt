/*
 * Runs a suspending request as a coroutine block, ignoring the scope and returning the request's
 * result.
 */
package com.sdk.getidlib.presentation.global

import kotlinx.coroutines.CoroutineScope

internal class BasePresenterImplHandleRequestResponseClosure(
    private val request: suspend () -> Any?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return request()
    }
}
