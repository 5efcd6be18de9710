/*
 * Suspend function object returning the negation of its Boolean input.
 */
package com.ixrevan.sns.internal.features.presentation.prooface

internal class NegateBooleanSuspend : suspend (Boolean) -> Boolean {
    override suspend fun invoke(value: Boolean): Boolean = !value
}
