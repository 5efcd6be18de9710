/*
 * Base of the group header cells; each subclass decides through eq which cells match.
 */
package be.evvaria.meridianbet.core.modelui

abstract class GroupGameHeaderModelUI(open val groupName: String) {
    abstract fun eq(other: GroupGameHeaderModelUI): Boolean
}
