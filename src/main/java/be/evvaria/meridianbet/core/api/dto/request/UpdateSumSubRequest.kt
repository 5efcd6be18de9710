/*
 * Holds the verification fields for an update request, and mapToHashMap copies them into a fresh
 * UpdateSumSubRequestForApi map. Only the fields that have a value become entries, so missing data
 * is left out instead of being sent as null.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class UpdateSumSubRequest(
    var sumsubStatus: String?,
    var applicantId: String?,
    val firstName: String? = null,
    val lastName: String? = null,
    val birthdate: String? = null,
    val country: String? = null,
    val gender: String? = null,
    val street: String? = null,
    val city: String? = null,
    val personalId: String? = null,
    val passportNumber: String? = null,
    val personalDocumentId: String? = null,
    val issuedTime: Long? = null,
    val verifiedUntil: Long? = null,
    val nationality: String? = null
) {
    private fun UpdateSumSubRequestForApi.putIfNotNullOrEmpty(key: String, value: Any?) {
        // A String is added only if it is not blank, so "" and "  " are both dropped. A non-null
        // Long is always added, even 0L. A null value matches neither type check, so it reaches
        // the else branch, where value?.let skips it.
        when (value) {
            is String -> if (value.isNotBlank()) put(key, value)
            is Long -> put(key, value)
            else -> value?.let { put(key, it) }
        }
    }

    /**
     * Each key is spelled the same as its property. For example, if only applicantId and
     * issuedTime = 0 are set, the map holds just those two entries.
     */
    fun mapToHashMap(): UpdateSumSubRequestForApi {
        return UpdateSumSubRequestForApi().apply {
            putIfNotNullOrEmpty("sumsubStatus", sumsubStatus)
            putIfNotNullOrEmpty("applicantId", applicantId)
            putIfNotNullOrEmpty("firstName", firstName)
            putIfNotNullOrEmpty("lastName", lastName)
            putIfNotNullOrEmpty("birthdate", birthdate)
            putIfNotNullOrEmpty("country", country)
            putIfNotNullOrEmpty("gender", gender)
            putIfNotNullOrEmpty("street", street)
            putIfNotNullOrEmpty("city", city)
            putIfNotNullOrEmpty("personalId", personalId)
            putIfNotNullOrEmpty("passportNumber", passportNumber)
            putIfNotNullOrEmpty("personalDocumentId", personalDocumentId)
            putIfNotNullOrEmpty("issuedTime", issuedTime)
            putIfNotNullOrEmpty("verifiedUntil", verifiedUntil)
            putIfNotNullOrEmpty("nationality", nationality)
        }
    }
}
