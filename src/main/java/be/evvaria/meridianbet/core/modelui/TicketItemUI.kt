/*
 * Base for ticket items, where subclasses supply eq and isBraraTro. Shared helpers copy score
 * points from a TicketFormattedResultsModel into new lists, giving empty lists when the model or
 * its data is null.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.room.model.TicketFormattedResultsModel

abstract class TicketItemUI(open val id: String) {

    abstract fun eq(other: Any): Boolean

    abstract fun isBraraTro(): Boolean

    companion object {
        const val TICKET_PERIOD_COUNT_SHOW = 5
    }

    fun getFinalScore(formattedResult: TicketFormattedResultsModel?): List<Int> {
        val list = mutableListOf<Int>()
        formattedResult?.apply {
            currentPeriod?.points?.let {
                list.addAll(it)
            }
        }
        return list
    }

    fun getResult(formattedResult: TicketFormattedResultsModel?): List<List<Int>> {

        val list = mutableListOf<List<Int>>()
        formattedResult?.apply {
            periods?.let {
                // Keeps only the last TICKET_PERIOD_COUNT_SHOW periods: 7 periods give startIndex
                // 2, so indices 2 to 6; 3 periods start at 0. A period without points becomes [0,
                // 0].
                val startIndex = if (it.size >= TICKET_PERIOD_COUNT_SHOW)
                    it.size - TICKET_PERIOD_COUNT_SHOW else 0
                for (i in startIndex until it.size)
                    list.add(it[i].points ?: listOf(0, 0))
            }
        }
        return list
    }
}
