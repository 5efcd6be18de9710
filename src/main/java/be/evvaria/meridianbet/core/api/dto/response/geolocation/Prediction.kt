/*
 * Raw autocomplete prediction, read-only outside the class and mapped into a prediction model.
 */
package be.evvaria.meridianbet.core.api.dto.response.geolocation

class Prediction {
    var description: String? = null
        private set
    var place_id: String? = null
        private set
    var structured_formatting: StructuredFormatting? = null
        private set
}
