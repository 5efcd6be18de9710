/*
 * Pelladex event asking to remove the item described by the given PellaDexRequest selection.
 */
package app.ui.pelladex

import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexRequest

data class OnRemoveItem(val selection: PellaDexRequest) : PellaDexEvent()
