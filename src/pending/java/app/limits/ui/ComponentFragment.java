package app.limits.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.measurement.g4_2;

import app.ui.base.MainDialogFragment;

import ey.c_2;
import fy.h_2;
import fy.n_2;
import hy.b_2;

/**
 * Base for AvailabilityPeriodFragment that sets up a wrapped context and a lazily built component
 * before the subclass is used.
 */
public abstract class ComponentFragment extends MainDialogFragment implements b_2 {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile h_2 componentManager;
    public n_2 contextWrapper;
    public boolean injectionDone;
    public final Object component = new Object();
    public boolean contextAvailable = false;

    public final void ensureContext() {
        if (this.contextWrapper == null) {
            // The wrapper is built once; contextAvailable records whether the base context could
            // be used, for getContext after detach.
            this.contextWrapper = new n_2(super.getContext(), this);
            this.contextAvailable = f_2.K(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.component) {
                if (this.componentManager == null) {
                    this.componentManager = new h_2(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is neither a base context nor a recorded usable one;
        // otherwise the wrapper is always returned.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so views inflated here see the wrapped context.
        return onGetLayoutInflater.cloneInContext(new n_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // The flag makes injection run once even though both onAttach overloads may be called.
        if (!this.injectionDone) {
            this.injectionDone = true;
            LimitSettingsListener entryPoint = (LimitSettingsListener) generatedComponent();
            // the entry point injects nothing, only the subclass cast remains
            AvailabilityPeriodFragment fragment = (AvailabilityPeriodFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        n_2 hiltContextWrapper = this.contextWrapper;
        // A retained fragment re-attached to another activity would keep a wrapper for the old
        // one, so the wrapper must match the activity.
        g4_2.h(hiltContextWrapper == null || h_2.b(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            LimitSettingsListener entryPoint = (LimitSettingsListener) generatedComponent();
            AvailabilityPeriodFragment fragment = (AvailabilityPeriodFragment) this;
            entryPoint.getClass();
        }
    }
}
