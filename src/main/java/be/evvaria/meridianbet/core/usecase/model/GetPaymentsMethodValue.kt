/*
 * Holds a mutable ArrayList of string ids, so later edits to that list show through this value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetPaymentsMethodValue(
        val listOfId: ArrayList<String>,
)
