/*
 * Tags a tapped CasinoSectionModel2 with a source taken from the tab key, then opens it through
 * ScreensData.openSingleGameModal. A key of FAVOURITES gives the source FAVORITES, and any other
 * key gives RECENTLY_PLAYED. Both kind values run identical steps, and an argument that is not a
 * CasinoSectionModel2 fails the cast.
 */
package casino.gamelist

import app.screens.ScreensData
import app.casino.ui3.CasinoSectionModel2

internal class TabSelectionAction(
    private val tabKey: String,
    private val viewModel: ScreensData,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        val module = p as CasinoSectionModel2
        when (kind) {
            0 -> {
                module.source = if (tabKey == "FAVOURITES") "FAVORITES" else "RECENTLY_PLAYED"
                viewModel.openSingleGameModal(module)
            }
            else -> {
                module.source = if (tabKey == "FAVOURITES") "FAVORITES" else "RECENTLY_PLAYED"
                viewModel.openSingleGameModal(module)
            }
        }
    }
}
