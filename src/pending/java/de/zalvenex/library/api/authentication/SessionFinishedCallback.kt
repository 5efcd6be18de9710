package de.zalvenex.library.api.authentication

import de.zalvenex.library.api.ConnectionTimeoutCallback
import de.zalvenex.library.api.ReturnUrlCallback

/**
 * This callback retrieves information about the authentication session, such as the result token
 */
interface SessionFinishedCallback : ConnectionTimeoutCallback, ReturnUrlCallback {

  /**
   * Callback with the result of the successful authentication
   *
   * @param resultToken Result token of the authentication session
   */
  fun onSuccess(resultToken: String)
}
