/*
 * Holds optional self-exclusion and timeout strings; either may be left null.
 */
package be.evvaria.meridianbet.core.usecase.model

data class SetSelfExclusionValue(
    val selfExclusion: String? = null,
    val timeout: String? = null
)
