/*
 * Defers the lookup of the stream activity's default view-model provider factory until invoke(),
 * which fetches it anew each time, the same as StreamViewModelFactoryLookup.
 */
package app.stream.ticket;

import be.evvaria.meridianbet.shared.ui.view.match.stream.StreamActivity;

import app.functions.Function0;

/**
 * Supplies the stream activity's default view-model provider factory.
 */
public final class StreamViewModelProviderFactory implements Function0 {

    public final StreamActivity activity;

    public StreamViewModelProviderFactory(StreamActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
