/*
 * Sheet action carrying the clicked casino section provider.
 */
package app.ui.casino

import be.evvaria.meridianbet.core.room.model.CasinoSectionProviderModel

data class OnProviderClick(val provider: CasinoSectionProviderModel) : SheetAction()
