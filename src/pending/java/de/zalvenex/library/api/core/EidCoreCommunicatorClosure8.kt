/*
 * Wraps EidCoreCommunicator.onCertificateAndChatObtained as a two-argument function value, so
 * callers can pass a certificate description and CHAT to that communicator.
 */
package de.zalvenex.library.api.core

import de.zalvenex.eid.core.api.callbacks.CertificateDescription
import de.zalvenex.eid.core.api.chat.CHAT
import kotlin.jvm.internal.r_2

internal class EidCoreCommunicatorClosure8(receiver: Any?) : r_2(
  2,
  0,
  EidCoreCommunicator::class.java,
  receiver,
  "onCertificateAndChatObtained",
  "onCertificateAndChatObtained(Lde/zalvenex/eid/core/api/callbacks/CertificateDescription;Lde/zalvenex/eid/core/api/chat/CHAT;)V"
),
  Function2<CertificateDescription?, CHAT?, Unit> {
    /**
     * Casts the stored receiver on every call, and passes null arguments through unchanged.
     */
    public override fun invoke(cd: CertificateDescription?, chat: CHAT?) {
        (this.receiver as EidCoreCommunicator).onCertificateAndChatObtained(cd, chat)
    }
}
