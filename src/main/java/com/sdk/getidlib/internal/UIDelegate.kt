/*
 * Receives a screen's outcome: going back, passing with an Output, or a flow error.
 */
package com.sdk.getidlib.internal

internal interface UIDelegate {

    fun didGoBack()

    fun didPassScreen(output: UI.Output)

    fun didEncounterError(error: GetIDError.FlowError)
}
