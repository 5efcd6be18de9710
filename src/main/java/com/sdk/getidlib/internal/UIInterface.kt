/*
 * Shows a given Screen, or dismisses the displayed UI.
 */
package com.sdk.getidlib.internal

internal interface UIInterface {

    fun show(screen: UI.Screen)

    fun dismiss()
}
