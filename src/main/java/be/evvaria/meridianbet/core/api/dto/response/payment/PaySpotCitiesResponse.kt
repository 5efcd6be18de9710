package be.evvaria.meridianbet.core.api.dto.response.payment

import be.evvaria.meridianbet.core.modelui.UniversalAutocompleteUI
import core.mapping.Mapper

/**
 * Body of the PaySpot proxy's cities and locations calls (PaymentApi.getPaySpotCities, at the method's getCitiesUrl
 * and getLocationByCity): its places, each an id and a name, which the withdraw form's PaySpot widget offers.
 */
class PaySpotCitiesResponse : Mapper<PaySpotCitiesResponse, List<UniversalAutocompleteUI>> {
    var items: List<PaySpotPlace>? = null

    // Maps this instance's own places; the argument is not read.
    override fun map(value: PaySpotCitiesResponse): List<UniversalAutocompleteUI> =
        items?.map { UniversalAutocompleteUI(it.id ?: "", it.name ?: "", it) } ?: emptyList()

    class PaySpotPlace(val id: String? = null, val name: String? = null)
}
