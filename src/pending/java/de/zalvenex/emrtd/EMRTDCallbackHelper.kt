/*
 * Forwards eMRTD events to the application callbacks held in the context. Each event is logged and
 * then handed to the callback manager as a Runnable instead of being invoked directly.
 */
package de.zalvenex.emrtd

import de.zalvenex.eid.core.callback.CallbackHelper
import de.zalvenex.eid.core.callback.CallbackManager
import v60.LoggerFactory

/**
 * The same manager and context are passed to the base helper, so both share them.
 */
class EMRTDCallbackHelper(
	val callbackManager: CallbackManager,
	val ctx: EMRTDContext
) : CallbackHelper(callbackManager, ctx) {
	fun cardUnrecoverablyLost() {
		LOGGER.info("Calling onCardUnrecoverablyLost")
		callbackManager.call(Runnable { ctx.resultCallback().onCardUnrecoverablyLost() })
	}

	fun fireStateChanged(emrtdState: EMRTDState) {
		LOGGER.info("State changed to $emrtdState")
		callbackManager.call(Runnable { ctx.emrtdStateCallback.onStateChanged(emrtdState) })
	}

	fun noEMRTDCard() {
		LOGGER.info("Calling onNoEMRTDCard")
		callbackManager.call(Runnable { ctx.resultCallback.onNoEMRTDCard() })
	}

	companion object {
		private val LOGGER = LoggerFactory.getLogger(EMRTDCallbackHelper::class.java)
	}

}
