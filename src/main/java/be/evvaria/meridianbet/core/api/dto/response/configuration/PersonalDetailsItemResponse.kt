/*
 * Holds one detail's non-null visible and editable flags.
 */
package be.evvaria.meridianbet.core.api.dto.response.configuration

class PersonalDetailsItemResponse (
    val visible: Boolean,
    val editable: Boolean
)
