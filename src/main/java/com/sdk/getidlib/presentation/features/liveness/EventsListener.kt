/*
 * Receives the final outcome of recognition: success, or a fatal GetIDError.
 */
package com.sdk.getidlib.presentation.features.liveness

import com.sdk.getidlib.model.entity.events.GetIDError

interface EventsListener {

    fun recognized()

    fun showFatalErrorScreen(error: GetIDError)

}
