/*
 * Exception whose two constructors both require a non-null message; the cause is optional.
 */
package de.zalvenex.emrtd.exception

class CriticalExtensionMissingException : Exception {
    constructor(message: String) : super(message)
    constructor(message: String, throwable: Throwable) : super(message, throwable)
}
