/*
 * Carries a dictionary string, a log level and the language-choice switch; each may be null.
 */
package com.sdk.getidlib.internal

internal data class RawSettings(
    val dictionary: String?,
    val logLevel: String?,
    val showLanguageChoice: Boolean?
)
