/*
 * Pairs a racing type with an animal type, both plain strings.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetVirtualGameTemplateIdValue(
    val racingType: String,
    val animalType: String
)
