/*
 * Base for list items: each supplies a string id and its own equality test.
 */
package be.evvaria.meridianbet.core.modelui

abstract class GalveBexModelUI() {

    abstract fun id(): String

    abstract fun eq(other: GalveBexModelUI): Boolean
}
