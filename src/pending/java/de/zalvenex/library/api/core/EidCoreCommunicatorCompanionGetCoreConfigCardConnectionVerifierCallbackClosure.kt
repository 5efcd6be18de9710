/*
 * Brackets a card connection check: an Android NFC provider gets timeout 300 before it and 5000
 * after it, while providers of other types are left unchanged.
 */
package de.zalvenex.library.api.core

import de.zalvenex.eid.card.AndroidNFCCardProvider
import de.zalvenex.eid.card.api.CardConnectionVerifierCallback
import de.zalvenex.eid.card.api.CardProvider

class EidCoreCommunicatorCompanionGetCoreConfigCardConnectionVerifierCallbackClosure(
  private val cardProvider: CardProvider,
  private val pingingCompletedCallback: (() -> Unit)?,
) : CardConnectionVerifierCallback {
    override fun onBefore() {
        (cardProvider as? AndroidNFCCardProvider)?.setTimeout(300)
    }

    override fun onAfter() {
        // The optional callback runs before the longer timeout is restored.
        pingingCompletedCallback?.invoke()
        (cardProvider as? AndroidNFCCardProvider)?.setTimeout(5000)
    }
}
