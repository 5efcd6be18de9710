package be.evvaria.meridianbet.ui

import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent

/** The consumer of a screen's left-menu events (the host's `onLeftMenuEvent`), as the search screen hands them on. */
typealias UiEventHandler = (LeftMenuEvent) -> Unit
