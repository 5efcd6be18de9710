package be.evvaria.meridianbet.core.api.dto.response.ticket

import androidx.annotation.Keep
import be.evvaria.meridianbet.core.room.model.TicketModel
import app.casino.ui.TicketItemMapper
import core.mapping.Mapper
import pair.CharPair

@Keep
class TicketResponseForSimulation : TicketPayload(), Mapper<TicketResponseForSimulation, TicketResponseForSimulation> {
    override fun map(value: TicketResponseForSimulation): TicketResponseForSimulation {
        return value
    }

    fun mapItems(): List<CharPair> {
        // Null items or selections become empty lists, so an empty ticket gives an empty list
        // rather than failing.
        return TicketItemMapper(18, 0.toByte()).mapToModels(this, items ?: emptyList(), selections ?: emptyList()).map { CharPair(it.id, it.isValid) }
    }

    /**
     * Same conversion as for a confirmed ticket, so the model gets isConfirmed = true here as
     * well.
     */
    fun mapToTicketModel(): TicketModel = this.mapToModel()

}
