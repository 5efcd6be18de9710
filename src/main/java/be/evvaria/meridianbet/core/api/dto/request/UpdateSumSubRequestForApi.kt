/*
 * A map keyed by string that UpdateSumSubRequest.mapToHashMap fills with the fields that are
 * present.
 */
package be.evvaria.meridianbet.core.api.dto.request

class UpdateSumSubRequestForApi : HashMap<String, Any?>()
