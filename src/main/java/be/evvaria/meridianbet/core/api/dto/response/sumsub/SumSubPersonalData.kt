/*
 * Carries a person's first name, last name and birthday as nullable strings, plus a combined name
 * derived from the two names.
 */
package be.evvaria.meridianbet.core.api.dto.response.sumsub

import unnamed.CollectionUtils

data class SumSubPersonalData(
    val firstName: String?,
    val lastName: String?,
    val birthday: String?,
) {
    /**
     * Recomputed from the current names on every read, and as a body property it is left out of
     * equals, hashCode and copy.
     */
    val firstNameLastName: String?
        get() = CollectionUtils.concat(firstName, lastName)
}
