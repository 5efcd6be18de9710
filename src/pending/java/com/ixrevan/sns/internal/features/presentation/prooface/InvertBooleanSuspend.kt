/*
 * Suspend function object returning the logical negation of its input.
 */
package com.ixrevan.sns.internal.features.presentation.prooface

internal class InvertBooleanSuspend : suspend (Boolean) -> Boolean {
    override suspend fun invoke(value: Boolean): Boolean = !value
}
