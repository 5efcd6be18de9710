/*
 * Links a SavedStateRegistryOwner to a given a_2 and registers a SavedStateObserver on the owner's
 * lifecycle. attach must be called only once, while the lifecycle is still INITIALIZED; a later
 * state or a second call throws IllegalStateException.
 */
package app.navigation.restore;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.navigation.a_2;
import androidx.savedstate.SavedStateRegistryOwner;

import go.SizedCache;

import java.util.LinkedHashMap;

public final class SavedStateRestarter {
    public final SavedStateRegistryOwner owner;
    public final a_2 navigator;
    /**
     * Set only after attach succeeds, so it blocks a second attach.
     */
    public boolean attached = false;
    public boolean enabled;
    public Bundle savedState;
    public boolean restored;
    
    public final SizedCache cache;
    public final LinkedHashMap entries;

    public SavedStateRestarter(SavedStateRegistryOwner owner, a_2 navigator) {
        this.owner = owner;
        this.navigator = navigator;
        this.cache = new SizedCache(21);
        this.entries = new LinkedHashMap<>();
        this.enabled = true;
    }

    public final void attach() {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        // navigator.invoke runs before the observer is added and before attached is set. If it
        // throws, nothing is registered and attach may be called again.
        navigator.invoke();
        owner.getLifecycle().addObserver(new SavedStateObserver(this, 0));
        attached = true;
    }
}
