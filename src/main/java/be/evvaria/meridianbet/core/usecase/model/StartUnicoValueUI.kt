/*
 * Holds a process id and token; being a plain class, instances compare by reference.
 */
package be.evvaria.meridianbet.core.usecase.model

class StartUnicoValueUI(val processId: String, val token: String)
