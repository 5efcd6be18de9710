/*
 * Wraps one ErrorResponse2 as a FormErrorBase, shaped like the other single-response errors.
 */
package app.core.model

import network.error.ErrorResponse2

data class BonusNotificationConditionValidationFailed(
    val errorResponse: ErrorResponse2
): FormErrorBase()
