/*
 * Event carrying the game group header the user selected.
 */
package app.betting.actions

import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI

data class OnSelectedGroupHeader(val group: GroupGameHeaderUI) : UiEvent()
