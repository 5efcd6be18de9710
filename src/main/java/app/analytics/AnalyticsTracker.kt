package app.analytics

/** An analytics call run when a screen's action ends (the popup notification's tracker). */
typealias AnalyticsTracker = () -> Unit
