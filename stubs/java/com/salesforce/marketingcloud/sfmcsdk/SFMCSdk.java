/*
 * Stand-in for the Salesforce Marketing Cloud SDK, which no registry serves: the SDK's entry point. It
 * keeps, in memory, the config the app gives it, the contact's profile id and the push module's switches;
 * it sends nothing anywhere (no registration, no analytics, no push).
 */
package com.salesforce.marketingcloud.sfmcsdk;

import android.content.Context;

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SFMCSdk {
    private static SFMCSdk instance;
    private static final List<SFMCSdkReadyListener> waiting = new ArrayList<>();

    private final Context context;
    private final SFMCSdkModuleConfig config;
    private final Identity identity = new Identity();
    private final PushModuleInterface push;

    private SFMCSdk(Context context, SFMCSdkModuleConfig config) {
        this.context = context;
        this.config = config;
        this.push = config.getPushModuleConfig() != null ? new PushModuleInterface(identity) : null;
    }

    /**
     * Sets the SDK up with {@code config}, tells {@code onInit} the outcome, then hands the instance to
     * every listener that asked for it before.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void configure(Context context, SFMCSdkModuleConfig config, Function1<? super InitializationStatus, ?> onInit) {
        List<SFMCSdkReadyListener> ready;
        SFMCSdk sdk;
        synchronized (SFMCSdk.class) {
            sdk = new SFMCSdk(context.getApplicationContext() != null ? context.getApplicationContext() : context, config);
            instance = sdk;
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        if (onInit != null) {
            ((Function1) onInit).invoke(new InitializationStatus(InitializationStatus.SUCCESS));
        }
        for (SFMCSdkReadyListener listener : ready) {
            listener.ready(sdk);
        }
    }

    /** Hands the instance to {@code listener} now if configured, else once configure has run. */
    public static void requestSdk(SFMCSdkReadyListener listener) {
        SFMCSdk sdk;
        synchronized (SFMCSdk.class) {
            sdk = instance;
            if (sdk == null) {
                waiting.add(listener);
                return;
            }
        }
        listener.ready(sdk);
    }

    /** True once configure has run with a push module config. */
    public static synchronized boolean pushModuleReady() {
        return instance != null && instance.push != null;
    }

    /** Hands the push module to {@code listener}; not called when the SDK was configured without one. */
    public void mp(PushModuleReadyListener listener) {
        if (push != null) {
            listener.ready(push);
        }
    }

    public Identity getIdentity() {
        return identity;
    }

    /** The contact the SDK's data belongs to. */
    public static final class Identity {
        private volatile String profileId;

        public String getProfileId() {
            return profileId;
        }

        public void setProfileId(String profileId) {
            this.profileId = profileId;
        }
    }
}
