/*
 * Builds region items for a sport and posts them, with the mapper, filter flags and target chosen
 * by mode. Mode 0 uses gameMapper with providerFilterState and obreVoState and posts to
 * favoritesLiveData. Any other mode uses tournamentMapper with favoriteFilterState and
 * jackpotFilterState and posts to errorLiveData.
 */
package app.viewmodel

import app.chat.util.ChatUtils
import be.evvaria.meridianbet.core.usecase.model.GetStandardRegionsValue

class StandardRegionsFetchCoroutine(
    private val viewModel: GameListViewModel,
    private val sportId: Long,
    private val regionIds: List<Any>,
    private val includeInactive: Boolean,
    private val mode: Int,
) {
    suspend fun run() {
        when (mode) {
            0 -> {
                // The first flag may be null, but the second is cast to a non-null Boolean, so a
                // null obreVoState value throws before the mapper runs.
                val obj = viewModel.gameMapper.buildRegionItems(
                    GetStandardRegionsValue(
                        sportId,
                        regionIds,
                        includeInactive,
                        viewModel.providerFilterState.value as Boolean?,
                        viewModel.obreVoState.value as Boolean,
                    ),
                )
                ChatUtils.postResult(obj, viewModel.favoritesLiveData)
            }
            else -> {
                val obj = viewModel.tournamentMapper.buildRegionItems(
                    GetStandardRegionsValue(
                        sportId,
                        regionIds,
                        includeInactive,
                        viewModel.favoriteFilterState.value as Boolean?,
                        viewModel.jackpotFilterState.value as Boolean,
                    ),
                )
                ChatUtils.postResult(obj, viewModel.errorLiveData)
            }
        }
    }
}
