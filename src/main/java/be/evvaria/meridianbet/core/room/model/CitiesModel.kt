package be.evvaria.meridianbet.core.room.model

/**
 * One city of an allowed country; countryId is kept per city.
 */
class CitiesModel(
    var id: Int,
    var name: String,
    var countryId: Int
)
