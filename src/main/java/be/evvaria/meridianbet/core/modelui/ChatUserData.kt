/*
 * Holds a chat user's name, email and locale.
 */
package be.evvaria.meridianbet.core.modelui

class ChatUserData(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val locale: String?
) {
    /**
     * Null without firstName; otherwise appends lastName after a space when present.
     */
    fun getName(): String? {
        return firstName?.let { if (this.lastName != null) "$it ${this.lastName}" else it }
    }
}
