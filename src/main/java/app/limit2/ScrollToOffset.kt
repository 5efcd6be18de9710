package app.limit2

/** Asks the screen to scroll to [offset], the top of a row that shows an error. */
data class ScrollToOffset(val offset: Int) : ScrollCommand()
