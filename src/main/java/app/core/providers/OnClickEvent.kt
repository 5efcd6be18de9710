/*
 * Wraps one GalveBexUI racing item as an immutable click event.
 */
package app.core.providers

import be.evvaria.meridianbet.core.modelui.GalveBexUI

data class OnClickEvent(val eventRacing: GalveBexUI)
