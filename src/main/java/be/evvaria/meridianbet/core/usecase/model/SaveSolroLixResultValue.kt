/*
 * Wraps a list of SolroLixResultModel entries so they can be passed as a single value.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.room.model.SolroLixResultModel

data class SaveSolroLixResultValue(
    val results: List<SolroLixResultModel>
)
