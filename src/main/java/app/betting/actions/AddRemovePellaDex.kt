/*
 * A UiEvent that carries one SelectionUI as its only field.
 */
package app.betting.actions

import be.evvaria.meridianbet.core.modelui.SelectionUI

data class AddRemovePellaDex(
    val selection: SelectionUI
): UiEvent()
