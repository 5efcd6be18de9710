/*
 * Holds the token that detectedData reads from a returned address's query.
 */
package app.itsme

data class TokenDetectedData(val token: String) : DialogBase() {
    override fun toString(): String = "OnDetectToken(token=$token)"
}
