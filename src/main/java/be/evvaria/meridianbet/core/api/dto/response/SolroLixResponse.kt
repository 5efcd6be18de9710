/*
 * Maps a draw-results response to a list of SolroLixResultModel, with one model per payload entry
 * in the same order. Each null field is replaced by an empty or zero default.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.SolroLixResultModel
import core.mapping.Mapper

class SolroLixResponse : Mapper<SolroLixResponse, List<SolroLixResultModel>> {
    /**
     * errorCode starts at 0, and map does not read it.
     */
    var errorCode: Int = 0
        private set
    var parameters: String? = null
        private set
    val payload: List<SolroLixPayload> = listOf()

    /**
     * An empty payload yields an empty list; startTime is 0 when absent.
     */
    override fun map(value: SolroLixResponse): List<SolroLixResultModel> {
        // For example, an entry with only drawId set yields an empty eventId, no numbers, and 0
        // for both bonuses.
        return value.payload.map { solroLix ->
            SolroLixResultModel(
                eventId = solroLix.eventId ?: "",
                drawId = solroLix.drawId ?: "",
                numbers = solroLix.numbers ?: listOf(),
                bigBonus = solroLix.bigBonus ?: 0,
                smallBonus = solroLix.smallBonus ?: 0,
                startTime = solroLix.startTime ?: 0L
            )
        }
    }
}
