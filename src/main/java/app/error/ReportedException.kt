package app.error

/**
 * Exception handed to CrashHandler.handleException to log a failure; it carries only a message.
 */
class ReportedException : Exception {
    constructor() : super()
    constructor(message: String) : super(message)
}
