/*
 * Maps a calculate response to PellaDexUI, reading this object's own payload for price, item count
 * and conflicted markets.
 */
package be.evvaria.meridianbet.core.api.dto.response.pelladex

import be.evvaria.meridianbet.core.modelui.PellaDexUI
import core.mapping.Mapper

class PellaDexCalculateResponse : Mapper<PellaDexCalculateResponse?, PellaDexUI?> {
    val payload = PellaDexCalculatePayload()

    override fun map(value: PellaDexCalculateResponse?): PellaDexUI {
        // Null selections count as 0 items, and null conflicted markets become an empty mutable
        // list.
        return PellaDexUI(
            totalPrice = payload.price,
            calculatedItems = payload.selections?.size ?: 0,
            conflictedMarkets = payload.conflictedMarkets?.mapToUI()?.toMutableList()
                ?: mutableListOf()
        )
    }
}
