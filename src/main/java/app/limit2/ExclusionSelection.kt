package app.limit2

import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI

/**
 * Event of ChooseExclusionWidget: the exclusion (limit period) the user picked, or the first one
 * selected for them.
 */
data class ExclusionSelection(val exclusionLimit: ExclusionLimitUI)
