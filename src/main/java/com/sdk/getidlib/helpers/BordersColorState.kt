/*
 * Viewfinder border states, whose colours setBorderColors decides; Custom carries per-side
 * crossing flags.
 */
package com.sdk.getidlib.helpers

sealed interface BordersColorState {
    data object ToFar: BordersColorState
    data object NoDocument: BordersColorState
    data object ToClose: BordersColorState
    data class Custom(val borderCrossing: DocumentDetector.BorderCrossing): BordersColorState
}
