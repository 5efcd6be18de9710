/*
 * Holds paging figures (count, limit, offset and whether more follow), with setters private to the
 * class.
 */
package be.evvaria.meridianbet.core.api.dto.response.report

class BatchResult {
    var count: Int = 0
        private set
    var hasNext: Boolean = false
        private set
    var limit: Int = 0
        private set
    var offset: Int = 0
        private set
}
