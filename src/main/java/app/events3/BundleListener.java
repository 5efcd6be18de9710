/*
 * Callback contract that hands a single response Bundle to its implementer on success.
 */
package app.events3;

import android.os.Bundle;

public interface BundleListener {

    void onSuccess(final Bundle response);
}
