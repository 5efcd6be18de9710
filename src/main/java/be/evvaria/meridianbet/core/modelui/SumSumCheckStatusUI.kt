/*
 * Holds three optional review result strings, each null when absent.
 */
package be.evvaria.meridianbet.core.modelui

data class SumSumCheckStatusUI(
    val reviewStatus: String? = null,
    val reviewRejectType: String? = null,
    val reviewAnswer: String? = null,
)
