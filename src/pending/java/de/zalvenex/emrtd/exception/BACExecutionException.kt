/*
 * Exception with an optional message and an optional cause, both defaulting to null.
 */
package de.zalvenex.emrtd.exception

class BACExecutionException(override val message: String? = null, val throwable: Throwable? = null) :
    Exception(message, throwable)
