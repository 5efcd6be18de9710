package be.evvaria.meridianbet.core.modelui

/**
 * The outright entry of the top sports list: a sport whose outright offer is shown first. Opening it
 * passes it on as a SportUI with onlyOutrightStandard set.
 */
data class OutrightFirstSport(
    val id: Long = -1,
    val name: String = "",
    val eventCount: Int = 0,
    val onlyOutrightLive: Boolean = true,
    val totalEventCount: Int = 0,
) : TopSportsUI() {

    override fun eq(other: TopSportsUI): Boolean = this == other

    override fun id(): String = id.toString()
}
