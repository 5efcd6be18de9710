package be.evvaria.meridianbet.shared.ui.view.widget.cookie

/** What AcceptCookieWidget reports when the player confirms the cookie consent. */
data class CookieConsentAcceptedEvent(val accepted: Boolean)
