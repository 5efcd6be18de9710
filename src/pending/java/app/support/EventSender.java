/*
 * Schedules the periodic sending of stored events. The constructor works out a batch size and an
 * interval from settings. It starts a fixed-rate EventSendTask only when the endpoint setting is a
 * non-empty, valid JSON array and the connectivity policy is enabled. resume reschedules that
 * task. dispatchSend builds a one-off task and either queues it on the tracker or runs it at once.
 * A kind-1 SettingsObserver recomputes these fields and reschedules when related settings change.
 */
package app.support;

import android.util.Log;

import java.util.Observable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

import app.util2.AppUtils;

public final class EventSender {
    public final ConfigManager settings;
    public final EventManager eventManager;
    public final HealthStatus healthStatus;
    public int batchSize;
    public int intervalMillis;
    public ScheduledFuture sendFuture;
    public final ScheduledExecutorService scheduler;
    public EventSendTask sendTask;
    public boolean paused;
    public Boolean sendEnabled;

    public EventSender(ConfigManager settings, EventManager eventManager, HealthStatus healthStatus, ScheduledExecutorService scheduler) {
        this.settings = settings;
        this.eventManager = eventManager;
        this.healthStatus = healthStatus;
        this.scheduler = scheduler;
        double maxEvents = ConfigSetting.MAX_PERSISTED_EVENTS.getIntValue();
        // The threshold fraction is multiplied by the persisted-event cap and truncated. For
        // example, 0.5 × 1000 gives a batch size of 500.
        batchSize = (int) (ConfigSetting.AUTO_SEND_THRESHOLD_PERCENT.getDoubleValue() * maxEvents);
        intervalMillis = ConfigSetting.SEND_INTERVAL_MILLIS.getIntValue();
        ((Observable) settings).addObserver(new SettingsObserver(this, 1));
    
        // paused is still at its default of false here. The recurring task is built even when no
        // schedule starts, so resume can use it later.
        sendTask = new EventSendTask(false, settings, healthStatus, this.eventManager, paused, -1);
        if (hasValidEndpoint()) {
            ConnectivityPolicy ctxPolicy = ConnectivityPolicy.getInstance(settings.context);
            if (ctxPolicy.isEnabled()) {
                // An initial delay of 0 means the first send attempt runs immediately.
                sendFuture = scheduler.scheduleAtFixedRate(sendTask, 0L, intervalMillis, TimeUnit.MILLISECONDS);
            }
        }
    }

   
    public static boolean hasValidEndpoint() {
        try {
            String configDebugValue;
            synchronized (ConfigSetting.END_POINT_CONFIG) {
                String userValue = ConfigSetting.END_POINT_CONFIG.userValue;
                // A user-set value takes precedence over the default. It is read under the
                // constant's lock so it is consistent with concurrent writes.
                configDebugValue = userValue != null ? userValue : ConfigSetting.END_POINT_CONFIG.defaultValue;
            }
            // The value must both parse as a JSON array with at least one element and pass the
            // validator. Any exception, such as a parse error, is logged and the method returns
            // false.
            return new JSONArray(configDebugValue).length() > 0 &&  ConfigSetting.END_POINT_CONFIG.validator.validate(configDebugValue);
        } catch (Exception ex) {
            AppUtils.logLong(Log.WARN, "ORAEventSender", ex.getMessage());
        }
        return false;
    }

    public final void resume() {
        ConnectivityPolicy policy = ConnectivityPolicy.getInstance(settings.context);
        // Does nothing unless the policy is enabled and the tracker has started.
        if (policy.isEnabled() && EventTracker.getInstance().isStarted()) {
            paused = false;
            if (sendFuture != null) {
                // cancel(false) lets a run already in progress finish rather than interrupting it,
                // and it avoids two schedules running the same task.
                sendFuture.cancel(false);
            }
            sendFuture = scheduler.scheduleAtFixedRate(sendTask, 0L, intervalMillis, TimeUnit.MILLISECONDS);
                   
            // Reset after rescheduling so the shared task is not treated as already in progress.
            sendTask.inProgress = false;
            AppUtils.logLong(Log.DEBUG, "ORAEventSender", "EventSender resumed");
        }
    }

    public final void dispatchSend(int errorType, boolean init1, boolean init2) {
        EventManager manager = eventManager;
        boolean init = paused;
        ConfigManager init3 = settings;
        HealthStatus init4 = healthStatus;
        EventSendTask eventsendtask = new EventSendTask(init1, init3, init4, manager, init, errorType);
        // When the third argument is true, the task goes through the tracker's queue. Otherwise it
        // runs directly unless it already reports being in progress.
        if (init2) {
            EventTracker.getInstance().enqueue(eventsendtask);
        } else if (!eventsendtask.inProgress) {
            eventsendtask.execute();
        }
    }
}
