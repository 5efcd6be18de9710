/*
 * Groups a list of sport details under the locale they were returned in.
 */
package be.evvaria.meridianbet.core.api.dto.response

class SportLocaleResponse {
    var locale: String? = null
        private set
    var sports: List<SportDetailsResponse>? = null
        private set
}
