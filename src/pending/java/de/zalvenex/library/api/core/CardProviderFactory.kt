package de.zalvenex.library.api.core

import android.app.Activity

import de.zalvenex.eid.card.api.CardProvider

import functions.Function0

/**
 * Factory used to create a CardProvider instance.
 */
interface CardProviderFactory {
  /**
   * Creates the CardProvider instance
   *
   * @param activity Reference to the Activity
   * @param onNfcNotActivated callback used to inform of a situation, when NFC is disabled on a device
   */
  fun create(activity: Activity, onNfcNotActivated: Function0<*>): CardProvider?
}
