/*
 * Describes an allowed country by name, ISO codes, numeric code and code list. Two instances count
 * as equal whenever name, iso2 and iso3 match, so sets and map keys treat them as one entry.
 */
package be.evvaria.meridianbet.core.room.model

class AllowedCountriesModel(
    val name: String,
    val iso2: String,
    val iso3: String,
    val numericCode: Int,
    val countryCodes: List<String>
) {
    /**
     * Equality ignores numericCode and countryCodes, and hashCode is overridden to match.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is AllowedCountriesModel) {
            false
        } else {
            name == other.name && iso2 == other.iso2 && iso3 == other.iso3
        }
    }

    override fun hashCode(): Int {
        // Hashes the same three fields that equals compares, with multiplier 31, so equal
        // instances always get equal hashes.
        var result = name.hashCode()
        result = 31 * result + iso2.hashCode()
        result = 31 * result + iso3.hashCode()
        return result
    }
}
