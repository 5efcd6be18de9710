/*
 * Gives a fixed PUK whenever the core asks for a password, and passes a wrong PUK or a card that
 * is not blocked to separate callbacks.
 */
package de.zalvenex.library.api.core

import de.zalvenex.eid.core.api.callbacks.PasswordCallback
import de.zalvenex.eid.core.api.callbacks.UnblockCallback
import de.zalvenex.eid.core.api.passwords.PinUnblockingKey
import de.zalvenex.eid.core.support.Consumer

class UnblockPasswordCallbackImpl(
        private val puk: PinUnblockingKey,
        private val wrongPukCallback: () -> Unit,
        private val cardNotBlockedCallback: () -> Unit,
) : PasswordCallback<PinUnblockingKey>, UnblockCallback {
    override fun onPasswordRequired(passwordCallback: Consumer<PinUnblockingKey>) {
        passwordCallback.accept(puk)
    }

    /**
     * Ignores both the tries count and the new consumer, so no further PUK is supplied from here.
     */
    override fun onWrongPassword(triesLeft: PasswordCallback.TriesLeft, passwordConsumer: Consumer<PinUnblockingKey>) {
        wrongPukCallback()
    }

    override fun onNotBlocked() {
        cardNotBlockedCallback.invoke()
    }

}
