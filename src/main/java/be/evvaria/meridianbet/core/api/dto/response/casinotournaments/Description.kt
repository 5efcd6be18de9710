/*
 * A data holder for text, status and image strings plus a Language. Every property is nullable and
 * defaults to null.
 */
package be.evvaria.meridianbet.core.api.dto.response.casinotournaments

data class Description (
	val id: Int? = null,
	val name: String?= null,
	val description: String?= null,
	val rules: String?= null,
	val status: String?= null,
	val desktopImage: String?= null,
	val mobileImage: String?= null,
	val language: Language?= null
)
