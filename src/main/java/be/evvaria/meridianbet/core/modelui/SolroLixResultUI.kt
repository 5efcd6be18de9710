/*
 * Base for result list items, each with a string id and its own equality test.
 */
package be.evvaria.meridianbet.core.modelui

abstract class SolroLixResultUI(val id: String) {

    abstract fun eq(other: SolroLixResultUI): Boolean
}
