/*
 * Base for top-sports list entries, compared through eq and keyed by id().
 */
package be.evvaria.meridianbet.core.modelui

abstract class TopSportsUI {
    abstract fun eq(other: TopSportsUI): Boolean
    abstract fun id(): String
}
