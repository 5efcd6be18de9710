/*
 * Groups the exclusion limit options into two reassignable lists, one for self-exclusion and one
 * for time-out.
 */
package be.evvaria.meridianbet.core.modelui.limit

data class ExclusionLimitDisplayUI(
    var selfExclusion: List<ExclusionLimitUI>,
    var timeOut: List<ExclusionLimitUI>
)
