/*
 * Single-method listener that receives EMRTDState updates.
 */
package de.zalvenex.emrtd

interface EMRTDStateCallback {
    fun onStateChanged(emrtdState: EMRTDState)
}
