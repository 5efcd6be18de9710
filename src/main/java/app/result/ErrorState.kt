/*
 * A failure result carrying the form error that describes what went wrong.
 */
package app.result

import app.core.model.FormErrorBase

data class ErrorState(
    @JvmField
    val error: FormErrorBase,
) : SessionBase()
