package com.huawei.hms.aaid;

import android.content.Context;

/**
 * Stand-in for the HMS Core push-token client (Huawei's SDK, not reachable here). As on a device
 * without HMS Core, asking for a push token fails.
 */
public class HmsInstanceId {
    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public String getToken(String appId, String scope) {
        throw new IllegalStateException("HMS Core is not available on this device");
    }
}
