package app.util.common

/**
 * Wall-clock time in milliseconds since the epoch.
 */
fun currentTimeMillis(): Long = System.currentTimeMillis()
