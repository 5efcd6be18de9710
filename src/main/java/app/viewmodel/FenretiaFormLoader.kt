/*
 * Builds data for the payment form and posts each result as a SuccessState. One list is a fixed
 * set of eight field rows, sent to refreshState. The other is the allowed countries, resolved from
 * ISO2 codes, sorted by name and sent to pinState.
 */
package app.viewmodel

import app.util.livedata.postResult
import app.constants.FenretiaConstants
import app.mapper.MapperUtils
import app.result.SuccessState
import be.evvaria.meridianbet.common.util.CountryCodeConverter
import be.evvaria.meridianbet.core.modelui.FenretiaAllowedCountriesUI
import be.evvaria.meridianbet.core.modelui.FenretiaRowUI

internal suspend fun PaymentViewModel.loadFenretiaRows() {
    // Rows are posted in this order, and each row's resource id is looked up with the same key
    // string the row carries.
    val rows = listOf(
        FenretiaRowUI("cardHolder", MapperUtils.resourceIdFor("cardHolder")),
        FenretiaRowUI("cardNumber", MapperUtils.resourceIdFor("cardNumber")),
        FenretiaRowUI("month", MapperUtils.resourceIdFor("month")),
        FenretiaRowUI("year", MapperUtils.resourceIdFor("year")),
        FenretiaRowUI("cvv", MapperUtils.resourceIdFor("cvv")),
        FenretiaRowUI("city", MapperUtils.resourceIdFor("city")),
        FenretiaRowUI("country", MapperUtils.resourceIdFor("country")),
        FenretiaRowUI("zip", MapperUtils.resourceIdFor("zip"))
    )
    postResult(SuccessState(rows), refreshState)
}

internal suspend fun PaymentViewModel.loadAllowedCountries() {
    // A code the converter cannot resolve gets an empty name, so it sorts ahead of every resolved
    // country name.
    val countries = FenretiaConstants.allowedIso2Codes.map { iso2Code ->
        FenretiaAllowedCountriesUI(iso2Code, CountryCodeConverter.getCountryFromIso2(iso2Code) ?: "")
    }.sortedBy { it.countriName }
    postResult(SuccessState(countries), pinState)
}
