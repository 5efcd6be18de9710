package be.evvaria.meridianbet.core.modelui.missions

/**
 * One award that can be bought with mission points; typeAsString is the award type it belongs to.
 */
data class MissionAwardsPerTypeUI(
    val id: Int,
    val title: String,
    val price: Int,
    val description: String,
    val imageUrl: String,
    val tiersIncluded: List<String>,
    var tierIncludedDisplayNames: List<String> = emptyList(),
    var typeAsString: String,
    val count: Int?
) : MissionAwardsPerType() {

    override val idd: Int
        get() = id

    override fun eq(other: MissionAwardsPerType): Boolean {
        return this == other
    }
}
