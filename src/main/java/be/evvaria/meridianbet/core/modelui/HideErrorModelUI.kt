/*
 * Carries a single registration row id, which may be null.
 */
package be.evvaria.meridianbet.core.modelui

class HideErrorModelUI(val registrationRowId: String?)
