/*
 * Wraps a list of ExpanseJackpotUI items as one value.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI

data class SetExpanseJackpotChannelValue(val list: List<ExpanseJackpotUI>)
