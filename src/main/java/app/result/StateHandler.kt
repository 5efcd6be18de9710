/*
 * Lets a state be handed out once: consume returns a fresh copy the first time and null on every
 * later call.
 */
package app.result

data class StateHandler(
    val state: SessionBase,
) {
    var consumed = false
        private set

    fun consume(): StateHandler? {
        if (consumed) {
            return null
        }
        consumed = true
        return StateHandler(state)
    }
}
