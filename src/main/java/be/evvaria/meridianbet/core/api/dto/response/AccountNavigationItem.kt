/*
 * Carries one navigation entry; each property is a nullable read-only val with an empty or false
 * default, and AccountNavigationResponse.map turns any null back into those defaults.
 */
package be.evvaria.meridianbet.core.api.dto.response

class AccountNavigationItem {
    val id: String? = ""
    val caption: String? = ""
    val imageSvg: String? = ""
    val imagePdf: String? = ""
    val isTab: Boolean? = false
    val type: String? = ""
    val internalUrl: String? = ""
    val externalUrl: String? = ""
    val flags: List<String>? = emptyList()
}
