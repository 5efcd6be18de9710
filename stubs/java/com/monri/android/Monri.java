package com.monri.android;

import android.content.Context;

import com.monri.android.model.MonriApiOptions;

/**
 * Stand-in for the Monri payment SDK (not served by any registry): the client object, which keeps
 * the application context and the options it was created with.
 */
public final class Monri {
    private final Context context;
    private final MonriApiOptions options;
    private final MonriApi monriApi;

    public Monri(Context context, MonriApiOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options;
        this.monriApi = new MonriApi(options);
    }

    public MonriApi getMonriApi() {
        return monriApi;
    }

    public MonriApiOptions getOptions() {
        return options;
    }
}
