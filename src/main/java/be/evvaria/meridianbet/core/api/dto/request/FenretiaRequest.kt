/*
 * Wraps a list of filled row values into one request body.
 */
package be.evvaria.meridianbet.core.api.dto.request

import be.evvaria.meridianbet.core.usecase.model.FilledFenretiaRowValue

data class FenretiaRequest(
    val list: List<FilledFenretiaRowValue>
)
