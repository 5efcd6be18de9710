/*
 * Pairs a possibly null current LimitAvailabilityPeriodDataUI with a required
 * SetAvailabilityPeriodRequest as one immutable value with structural equality.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.api.dto.response.limit.SetAvailabilityPeriodRequest
import be.evvaria.meridianbet.core.modelui.limit.LimitAvailabilityPeriodDataUI

data class CanMakeChangeForAvailabilityValue(
    val currentLimitAvailabilityPeriodDataUI: LimitAvailabilityPeriodDataUI?,
    val setAvailabilityPeriodRequest: SetAvailabilityPeriodRequest
)
