/*
 * Pairs a NotificationRemoteSource and a NotificationDao as two final fields so both can be passed
 * as one value.
 */
package app.storage;

import app.account.NotificationRemoteSource;
import app.sync2.NotificationDao;

public final class ServiceBundleB {
    public final NotificationRemoteSource serviceA;
    public final NotificationDao serviceB;

    public ServiceBundleB(NotificationRemoteSource serviceA, NotificationDao serviceB) {
        this.serviceA = serviceA;
        this.serviceB = serviceB;
    }
}
