/*
 * Wraps a single ErrorResponse2 so it can travel as a FormErrorBase.
 */
package app.core.model

import network.error.ErrorResponse2

data class ApiError(
    val errorResponse: ErrorResponse2
): FormErrorBase()
