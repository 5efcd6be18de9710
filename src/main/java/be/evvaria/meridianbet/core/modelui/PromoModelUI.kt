/*
 * Carries one promotion's key, image URL, link id, title, two subtitles and provider, all as
 * strings.
 */
package be.evvaria.meridianbet.core.modelui

data class PromoModelUI(
    val primaryKey: String,
    val imageUrl: String,
    val linkId: String,
    val title: String,
    val subtitleUp: String,
    val subtitleDown: String,
    val provider: String
)
