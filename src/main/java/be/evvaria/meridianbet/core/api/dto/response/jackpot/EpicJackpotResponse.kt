/*
 * Maps a jackpot response to its UI model. The numeric value is formatted with formatGermanAmount,
 * and the range bounds are passed through as text.
 */
package be.evvaria.meridianbet.core.api.dto.response.jackpot

import be.evvaria.meridianbet.core.modelui.EpicJackpotUI

import format.formatGermanAmount

import core.mapping.Mapper

class EpicJackpotResponse : Mapper<EpicJackpotResponse, EpicJackpotUI> {

    var value: Double? = null
        private set

    val currencyRanges: CurrencyRange = CurrencyRange()

    override fun map(response: EpicJackpotResponse): EpicJackpotUI {
        // Missing range bounds become empty strings, so the UI model never receives null text.
        // Like the other mapper, this reads only the argument, not this instance.
        val bigJackpotValueFrom = response.currencyRanges.bigJackpotValueFrom ?: ""
        val bigJackpotValueTo = response.currencyRanges.bigJackpotValueTo ?: ""
        val value = response.value.formatGermanAmount()

        return EpicJackpotUI(value, bigJackpotValueFrom, bigJackpotValueTo)
    }
}
