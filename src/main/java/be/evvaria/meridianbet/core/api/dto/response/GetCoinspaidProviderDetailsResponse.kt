/*
 * Maps Coinspaid provider details, a nullable address and tag, into GetCoinspaidProviderDetailsUI.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.modelui.GetCoinspaidProviderDetailsUI
import core.mapping.Mapper

class GetCoinspaidProviderDetailsResponse :
    Mapper<GetCoinspaidProviderDetailsResponse, GetCoinspaidProviderDetailsUI> {
    var address: String? = null
    var tag: String? = null

    /**
     * Copies the fields from the value argument rather than from this instance.
     */
    override fun map(value: GetCoinspaidProviderDetailsResponse): GetCoinspaidProviderDetailsUI {
        return GetCoinspaidProviderDetailsUI(
            address = value.address,
            tag = value.tag
        )
    }
}
