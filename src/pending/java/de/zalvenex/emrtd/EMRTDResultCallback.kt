/*
 * Callback that delivers an EMRTDResult or a failure signal; the inherited no-argument onSuccess
 * only prints a line.
 */
package de.zalvenex.emrtd

import de.zalvenex.eid.core.api.callbacks.ResultCallback

interface EMRTDResultCallback: ResultCallback {
    fun onSuccess(emrtdResult: EMRTDResult)

    fun onCardUnrecoverablyLost()

    fun onNoEMRTDCard()

    override fun onSuccess() {
        println("onSuccess should not be shown...")
    }
}
