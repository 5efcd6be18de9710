package be.evvaria.meridianbet.core.modelui

/**
 * The placeholder cell of the game group header row while the groups load; any two are alike.
 */
class GroupGameHeaderLoadingUI(override val groupName: String = "") : GroupGameHeaderModelUI(groupName) {
    override fun eq(other: GroupGameHeaderModelUI): Boolean = other is GroupGameHeaderLoadingUI
}
