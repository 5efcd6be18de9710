/*
 * Holds one province name and its district names; both may be null.
 */
package be.evvaria.meridianbet.core.api.dto.response.register

class ProvinceModel(providenceName: String?, districts: List<String>?) {
    val providenceName = providenceName
    val districts = districts
}
