/*
 * Four singleton events, one for each drawer side opening or closing.
 */
package be.evvaria.meridianbet.ui.view.drawer

sealed class DrawerEvent {

    object LeftDrawerClosed : DrawerEvent()

    object RightDrawerClosed : DrawerEvent()

    object LeftDrawerOpened : DrawerEvent()

    object RightDrawerOpened : DrawerEvent()

}
