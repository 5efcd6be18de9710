/*
 * Turns a click on a recently played game card into an action object and passes it to the
 * adapter's onItemClick callback. The private primary constructor cannot be called from outside,
 * so the mode is chosen only by which secondary constructor is used. Both secondary constructors
 * take the same two types, and only the argument order decides the mode. If the callback is null,
 * a click does nothing.
 */
package app.casino.home

import android.view.View

import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI

import app.ui.casino.LaunchRecentlyPlayedCasinoHomeGame
import app.ui.casino.OpenCasinoGameInfo
import app.ui.casino.OpenRecentlyPlayedCasinoHomeGame
import app.ui.casino.OpenRecentlyPlayedCasinoHomeGame as CasinoGamePromotionClick
import app.ui.casino.OpenCasinoGameInfo as CasinoGameInfoClick

// Mode 0 sends the game's info click, any other mode sends a promotion or a plain game click.
class CasinoGameClickListener private constructor(
    private val mode: Int,
    private val game: CasinoGameUI,
    private val adapter: RecentlyPlayedGamesAdapter
) : View.OnClickListener {

    /**
     * The (game, adapter) order selects mode 1. onBindViewHolder uses it for the card's inner
     * layout, which sends a promotion or launch action.
     */
    constructor(game: CasinoGameUI, adapter: RecentlyPlayedGamesAdapter) : this(1, game, adapter)

    /**
     * The reversed (adapter, game) order selects mode 0. onBindViewHolder uses it for the info
     * icon.
     */
    constructor(adapter: RecentlyPlayedGamesAdapter, game: CasinoGameUI) : this(0, game, adapter)

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Copies the game into a HomeCasinoGameUI, putting an empty string, false or zero
                // in place of each null optional field. For example, a game with a null name and
                // null minBet gives name "" and minBet 0.0. pageId is always 0.
                adapter.onItemClick?.invoke(
                    CasinoGameInfoClick(
                        HomeCasinoGameUI(
                            sectionId = game.sectionId,
                            gameId = game.id,
                            name = game.name ?: "",
                            images = game.images,
                            favourite = game.favourite ?: false,
                            casinoProviderName = game.casinoProviderName ?: "",
                            casinoProviderId = game.casinoProviderId,
                            minBet = game.minBet ?: 0.0,
                            maxBet = game.maxBet ?: 0.0,
                            lines = game.lines ?: 0,
                            displayOrder = game.displayOrder ?: 0,
                            rtp = game.rtp ?: 0.0,
                            isIncludedInPromotion = game.isIncludedInPromotion == true,
                            pageId = 0
                        )
                    )
                )
            }
            else -> {
                val onItemClick = adapter.onItemClick
                // A null promotion flag counts as not in a promotion, so the game takes the launch
                // branch.
                if (game.isIncludedInPromotion == true) {
                    onItemClick?.invoke(CasinoGamePromotionClick(game))
                } else {
                    onItemClick?.invoke(LaunchRecentlyPlayedCasinoHomeGame(game))
                }
            }
        }
    }
}
