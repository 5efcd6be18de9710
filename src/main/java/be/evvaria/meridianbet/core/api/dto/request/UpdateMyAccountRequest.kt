/*
 * Adds nothing to HashMap; its String keys map to nullable values of any type.
 */
package be.evvaria.meridianbet.core.api.dto.request

class UpdateMyAccountRequest : HashMap<String, Any?>() {
}
