/*
 * Supplies the current wall-clock time in milliseconds as a function.
 */
package app.util

class CurrentTimeProvider : () -> Long {

    override fun invoke(): Long {
        return System.currentTimeMillis()
    }

    companion object {
        val CURRENT_TIME_MILLIS = CurrentTimeProvider()
    }
}
