/*
 * Carries one item record as a data class; every field is nullable and defaults to null, except
 * id, which defaults to an empty string.
 */
package be.evvaria.meridianbet.core.api.dto.response

data class Items(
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
