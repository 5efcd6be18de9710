package session

/**
 * Process-wide flag set while the app's startup sequence runs; while it is set, ResponseMapper
 * maps a 403 response to ForbiddenError.
 */
object StartupState {
    @JvmField
    var isStarting: Boolean = false
}
