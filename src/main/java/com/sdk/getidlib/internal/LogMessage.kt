/*
 * Pairs a severity with its text, as taken by the logging client.
 */
package com.sdk.getidlib.internal

data class LogMessage(val level: LogLevel, val message: String)
