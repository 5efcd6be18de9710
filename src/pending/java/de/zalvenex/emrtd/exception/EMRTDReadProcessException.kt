/*
 * Exception that requires a message argument, which may be null, and takes an optional cause.
 */
package de.zalvenex.emrtd.exception

class EMRTDReadProcessException(override val message: String?, val throwable: Throwable? = null) :
    Exception(message, throwable)
