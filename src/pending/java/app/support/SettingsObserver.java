/*
 * Reacts to configuration change notifications on behalf of one target object, whose handling
 * depends on a kind number given at construction. Each notification's argument is the changed
 * setting constant, which is compared by reference against the settings each kind cares about.
 * Kind 0 updates an EventManager's event cap, kind 1 rebuilds an EventSender's schedule, and kind
 * 2 refreshes HealthStatus's battery cache. Any other kind treats the target as a Session and
 * updates its session limits. The target's class must match the kind, or the cast throws
 * ClassCastException.
 */
package app.support;

import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.util2.AppUtils;
import config.ConfigValue;

public final class SettingsObserver implements Observer {
    public final Object target;
    public final int kind;

    public SettingsObserver(Object obj, int i) {
        kind = i;
        target = obj;
    }

    @Override
    public final void update(Observable observable, Object obj) {
        switch(kind) {
            // Listed first but reached only for kinds other than 0, 1 and 2.
            default: {
                Session session = (Session) target;
                ConfigSetting config = ConfigSetting.MAX_SESSION_MILLIS;
                // Only these two settings affect a session, and each updates only its own field.
                if (obj == config) {
                    session.maxSessionMillis = config.getIntValue();
                } else {
                    config = ConfigSetting.SESSION_TIMEOUT_MILLIS;
                    if (obj == config) {
                        session.sessionTimeoutMillis = config.getIntValue();
                    }
                }
                break;
            }

            case 0:
                ConfigSetting config1 = ConfigSetting.MAX_PERSISTED_EVENTS;
                if (obj == config1) {
                    EventManager eventmanager = (EventManager) target;
                    eventmanager.maxEvents = config1.getIntValue();
                }
                break;

            case 1:
                // The notification argument must be a ConfigValue for this cast to succeed.
                ConfigValue configvalue = (ConfigValue) obj;
                EventSender eventsender = (EventSender) target;
                // When the endpoint is invalid and a schedule exists, the schedule is cancelled
                // and nothing else happens. With no schedule, handling continues with the checks
                // below.
                if (!EventSender.hasValidEndpoint()) {
                    ScheduledFuture future = eventsender.sendFuture;
                    if (future != null) {
                        future.cancel(false);
                        break;
                    }
                }
                ConfigSetting config2 = ConfigSetting.MAX_PERSISTED_EVENTS;
                // Only these five settings trigger a rebuild; other changes are ignored.
                if (configvalue == config2 || 
                    configvalue == ConfigSetting.AUTO_SEND_THRESHOLD_PERCENT || 
                    configvalue == ConfigSetting.SEND_INTERVAL_MILLIS || 
                    configvalue == ConfigSetting.END_POINT_CONFIG ||
                    configvalue == ConfigSetting.MODULES) {
                    AppUtils.logLong(3, "ORAEventSender", "Updating configuration & re-initiating event sender.");
                    double d1 = config2.getIntValue();
                    // Uses the same formula as the EventSender constructor: the threshold fraction
                    // times the persisted-event cap, truncated.
                    eventsender.batchSize = (int)(ConfigSetting.AUTO_SEND_THRESHOLD_PERCENT.getDoubleValue() * d1);
                    eventsender.intervalMillis = ConfigSetting.SEND_INTERVAL_MILLIS.getIntValue();
                    ScheduledFuture scheduledfuture = eventsender.sendFuture;
                    if (scheduledfuture != null) {
                        // Cancelled without interrupting, so a run in progress finishes before the
                        // new schedule takes over.
                        scheduledfuture.cancel(false);
                    }
                    // A fresh task picks up the sender's current paused flag and the new settings.
                    eventsender.sendTask = new EventSendTask(false, eventsender.settings, eventsender.healthStatus, eventsender.eventManager, eventsender.paused, -1);
                    ConnectivityPolicy policy = ConnectivityPolicy.getInstance(eventsender.settings.context);
                    if (policy.isEnabled()) {
                        // Restarts at once with the new interval, but only while the connectivity
                        // policy is enabled.
                        eventsender.sendFuture = eventsender.scheduler.scheduleAtFixedRate(eventsender.sendTask, 0L, eventsender.intervalMillis, TimeUnit.MILLISECONDS);
                    }
                }
                break;
        
            case 2:
                ConfigValue configvalue1 = (ConfigValue) obj;
                HealthStatus healthstatus = (HealthStatus) target;
                if (configvalue1 == ConfigSetting.BATTERY_MIN_CHG_PERCENT) {
                    // Re-reads the battery now and resets the timestamp, so isHealthy reuses this
                    // result for a full interval.
                    healthstatus.cachedHealthy = healthstatus.isBatteryOk();
                    healthstatus.lastCheckMillis = System.currentTimeMillis();
                }
                break;
        }
    }
}
