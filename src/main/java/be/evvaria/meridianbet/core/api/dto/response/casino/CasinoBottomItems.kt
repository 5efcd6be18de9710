/*
 * Holds one bottom-navigation entry as received from the API. Every field is nullable, so the
 * mapping code fills in defaults such as empty strings or -1.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

data class CasinoBottomItems(
    val id: String? = "",
    val caption: String? = null,
    val imageSvg: String? = null,
    val imagePdf: String? = null,
    val isTab: Boolean? = null,
    val type: String? = null,
    val sportId: Int? = null,
    val regionId: Int? = null,
    val leagueId: Int? = null,
    var gameId: Int? = null,
    var pageId: Int? = null,
    val internalUrl: String? = null,
    val externalUrl: String? = null,
    val flags: List<String>? = null
)
