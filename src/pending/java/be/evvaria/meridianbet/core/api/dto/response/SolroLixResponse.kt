package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.SolroLixResultModel
import core.mapping.Mapper

class SolroLixResponse : Mapper {
    var errorCode: Int = 0
        private set
    var parameters: String? = null
        private set
    val payload: List<SolroLixPayload> = listOf()

    /**
     * Unchecked casts throw ClassCastException if the argument is not a SolroLixResponse.
     */
    override fun <T, K> map(o: T): K = map(o as SolroLixResponse) as K

    /**
     * An empty payload yields an empty list; startTime is stored as endTime, with 0 when absent.
     */
    fun map(value: SolroLixResponse): List<SolroLixResultModel> {
        return value.payload.map { solroLix ->
            SolroLixResultModel(
                eventId = solroLix.eventId ?: "",
                drawId = solroLix.drawId ?: "",
                numbers = solroLix.numbers ?: listOf(),
                bigBonus = solroLix.bigBonus ?: 0,
                smallBonus = solroLix.smallBonus ?: 0,
                endTime = solroLix.startTime ?: 0L
            )
        }
    }
}
