/*
 * Holds the nullable paging fields count, hasNext, limit and offset.
 */
package be.evvaria.meridianbet.core.api.dto.response.missions

class BatchResult {
    val count: Int? = null

    val hasNext: Boolean? = null

    val limit: Int? = null

    val offset: Int? = null
}
