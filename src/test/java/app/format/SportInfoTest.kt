/*
 * Checks how SportInfo.buildMarketRows labels and fills the score rows for a match, with and
 * without combined periods.
 */
package app.format

import org.junit.Assert.assertEquals
import org.junit.Test

class SportInfoTest {

    @Test
    fun footballShowsHalfTimeFromTheFirstPeriodAndAPaddedResult() {
        val rows = SportInfo.buildMarketRows(58L, listOf(listOf(1, 0), listOf(2, 3)), listOf(3), false)

        // Half time comes from the first period, [1, 0]; the result row is expected as "0", "0"
        // even though the current score list passed holds one value.
        assertEquals(listOf("HT" to listOf("1", "0"), "R" to listOf("0", "0")), rows)
    }

    @Test
    fun periodSportsListPeriodsLastFirstWhenCombinedElseOnlyTheCurrentOne() {
        val periods = listOf(listOf(20, 18), listOf(25, 25))

        val combined = SportInfo.buildMarketRows(55L, periods, listOf(45, 43), true)
        val current = SportInfo.buildMarketRows(55L, periods, listOf(45, 43), false)

        // dropLast(1) removes the trailing result row; the period rows are labelled "1" and "2".
        assertEquals(listOf("1", "2"), combined.dropLast(1).map { it.first })
        // The first row carries the later period's scores, 25 and 25, so periods are listed last
        // first.
        assertEquals(listOf("25", "25"), combined[0].second)
        // Without combining, only one CP row remains, holding the last period's scores.
        assertEquals(listOf("CP" to listOf("25", "25")), current.dropLast(1))
        // The last row holds the current score list, 45 and 43, in both modes.
        assertEquals(listOf("45", "43"), current.last().second)
    }
}
