/*
 * Carries the limit configuration flags and duration lists, most of them null by default.
 * GetLimitConfigurationResponse.map turns each null flag into false and each null list into an
 * empty one.
 */
package be.evvaria.meridianbet.core.api.dto.response.limit

class GetLimitConfigurationPayloadResponse {
    val availabilityPeriodLimit: Boolean? = null
    var pauseDurationConfiguration: List<PauseDurationConfigurationPayload>? = null
    var pauseLimit: Boolean? = null
    val selfExclusionDurationConfiguration: List<DurationConfigurationPayload>? = null
    val selfExclusionLimit: Boolean? = null
    val sessionTimerLimit: Boolean? = null
    val timeoutDurationConfiguration: List<DurationConfigurationPayload>? = null
    val timeoutLimit: Boolean? = null
    /**
     * Unlike the other lists, this one starts as an empty list instead of null.
     */
    val balanceLimits: List<BalanceLimitsPayload>? = emptyList()
}
