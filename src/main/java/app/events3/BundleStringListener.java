/*
 * Callback contract that delivers a Bundle together with a String token to its implementer.
 */
package app.events3;

import android.os.Bundle;

public interface BundleStringListener {

    void onMessage(Bundle bundle, String token);
}
