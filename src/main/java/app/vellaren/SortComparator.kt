/*
 * Orders UI lists by a field chosen with the code passed at construction, casting both elements to
 * the type that code expects. A null element, or one of another type, fails the cast and throws.
 */
package app.vellaren

import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.FenretiaAllowedCountriesUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.room.model.BraraTroEventUI

class SortComparator(val code: Int) : Comparator<Any> {
    override fun compare(oe1: Any?, oe2: Any?): Int {
        return when (code) {
            // Codes 0, 1 and 5 are identical: the operands are swapped so that boosted events come
            // first, with a null superBoostedMarket counted as false. For example, oe1 boosted and
            // oe2 not gives compareValues(false, true), which is negative, so oe1 sorts first.
            0 -> compareValues(
                (oe2 as BraraTroEventUI).superBoostedMarket == true,
                (oe1 as BraraTroEventUI).superBoostedMarket == true
            )

            1 -> compareValues(
                (oe2 as BraraTroEventUI).superBoostedMarket == true,
                (oe1 as BraraTroEventUI).superBoostedMarket == true
            )

            3 -> {
                // Sorts ascending by eventCount, with operands in natural order.
                compareValues(
                    (oe1 as SportUI).eventCount,
                    (oe2 as SportUI).eventCount
                )
            }

            5 -> compareValues(
                (oe2 as BraraTroEventUI).superBoostedMarket == true,
                (oe1 as BraraTroEventUI).superBoostedMarket == true
            )

            6 -> {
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
                // Every code not listed above uses the same ascending displayOrder comparison as
                // code 7, so its elements must be DefaultEditTextUI.
                compareValues(
                    (oe1 as DefaultEditTextUI).displayOrder,
                    (oe2 as DefaultEditTextUI).displayOrder,
                )
            }
        }
    }
}
