package be.evvaria.meridianbet.core.api.dto.response.jackpot

import be.evvaria.meridianbet.core.modelui.AmusnetJackpotUI

import format.formatDateSlashFull
import format.formatGermanLong

import core.mapping.Mapper

import java.util.Date

class AmusnetJackpotResponse : Mapper<AmusnetJackpotResponse, List<AmusnetJackpotUI>> {

    /**
     * Created up front as an empty JackpotCards, so map can read its level fields without a null
     * check on the container.
     */
    val jackpotCards: JackpotCards = JackpotCards()

    // Groups all but the last two digits in threes with "." and appends the last two after ","
    fun formatWithDelimiter(input: Long): String {
        val str = input.toString()
        // Inputs of one or two characters, such as 5 or 42, come back unchanged with no comma.
        if (str.length <= 2) return str

        val lastTwoDigits = str.takeLast(2)
        val remainingDigits = str.dropLast(2)
            .reversed()
            .chunked(3)
            .joinToString(".")
            .reversed()

        return remainingDigits.isNotEmpty()
            .let {
                if (it) remainingDigits + "," + lastTwoDigits
                else "0," + lastTwoDigits
            }
    }

    override fun map(response: AmusnetJackpotResponse): List<AmusnetJackpotUI> {
        val mappedList = mutableListOf<AmusnetJackpotUI>()

        // Null win counts and current levels default to 0. A null date falls back to the time of
        // mapping, so a missing date displays as now.
        mappedList.add(
            AmusnetJackpotUI(
                id = "CLUBS",
                winsLevel = response.jackpotCards.winsLevelI ?: 0,
                currentLevel = formatWithDelimiter(response.jackpotCards.currentLevelI ?: 0),
                largestWinLevel = response.jackpotCards.largestWinLevelI.formatGermanLong(),
                largestWinDateLevel = (response.jackpotCards.largestWinDateLevelI ?: Date()).formatDateSlashFull(),
                lastWinLevel = response.jackpotCards.lastWinLevelI.formatGermanLong(),
                lastWinDateLevel = (response.jackpotCards.lastWinDateLevelI ?: Date()).formatDateSlashFull(),
                order = 4
            )
        )

        mappedList.add(
            AmusnetJackpotUI(
                id = "DIAMONDS",
                winsLevel = response.jackpotCards.winsLevelII ?: 0,
                currentLevel = formatWithDelimiter(response.jackpotCards.currentLevelII ?: 0),
                largestWinLevel = response.jackpotCards.largestWinLevelII.formatGermanLong(),
                largestWinDateLevel = (response.jackpotCards.largestWinDateLevelII ?: Date()).formatDateSlashFull(),
                lastWinLevel = response.jackpotCards.lastWinLevelII.formatGermanLong(),
                lastWinDateLevel = (response.jackpotCards.lastWinDateLevelII ?: Date()).formatDateSlashFull(),
                order = 3
            )
        )

        mappedList.add(
            AmusnetJackpotUI(
                id = "HEARTS",
                winsLevel = response.jackpotCards.winsLevelIII ?: 0,
                currentLevel = formatWithDelimiter(response.jackpotCards.currentLevelIII ?: 0),
                largestWinLevel = response.jackpotCards.largestWinLevelIII.formatGermanLong(),
                largestWinDateLevel = (response.jackpotCards.largestWinDateLevelIII ?: Date()).formatDateSlashFull(),
                lastWinLevel = response.jackpotCards.lastWinLevelIII.formatGermanLong(),
                lastWinDateLevel = (response.jackpotCards.lastWinDateLevelIII ?: Date()).formatDateSlashFull(),
                order = 2
            )
        )

        mappedList.add(
            AmusnetJackpotUI(
                id = "SPADES",
                winsLevel = response.jackpotCards.winsLevelIV ?: 0,
                currentLevel = formatWithDelimiter(response.jackpotCards.currentLevelIV ?: 0),
                largestWinLevel = response.jackpotCards.largestWinLevelIV.formatGermanLong(),
                largestWinDateLevel = (response.jackpotCards.largestWinDateLevelIV ?: Date()).formatDateSlashFull(),
                lastWinLevel = response.jackpotCards.lastWinLevelIV.formatGermanLong(),
                lastWinDateLevel = (response.jackpotCards.lastWinDateLevelIV ?: Date()).formatDateSlashFull(),
                order = 1
            )
        )

        return mappedList
    }
}
