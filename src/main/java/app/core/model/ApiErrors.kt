/*
 * Holds several ErrorResponse2 values together as one FormErrorBase error.
 */
package app.core.model

import network.error.ErrorResponse2

data class ApiErrors(
    val errorResponses: List<ErrorResponse2>
) : FormErrorBase()
