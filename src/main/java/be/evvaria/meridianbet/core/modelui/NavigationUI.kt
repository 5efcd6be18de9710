/*
 * Base for navigation entries keyed by uuid; subclasses define equality and favourite-league
 * checks.
 */
package be.evvaria.meridianbet.core.modelui

abstract class NavigationUI(val uuid: String) {

    abstract fun eq(other: NavigationUI): Boolean
    abstract fun isFavoriteLeagues():Boolean

}
