/*
 * The class is itself a list of card responses. Its map ignores value and converts its own
 * elements to LorvaNorCardUI, in order.
 */
package be.evvaria.meridianbet.core.api.dto.response.payment

import be.evvaria.meridianbet.core.modelui.LorvaNorCardUI
import core.mapping.Mapper

class LorvaNorCardsResponse : ArrayList<LorvaNorCardResponse>(), Mapper<LorvaNorCardsResponse, List<LorvaNorCardUI>> {
    override fun map(value: LorvaNorCardsResponse) = map { it.mapToUI() }
}
