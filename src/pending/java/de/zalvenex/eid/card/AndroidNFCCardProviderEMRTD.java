/*
 * Same NFC provider, but its override makes closing the current IsoDep a no-op, so accept(),
 * close(), the reader callback and waitForRemoval() never close the card connection.
 */
package de.zalvenex.eid.card;

import android.app.Activity;

import java.io.IOException;

public class AndroidNFCCardProviderEMRTD extends AndroidNFCCardProvider {

  public AndroidNFCCardProviderEMRTD(Activity activity, long searchTimeoutMs, int presenceCheckDelayMs, int isoDepTimeoutMs, long removalCheckIntervalMs) throws IOException {
    super(activity, searchTimeoutMs, presenceCheckDelayMs, isoDepTimeoutMs, removalCheckIntervalMs);
  }

    @Override
    public void closeCurrentIsoDepIfConnected() {
        // do nothing, the connection is kept open
    }
}
