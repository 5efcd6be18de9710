/*
 * Abstract base with no members, serving only as a common supertype.
 */
package be.evvaria.meridianbet.core.modelui

abstract class MenuUI
