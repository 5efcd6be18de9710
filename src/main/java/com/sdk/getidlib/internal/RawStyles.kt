/*
 * Groups three optional string-to-string maps: a general theme plus light and dark variants.
 */
package com.sdk.getidlib.internal

internal data class RawStyles(
    val theme: Map<String, String>?,
    val lightTheme: Map<String, String>?,
    val darkTheme: Map<String, String>?
)
