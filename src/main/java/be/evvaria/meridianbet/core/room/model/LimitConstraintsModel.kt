/*
 * Pairs a limit type string with an optional numeric value that defaults to 0.0.
 */
package be.evvaria.meridianbet.core.room.model

class LimitConstraintsModel(
    var type : String = "",
    var value : Double? = 0.0
)
