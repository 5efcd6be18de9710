package app.limit2

/**
 * Event of SetLimitItemWidget (LimitSelectionHandler): its amount or period changed; the event
 * carries nothing.
 */
object NoOpLimitHandler
