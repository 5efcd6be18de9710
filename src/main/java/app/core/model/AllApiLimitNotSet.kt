/*
 * Wraps one ErrorResponse2 so it can be passed on as a FormErrorBase.
 */
package app.core.model

import network.error.ErrorResponse2

data class AllApiLimitNotSet(
    val errorResponse: ErrorResponse2
) : FormErrorBase()
