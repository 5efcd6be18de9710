/*
 * Declares the events a core communicator reports back: card presence and card errors, progress
 * percentages, certificate details with the fields to be read, and the refresh address.
 */
package de.zalvenex.library.core

import de.zalvenex.library.network.model.RefreshAddress

interface CoreCommunicatorCallback {
  fun onCardDeactivated()
  fun onCardBlockedError()
  fun onElNotSupportedError()
  fun onRefreshAddressDetermined(refreshAddress: RefreshAddress, certificateSerialNumber: Int?)
  fun onProgressChanged(newProgress: Int)
  fun onChatAndCertAvailable(certificateInfo: HashMap<String, String>, dataToBeRead: Array<String>)
  fun onEidCardFound()
  fun onEidCardLost()
  fun onWrongCard()
  fun onConnectionTimeout()
  fun onCorePaosError()
  fun onEidCardPermanentlyLostError()
  /**
   * Has an empty default body, so implementers need not override it.
   */
  fun onReadyToScan() { /* optional, to override */ }
}
