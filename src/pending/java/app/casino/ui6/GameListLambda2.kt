/*
 * Supplies item content for lazy game lists, picking one of two composables by variant. Each call
 * renders the game at the given index with a fixed width.
 */
package app.casino.ui6

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.casino.ui3.CasinoSectionModel2

/**
 * Item content for lazy game lists; [variant] selects the item composable that is rendered.
 */
class GameListLambda2(
    val games: ArrayList<CasinoSectionModel2>,
    val width: Float,
    val onItemClick: Function1<Any?, Unit>,
    val onItemAction: Function1<Any?, Unit>,
    val variant: Int,
) {
    /**
     * index must be within games, or the list lookup throws. width is read as dp, so 140f gives
     * 140.dp. Variants 0 and 1 both render the image slot, and any other value renders GameCard.
     */
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        when (variant) {
            0 -> {
                val game = games[index]
                renderGameImageSlot(Modifier.width(width.dp), onItemClick, onItemAction, game)
            }
            1 -> {
                val game = games[index]
                renderGameImageSlot(Modifier.width(width.dp), onItemClick, onItemAction, game)
            }
            else -> {
                val game = games[index]
                GameCard(Modifier.width(width.dp), onItemClick, onItemAction, game)
            }
        }
    }
}
