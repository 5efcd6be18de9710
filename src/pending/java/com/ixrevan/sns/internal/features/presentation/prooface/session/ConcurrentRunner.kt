package com.ixrevan.sns.internal.features.presentation.prooface.session

import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.selects.select

internal suspend fun runConcurrently(
    first: suspend () -> Unit,
    second: suspend () -> Unit,
): Unit = raceConcurrently(first, second);

/**
 * Runs both blocks concurrently and returns the result of the one that completes first;
 * the remaining block is cancelled afterwards.
 */
internal suspend fun raceConcurrently(
    first: suspend () -> Unit,
    second: suspend () -> Unit,
): Unit =
    coroutineScope {
        val result = select {
            async { first() }.onAwait { it }
            async { second() }.onAwait { it }
        }
        coroutineContext.cancelChildren()
        result
    };
