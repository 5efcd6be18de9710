/*
 * Sheet action carrying the casino category the user clicked.
 */
package app.ui.casino

import be.evvaria.meridianbet.core.modelui.HomeCasinoCategoryUI

data class CategoryClicked(val category: HomeCasinoCategoryUI) : SheetAction()
