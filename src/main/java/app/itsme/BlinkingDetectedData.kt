/*
 * Holds the session and uuid that detectedData reads from a returned address.
 */
package app.itsme

data class BlinkingDetectedData(val session: String, val uuid: String) : DialogBase() {
    override fun toString(): String = "OnDetectBlinkingData(session=$session, uuid=$uuid)"
}
