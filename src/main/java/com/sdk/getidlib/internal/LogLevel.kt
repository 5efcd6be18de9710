/*
 * Log severities with raw string values; getLogLevel finds one by exact, case-sensitive match, or
 * returns null.
 */
package com.sdk.getidlib.internal

enum class LogLevel(val rawValue: String) {
    DEBUG("debug"), INFO("info"), WARNING("warning"), ERROR("error");

    companion object {

        fun getLogLevel(rawValue: String): LogLevel? {
            return values().firstOrNull { it.rawValue == rawValue }
        }
    }
}
