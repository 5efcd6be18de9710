package be.evvaria.meridianbet.core.api.dto.response.ticket

import androidx.annotation.Keep
import be.evvaria.meridianbet.core.room.model.TicketModel
import core.mapping.Mapper

@Keep
class TicketResponseForSimulation : TicketPayload(), Mapper<TicketResponseForSimulation, TicketResponseForSimulation> {
    override fun map(value: TicketResponseForSimulation): TicketResponseForSimulation {
        return value
    }

    fun mapItems(): List<Pair<String, Boolean>> {
        // Null items or selections become empty lists, so an empty ticket gives an empty list
        // rather than failing.
        return TicketItemModelMapper.mapToModels(this, items ?: emptyList(), selections ?: emptyList()).map { Pair(it.id, it.isValid) }
    }

    /**
     * Same conversion as for a confirmed ticket, so the model gets isCurrent = true here as
     * well.
     */
    fun mapToTicketModel(): TicketModel = this.mapToModel()

}
