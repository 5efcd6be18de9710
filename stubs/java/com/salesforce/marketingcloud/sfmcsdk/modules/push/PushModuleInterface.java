/*
 * Stand-in for the Salesforce Marketing Cloud SDK, which no registry serves: the push module, with the
 * switches the app turns on (push messages, geofence messages) kept in memory, and the contact identity
 * it shares with SFMCSdk. No push registration or geofence is made.
 */
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;

public final class PushModuleInterface {
    private final SFMCSdk.Identity moduleIdentity;
    private final PushMessageManager pushMessageManager = new PushMessageManager();
    private final RegionMessageManager regionMessageManager = new RegionMessageManager();

    public PushModuleInterface(SFMCSdk.Identity moduleIdentity) {
        this.moduleIdentity = moduleIdentity;
    }

    public SFMCSdk.Identity getModuleIdentity() {
        return moduleIdentity;
    }

    public PushMessageManager getPushMessageManager() {
        return pushMessageManager;
    }

    public RegionMessageManager getRegionMessageManager() {
        return regionMessageManager;
    }

    public static final class PushMessageManager {
        private volatile boolean pushEnabled;

        public void enablePush() {
            pushEnabled = true;
        }
    }

    public static final class RegionMessageManager {
        private volatile boolean geofenceMessagingEnabled;

        public void enableGeofenceMessaging() {
            geofenceMessagingEnabled = true;
        }
    }
}
