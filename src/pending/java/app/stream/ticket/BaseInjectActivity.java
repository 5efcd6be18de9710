/*
 * Shared base of two activities that takes its behaviour from the kind its subclass passes in. The
 * constructor registers a context-available listener for the concrete activity. inject() fetches
 * the matching generated component once per instance.
 */
package app.stream.ticket;

import androidx.appcompat.app.q_2;

import be.evvaria.meridianbet.casino.CasinoActivity;
import be.evvaria.meridianbet.shared.ui.view.match.stream.StreamActivity;

import app.casino.config.CasinoComponent;
import app.ui.base.BaseActivity;

/**
 * Injection base shared by the stream activity (kind 0) and the casino activity (kind 1).
 */
public abstract class BaseInjectActivity extends BaseActivity {

    public final int kind;

    public boolean injected;

    public BaseInjectActivity(int action) {
        super();
        this.kind = action;
        // Kind 1 casts this to CasinoActivity and every other kind casts it to StreamActivity; a
        // subclass of the other type fails here with ClassCastException during construction.
        switch (action) {
            case 1:
                injected = false;
                addOnContextAvailableListener(new q_2((CasinoActivity) this, 3));
                break;
            default:
                injected = false;
                addOnContextAvailableListener(new q_2((StreamActivity) this, 1));
                break;
        }
    }

    @Override
    public final void inject() { switch (kind) {
        case 0:
            // The flag is set before the component is fetched, so every inject() call after the
            // first does nothing.
            if (!injected) {
                injected = true;
                // The component has nothing to inject into this activity.
                StreamComponent component = (StreamComponent) generatedComponent();
                StreamActivity activity = (StreamActivity) this;
            }
            break;
        default:
            if (!injected) {
                injected = true;
                CasinoComponent component = (CasinoComponent) generatedComponent();
                CasinoActivity activity = (CasinoActivity) this;
            }
            break;
    } }
}
