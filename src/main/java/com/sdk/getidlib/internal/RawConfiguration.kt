/*
 * Holds a configuration's name, flow items, settings and styles; every field may be null.
 */
package com.sdk.getidlib.internal

internal data class RawConfiguration(
    val name: String?,
    val flow: List<RawFlowItem>?,
    val settings: RawSettings?,
    val styles: RawStyles?
)
