package app.limit2

/** Sent when a row's clickable area is tapped; the screen takes no action on it. */
object ScrollToEnd : ScrollCommand()
