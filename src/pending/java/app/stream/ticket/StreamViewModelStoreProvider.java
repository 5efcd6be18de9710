/*
 * Function object over a StreamActivity whose kind chooses between the activity's view-model store
 * and its default creation extras, each fetched when invoke() runs.
 */
package app.stream.ticket;

import be.evvaria.meridianbet.shared.ui.view.match.stream.StreamActivity;

import app.functions.Function0;

/**
 * Supplies the stream activity's view-model store (even kinds) or its default
 * creation extras (odd kinds).
 */
public final class StreamViewModelStoreProvider implements Function0 {

    public final StreamActivity activity;

    public final int kind;

    public StreamViewModelStoreProvider(StreamActivity activity, int action) {
        this.kind = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() { switch (kind) {
        case 0: return activity.getViewModelStore();
        case 1: return activity.getDefaultViewModelCreationExtras();
        case 2: return activity.getViewModelStore();
        case 3: return activity.getDefaultViewModelCreationExtras();
        case 4: return activity.getViewModelStore();
        case 5: return activity.getDefaultViewModelCreationExtras();
        case 6: return activity.getViewModelStore();
        case 7: return activity.getDefaultViewModelCreationExtras();
        case 8: return activity.getViewModelStore();
        default: return activity.getDefaultViewModelCreationExtras();
    } }
}
