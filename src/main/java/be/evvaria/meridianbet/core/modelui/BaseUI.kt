package be.evvaria.meridianbet.core.modelui

/**
 * The search list names its rows BaseUI; they are the event list's rows.
 */
typealias BaseUI = EventUI
