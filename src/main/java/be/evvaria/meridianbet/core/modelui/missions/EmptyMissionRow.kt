package be.evvaria.meridianbet.core.modelui.missions

object EmptyMissionRow : MissionAwardsPerType() {

    // Padding rows have no award id.
    override val idd: Int
        get() = -1

    override fun eq(other: MissionAwardsPerType): Boolean {
        return other === this
    }
}
