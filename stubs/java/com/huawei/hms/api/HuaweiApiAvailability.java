package com.huawei.hms.api;

import android.content.Context;

/**
 * Stand-in for Huawei Mobile Services (HMS Core SDK, served only by Huawei's own repository, not
 * reachable here): answers as on a device without HMS Core, so the app takes its Firebase path.
 */
public class HuaweiApiAvailability {
    /** HMS Core is present and usable. */
    public static final int SUCCESS = 0;
    /** HMS Core is not installed. */
    public static final int SERVICE_MISSING = 1;

    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return SERVICE_MISSING;
    }
}
