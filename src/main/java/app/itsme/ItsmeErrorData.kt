/*
 * Holds a returned address's error and error_description; the description may be null.
 */
package app.itsme

data class ItsmeErrorData(val error: String?, val errorDescription: String?) : DialogBase() {
    override fun toString(): String =
        "OnDetectItsmeError(error=$error, errorDescription=$errorDescription)"
}
