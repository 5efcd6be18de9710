package app.keno

import app.keno2.KenoEvent

/**
 * Receives what the user does on the keno balls grid (a ball tapped), for KenoBallsFragment to handle.
 */
fun interface KenoBallsAction {
    fun invoke(event: KenoEvent)
}
