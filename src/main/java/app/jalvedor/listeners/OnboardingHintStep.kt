/*
 * Holds the header, title and description of one onboarding hint.
 */
package app.jalvedor.listeners

data class OnboardingHintStep(
    val header: String,
    val title: String,
    val description: String
)
