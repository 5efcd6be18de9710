/*
 * Answers every new-PIN request from the core with the PIN object fixed at construction, so the
 * same PIN goes out however often it is requested.
 */
package de.zalvenex.library.api.core

import de.zalvenex.eid.core.api.callbacks.NewPinCallback
import de.zalvenex.eid.core.api.passwords.PersonalIdentificationNumber
import de.zalvenex.eid.core.support.Consumer
import de.zalvenex.library.LogUtil

class NewPinCallbackImpl(
  private val newPinObject: PersonalIdentificationNumber,
) : NewPinCallback {
    private val logger = LogUtil.getLogger(NewPinCallbackImpl::class.java)

    override fun onNewPinRequired(newPinCallback: Consumer<PersonalIdentificationNumber>) {
        logger.info("onNewPinRequired, will proceed with new pin")
        newPinCallback.accept(newPinObject)
    }
}
