package app.notifications

/**
 * A link inside a notification's text was tapped.
 */
data class OnLinkClick(val link: String) : ScreenEvent()
