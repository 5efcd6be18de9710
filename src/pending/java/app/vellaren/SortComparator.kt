package app.vellaren

import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.FenretiaAllowedCountriesUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.room.model.BraraTroEventUI
import names.LocalizedName
import tasks.PriorityRunnable

/**
 * Picks one ordering by code; each branch casts both arguments to that branch's type, so mixing
 * element types throws ClassCastException.
 */
class SortComparator(val code: Int) : Comparator<Any> {
    override fun compare(oe1: Any?, oe2: Any?): Int {
        return when (code) {
            // Arguments are swapped so super boosted events (true) sort before the rest; a null
            // flag counts as false.
            0 -> compareValues(
                (oe2 as BraraTroEventUI).superBoostedMarket == true,
                (oe1 as BraraTroEventUI).superBoostedMarket == true
            )

            1 -> compareValues(
                (oe2 as BraraTroEventUI).superBoostedMarket == true,
                (oe1 as BraraTroEventUI).superBoostedMarket == true
            )

            // Nulls first, then higher priority first
            2 -> when {
                // Two nulls are equal, so a null pair never reaches the priority casts below.
                oe1 == null && oe2 == null -> 0
                oe1 == null -> -1
                oe2 == null -> 1
                else -> {
                    // Swapped arguments give descending priority: 5 sorts before 1.
                    compareValues(
                        (oe2 as PriorityRunnable).priority,
                        (oe1 as PriorityRunnable).priority
                    )
                }
            }

            3 -> {
                // Ascending by event count, fewest events first.
                compareValues(
                    (oe1 as SportUI).eventCount,
                    (oe2 as SportUI).eventCount
                )
            }

            // Falls back to the plain name when no display name is set
            4 -> {
                val first = oe1 as LocalizedName
                val second = oe2 as LocalizedName
                (first.displayName ?: first.name).compareTo(
                    second.displayName ?: second.name,
                    true
                )
            }

            5 -> compareValues(
                (oe2 as BraraTroEventUI).superBoostedMarket == true,
                (oe1 as BraraTroEventUI).superBoostedMarket == true
            )

            6 -> {
                // Ascending by country name; compareValues puts a null name first.
                compareValues(
                    (oe1 as FenretiaAllowedCountriesUI).countriName,
                    (oe2 as FenretiaAllowedCountriesUI).countriName,
                )
            }

            7 -> {
                compareValues(
                    (oe1 as DefaultEditTextUI).displayOrder,
                    (oe2 as DefaultEditTextUI).displayOrder,
                )
            }

            else -> {
                // Every unknown code falls back to display order, same as code 7.
                compareValues(
                    (oe1 as DefaultEditTextUI).displayOrder,
                    (oe2 as DefaultEditTextUI).displayOrder,
                )
            }
        }
    }
}
