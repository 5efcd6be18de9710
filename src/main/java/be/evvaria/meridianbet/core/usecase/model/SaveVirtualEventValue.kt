/*
 * Wraps a list of virtual event models so they can be passed as a single value.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.room.model.VirtualEventModel

data class SaveVirtualEventValue(
    val virtualEvents: List<VirtualEventModel>
)
