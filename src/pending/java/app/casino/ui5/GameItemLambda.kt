/*
 * Supplies the content for each item of a lazy list of casino game cards, as a function of the
 * item scope, the index, the composer and the change flags. The variant chosen at construction
 * decides whether items holds CasinoGameUI values, which are mapped with toCasinoGameItem first,
 * or CasinoGameItem values, which are shown as they are. Each call works out dirty flags, may skip
 * its group, and otherwise draws one CasinoGameCard of the given width inside a replace group.
 */
package app.casino.ui5

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import kotlin.jvm.internal.Lambda
import app.casino.ui3.CasinoGameItem
import y2.toCasinoGameItem
import app.casino.ui6.CasinoGameCard

/**
 * Item content for lazy game lists; [variant] 0 renders [CasinoGameUI] entries,
 * any other value renders already mapped [CasinoGameItem] entries.
 */
class GameItemLambda(
    private val items: List<*>,
    private val itemWidth: Float,
    private val onGameClick: Function1<Any?, Unit>,
    private val onFavoriteClick: Function1<Any?, Unit>,
    private val variant: Int
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        when (variant) {
            0 -> {
                var dirty: Int
                // When the bits under mask 6 of changed are zero, the scope is checked through the
                // composer and 4 or 2 is OR-ed in; the index is handled the same way below with 32
                // or 16.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                // For example, changed = 128 with neither the scope nor the index changed gives
                // dirty = 128 or 2 or 16 = 146, so the group is skipped when the composer allows
                // skipping. With changed = 0 the result is 18, which does not skip.
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The cast throws if an entry is not a CasinoGameUI, so variant must match the
                    // contents of items.
                    val game = items[index] as CasinoGameUI
                    composer.startReplaceGroup(-1472763105)
                    val modifier = Modifier.width(itemWidth.dp)
                    val item = game.toCasinoGameItem()
                    val onClick = this.onGameClick
                    // The click wrapper is rebuilt only when the game or onGameClick changes. It
                    // ignores its own argument and always passes this item's game.
                    val invalid = composer.changedInstance(game) or composer.changed(onClick)
                    var clickHandler = composer.rememberedValue()
                    if (invalid || clickHandler === Composer.Empty) {
                        clickHandler = { _: Any? -> onClick(game) }
                        composer.updateRememberedValue(clickHandler)
                    }
                    @Suppress("UNCHECKED_CAST")
                    CasinoGameCard(64, modifier, clickHandler as Function1<Any?, Unit>, this.onFavoriteClick, item, composer)
                    composer.endReplaceGroup()
                }
            }
            else -> {
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The cast throws if an entry is not a CasinoGameItem. In this branch
                    // onGameClick goes to the card as it is, with no remembered wrapper.
                    val item = items[index] as CasinoGameItem
                    composer.startReplaceGroup(-643744923)
                    val modifier = Modifier.width(itemWidth.dp)
                    val favoriteClick = this.onFavoriteClick
                    CasinoGameCard(0, modifier, this.onGameClick, favoriteClick, item, composer)
                    composer.endReplaceGroup()
                }
            }
        }
    }
}
