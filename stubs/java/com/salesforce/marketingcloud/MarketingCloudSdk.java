/*
 * Stand-in for the Salesforce Marketing Cloud SDK, which no registry serves: the push module's readiness
 * check. The push module is ready once SFMCSdk has been configured with a push module config.
 */
package com.salesforce.marketingcloud;

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;

public final class MarketingCloudSdk {
    private MarketingCloudSdk() {
    }

    public static boolean isReady() {
        return SFMCSdk.pushModuleReady();
    }
}
