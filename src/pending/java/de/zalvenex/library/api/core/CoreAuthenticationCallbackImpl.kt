/*
 * Adapts the core AuthenticationCallback to four Kotlin lambdas, logging each event before
 * forwarding it. The CHAT received with the certificate is kept in a field. It is handed back
 * unchanged when the core later asks for access rights, so onShowCertificateAndAccessRights has to
 * come before onAccessRightsRequired.
 */
package de.zalvenex.library.api.core

import de.zalvenex.eid.core.api.callbacks.AuthenticationCallback
import de.zalvenex.eid.core.api.callbacks.CertificateDescription
import de.zalvenex.eid.core.api.chat.CHAT
import de.zalvenex.eid.core.support.Consumer
import de.zalvenex.eid.core.support.Optional
import de.zalvenex.library.LogUtil
import de.zalvenex.library.network.model.RefreshAddress

import java.net.URL
import java.util.Date

class CoreAuthenticationCallbackImpl(
  private val stateChangeCallback: (AuthenticationCallback.State) -> Unit,
  private val onCertificateAndChatObtainedCallback: (CertificateDescription, CHAT) -> Unit,
  private val onRefreshAddressDeterminedCallback: (RefreshAddress?) -> Unit,
  private val onCertificateSerialNumberDetermined: (Int?) -> Unit
) : AuthenticationCallback {
  /**
   * Stays null until onShowCertificateAndAccessRights runs; onAccessRightsRequired passes whatever
   * it holds, null included, to the consumer.
   */
  private var chat: CHAT? = null
  private val logger = LogUtil.getLogger(CoreAuthenticationCallbackImpl::class.java)

  override fun onAccessRightsRequired(chatConsumer: Consumer<CHAT>) {
    logger.info("onAccessRightsRequired, will proceed with CHAT from previous callback with chatConsumer $chatConsumer")
    chatConsumer.accept(chat)
  }

  override fun onCertificateSerialNumberDetermined(certificateSerialNumber: Optional<Int>) {
    logger.info("onCertificateSerialNumberDetermined ${certificateSerialNumber.orElse(null)}")
    // An empty Optional reaches the lambda as null.
    onCertificateSerialNumberDetermined.invoke(certificateSerialNumber.orElse(null))
  }

  override fun onRefreshAddressDetermined(refreshAddress: URL) {
    logger.info("onRefreshAddressDetermined URL: $refreshAddress")
    // Always passes a non-null RefreshAddress wrapping the URL, even though the lambda accepts
    // null.
    onRefreshAddressDeterminedCallback(RefreshAddress(refreshAddress))
  }

  override fun onShowCertificateAndAccessRights(certificateDescription: CertificateDescription,
                                                coreProvidedChat: CHAT,
                                                ageVerificationDateOfBirth: Optional<Date>) {
    logger.info("onShowCertificateAndAccessRights: CertificateDescription $certificateDescription and Certificate Holder AuthTemplate (CHAT) $coreProvidedChat")
    // Stored before the lambda runs, so a request for access rights made from within that lambda
    // already sees this CHAT.
    chat = coreProvidedChat
    onCertificateAndChatObtainedCallback(certificateDescription, coreProvidedChat)
  }

  override fun onStateChanged(state: AuthenticationCallback.State?) {
    logger.info("onStateChanged: AuthenticationCallback.State $state")
    // A null state throws NullPointerException here, before the lambda runs.
    stateChangeCallback(state!!)
  }
}
