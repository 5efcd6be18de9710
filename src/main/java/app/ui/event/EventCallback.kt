package app.ui.event

/** A no-argument callback a widget runs when its value changes. */
typealias EventCallback = () -> Unit
