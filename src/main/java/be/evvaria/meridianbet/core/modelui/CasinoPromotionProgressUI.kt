/*
 * Base for progress rows: uuid identity plus subclass-defined content comparison.
 */
package be.evvaria.meridianbet.core.modelui

abstract class CasinoPromotionProgressUI(val uuid: String) {

    abstract fun eq(other: CasinoPromotionProgressUI): Boolean
}
