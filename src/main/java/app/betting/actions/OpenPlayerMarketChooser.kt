/*
 * Event carrying a selection, its selection list, a title, a game name and the pellaDex flag.
 */
package app.betting.actions

import be.evvaria.meridianbet.core.modelui.SelectionUI

data class OpenPlayerMarketChooser(
    val selectionUI: SelectionUI?,
    val selections: List<SelectionUI>,
    val title : String,
    val gameName : String,
    val pellaDex : Boolean) : UiEvent()
