/*
 * Wraps one jackpot update response so it travels as a single value.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.api.dto.response.jackpot.JackpotUpdateResponse

data class UpdateExpanseJackpotChannelValue(val item: JackpotUpdateResponse)
