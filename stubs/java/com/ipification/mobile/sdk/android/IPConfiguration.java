/*
 * Stand-in for the IPification SDK's IPConfiguration (com.ipification.mobile.sdk.android), an outside
 * SDK that no registry serves. It holds only what the app sets at start (MeridianApp): the
 * environment and the endpoints and client id the SDK's phone-number verification would use.
 */
package com.ipification.mobile.sdk.android;

import android.net.Uri;

public final class IPConfiguration {
    private static IPConfiguration instance;

    /** Client id. */
    public String c = "";
    /** Redirect URI. */
    public Uri d;
    /** Coverage-check URL. */
    public Uri e;
    /** Authorization URL. */
    public Uri f;
    /** Environment: 1 stage, 2 production. */
    public int g = 2;

    public static synchronized IPConfiguration getInstance() {
        if (instance == null) {
            instance = new IPConfiguration();
        }
        return instance;
    }
}
