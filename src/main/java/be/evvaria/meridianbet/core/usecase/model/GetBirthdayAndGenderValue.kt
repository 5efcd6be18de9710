/*
 * Holds a birthday as both a string and a Date, plus a gender string.
 */
package be.evvaria.meridianbet.core.usecase.model

import java.util.Date

class GetBirthdayAndGenderValue(val birthDay: String, val birthDayDate: Date, val gender: String) {
    /**
     * False for null; otherwise compares birthDay and gender only, ignoring birthDayDate.
     */
    fun isSameTo(newVal: GetBirthdayAndGenderValue?): Boolean {
        if (newVal == null) {
            return false
        }
        return this.birthDay == newVal.birthDay && this.gender == newVal.gender
    }
}
