/*
 * Holds one instruction text for a language and payment type, all mutable.
 */
package be.evvaria.meridianbet.core.room.model

data class InstructionsModel(var language: String = "", var paymentType: String = "", var paymentMethodInstruction: String = "")
