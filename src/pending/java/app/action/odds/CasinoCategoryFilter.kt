/*
 * Wraps a FlowCollector and removes "BONUS" items from successful list results before passing them
 * on. When kind is 0, the data is read as CasinoPageUI and the host as CasinoPromotionUseCase; any
 * other kind reads HomeCasinoCategoryUI and HomeCategoriesUseCase. Values that are not successes
 * pass through unchanged.
 */
package app.action.odds

import be.evvaria.meridianbet.core.modelui.CasinoPageUI
import be.evvaria.meridianbet.core.modelui.HomeCasinoCategoryUI
import holder.InstanceHolder
import homecasino.HomeCategoriesUseCase
import kotlinx.coroutines.flow.FlowCollector
import app.result.SessionBase
import app.result.SuccessState
import storage.BonusAvailability

/**
 * Drops "BONUS" navigation items from successful results when bonuses are unavailable or hidden.
 */
class CasinoCategoryFilter(
    val downstream: FlowCollector<SessionBase>,
    val host: Any,
    val showBonus: Boolean,
    val kind: Int,
) : FlowCollector<SessionBase> {

    override suspend fun emit(value: SessionBase) {
        var out: SessionBase = value
        if (out is SuccessState) {
            when (kind) {
                0 -> {
                    // A BONUS item is dropped if bonuses are unavailable or showBonus is false; it
                    // stays only when both hold. Null data stays null.
                    val data = (out.data as List<CasinoPageUI>?)?.filterNot { nav ->
                        (nav.casinoNavigationItemType == "BONUS" && !((((host as CasinoPromotionUseCase).bonusAvailability as InstanceHolder).instance as BonusAvailability).isAvailable())) ||
                                (nav.casinoNavigationItemType == "BONUS" && !showBonus)
                    }
                    out = SuccessState(data)
                }
                else -> {
                    val data = (out.data as List<HomeCasinoCategoryUI>?)?.filterNot { nav ->
                        (nav.casinoNavigationItemType == "BONUS" && !((((host as HomeCategoriesUseCase).bonusAvailability as InstanceHolder).instance as BonusAvailability).isAvailable())) ||
                                (nav.casinoNavigationItemType == "BONUS" && !showBonus)
                    }
                    out = SuccessState(data)
                }
            }
        }
        // Each incoming value, filtered or not, is forwarded exactly once.
        downstream.emit(out)
    }
}
