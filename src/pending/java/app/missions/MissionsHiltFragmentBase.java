package app.missions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.NavigationFragment;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.measurement.g4_2;

import ey.c_2;
import fy.h_2;
import fy.n_2;
import hy.b_2;

/**
 * Injection base for the missions fragment: wraps the context, builds the component lazily and
 * injects only once.
 */
public abstract class MissionsHiltFragmentBase extends NavigationFragment implements b_2 {
    public n_2 contextWrapper;
    public volatile h_2 componentManager;
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Built once, from the first non-wrapped context; later calls keep the first wrapper.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new n_2(super.getContext(), this);
            this.contextReady = f_2.K(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; the field is volatile so other threads see a fully built
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new h_2(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach so callers do not get a wrapper around a missing context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Resolve the component only on the first attach.
        if (this.injected) {
            return;
        }
        this.injected = true;
        MissionsComponentMarker component = (MissionsComponentMarker) generatedComponent();
        MissionsFragment fragment = (MissionsFragment) this;
        component.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the wrapped context, so they can reach the same component.
        return onGetLayoutInflater.cloneInContext(new n_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        n_2 hiltContextWrapper = this.contextWrapper;
        // A retained fragment that is re-attached to another activity fails here, not later.
        g4_2.h(hiltContextWrapper == null || h_2.b(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        MissionsComponentMarker component = (MissionsComponentMarker) generatedComponent();
        MissionsFragment fragment = (MissionsFragment) this;
        component.getClass();
    }
}
