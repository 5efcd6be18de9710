/*
 * Pairs a next value with a time; shouldVisible is false only when both are empty or "-".
 */
package be.evvaria.meridianbet.core.modelui

class NextParam(
    val nextValue: String,
    val nextTime: String
) {
    fun shouldVisible() =
        (!(nextValue == "" || nextValue == "-")) ||
                (!(nextTime == "" || nextTime == "-"))
}
