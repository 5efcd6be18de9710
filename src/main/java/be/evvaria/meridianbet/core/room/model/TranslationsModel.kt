/*
 * Pairs a list of translation rows with a separate key-to-text HashMap; both are empty by default.
 */
package be.evvaria.meridianbet.core.room.model

class TranslationsModel(
    val translations: List<TranslationModel> = emptyList(),
    val translationMap: HashMap<String, String> = hashMapOf()
)
