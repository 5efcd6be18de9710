package be.evvaria.meridianbet.core.api.dto.response.payment

import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI
import core.mapping.Mapper

class WelbeViaCardsResponse : Mapper<WelbeViaCardsResponse, List<WelbeViaCardUI>> {
    var tokens: List<WelbeViaCardResponse>? = null
        private set

    // Maps this instance's own tokens; the argument is not read.
    override fun map(value: WelbeViaCardsResponse): List<WelbeViaCardUI> {
        // A null tokens list maps to an empty list, never null; order of cards is kept as
        // received.
        return tokens?.map { item ->
            item.mapToUI()
        } ?: emptyList()
    }
}
