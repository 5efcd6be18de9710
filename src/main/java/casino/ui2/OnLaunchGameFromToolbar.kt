/*
 * UI event to launch a game by id, with an optional launch type string.
 */
package casino.ui2

import app.braratro.UiEvent

data class OnLaunchGameFromToolbar(val id: Int, val alternativeLaunchType: String?) : UiEvent()
