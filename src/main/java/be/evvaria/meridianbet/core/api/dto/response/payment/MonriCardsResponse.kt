/*
 * The class is itself a list of card responses. Its map ignores value and converts its own
 * elements to MonriCardUI, in order.
 */
package be.evvaria.meridianbet.core.api.dto.response.payment

import be.evvaria.meridianbet.core.modelui.MonriCardUI
import core.mapping.Mapper

class MonriCardsResponse : ArrayList<MonriCardResponse>(),
    Mapper<MonriCardsResponse, List<MonriCardUI>> {
    override fun map(value: MonriCardsResponse) = map { it.mapToUI() }
}
