/*
 * Groups the allowed cities under their country's id and name.
 */
package be.evvaria.meridianbet.core.room.model

class AllowedCitiesModel(
    var countryId: Int,
    var countryName: String,
    var cities: List<CitiesModel>
)
