/*
 * Wraps the single Keno ball that is to be deselected.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.modelui.KenoBallUI

data class SetOrderForKenoBallsValue(
    val ballToDeselect: KenoBallUI
)
