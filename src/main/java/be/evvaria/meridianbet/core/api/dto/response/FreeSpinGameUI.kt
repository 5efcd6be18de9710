/*
 * A free-spin game entry whose gameId is also passed up as the base id, plus its name, image,
 * slug, launch type, wallet and mode.
 */
package be.evvaria.meridianbet.core.api.dto.response

data class FreeSpinGameUI(
    val gameId: Int? = null,

    val gameName: String? = null,

    val imageUrl: String? = null,
    val slugUrl: String? = null,
    val launchType: String? = null,
    val wallet: String? = null,
    val gameMode: String? = null

) : FreeSpinGame(id = gameId) {

    /**
     * True only for another FreeSpinGameUI with all seven fields equal, so an empty row never
     * matches.
     */
    override fun eq(other: FreeSpinGame): Boolean {
        return if (other !is FreeSpinGameUI) {
            false
        } else this == other
    }

}
