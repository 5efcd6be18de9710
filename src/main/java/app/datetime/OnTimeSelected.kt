/*
 * Wraps a chosen ChooseTimeUI, possibly null, exposed to Java as a field.
 */
package app.datetime

import be.evvaria.meridianbet.core.modelui.ChooseTimeUI

data class OnTimeSelected(@JvmField val time: ChooseTimeUI?)
