package be.evvaria.meridianbet.core.modelui.missions

/**
 * The player's place on the missions tier ladder: [tier] is the tier type (for example "TIER_3")
 * and [requiredTier] the tier points the player has collected; 0 means no tier is reached yet, so
 * the ladder stays locked on its first tier.
 */
data class MissionsUserTierUI(
    val tier: String = "",
    val requiredTier: Long = 0L
)
