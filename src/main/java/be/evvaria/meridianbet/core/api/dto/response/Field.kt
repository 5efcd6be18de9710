/*
 * Rules for one form field as read from JSON. canBeUsedForLogin, required, unique, regex and
 * visible have public setters, and page defaults to 1.
 */
package be.evvaria.meridianbet.core.api.dto.response

class Field {
    var canBeUsedForLogin: Boolean? = null
    var required: Boolean? = null
    var forbiddenDomain: List<String>? = null
        private set
    var unique: Boolean? = null
    var regex: String? = null
    var rule: String? = null
        private set
    var positionIndex: Int? = null
        private set
    var visible: Boolean? = null
    var page: Int? = 1
}
