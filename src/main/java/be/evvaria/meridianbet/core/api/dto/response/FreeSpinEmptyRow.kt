/*
 * A free-spin row holding only a uuid, which is passed up as the base id.
 */
package be.evvaria.meridianbet.core.api.dto.response

data class FreeSpinEmptyRow(

    val uuid: Int? = null

) : FreeSpinGame(id = uuid) {

    /**
     * Matches only another empty row with an equal uuid.
     */
    override fun eq(other: FreeSpinGame): Boolean {
        return if (other !is FreeSpinEmptyRow) {
            false
        } else this == other
    }

}
