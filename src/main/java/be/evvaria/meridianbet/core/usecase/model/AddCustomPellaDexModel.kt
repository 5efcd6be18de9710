/*
 * Data class that wraps a single SelectionUI and adds no other state.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.modelui.SelectionUI

data class AddCustomPellaDexModel(
    val selectionUI: SelectionUI
)
