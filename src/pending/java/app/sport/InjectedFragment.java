package app.sport;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.NavigationFragment;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.measurement.g4_2;

import component.GeneratedComponentOwner;
import injection.ComponentManager;
import injection.HiltContextWrapper;
import viewmodel.HiltViewModelFactory;

/**
 * Base class that gives the fragment a Hilt context and triggers injection once it is attached.
 */
public abstract class InjectedFragment extends NavigationFragment implements GeneratedComponentOwner {
    public HiltContextWrapper contextWrapper;
    public volatile ComponentManager componentManager;
    public boolean glideContextReady = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Creates the wrapper only once and also records the f_2.K result, which getContext later
     * checks.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            this.glideContextReady = f_2.K(super.getContext());
        }
    }

    @Override // component.GeneratedComponentOwner
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // synchronized check makes sure only one manager is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null before attach, matching Fragment.getContext, unless the glideContextReady
        // flag was set when the wrapper was built.
        if (super.getContext() == null && !this.glideContextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The injected flag keeps injection to one run, even though both onAttach overloads can
        // run for the same attach.
        if (!this.injected) {
            this.injected = true;
            // The casts fail fast if the component or the subclass is of an unexpected type;
            // getClass works as a null check.
            SportAdapterListener sportAdapterListener = (SportAdapterListener) generatedComponent();
            LeagueSportFragment leagueSportFragment = (LeagueSportFragment) this;
            sportAdapterListener.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a Hilt wrapper so that views created inside this fragment can be
        // injected too.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = this.contextWrapper;
        // Stops reuse with a different activity; a retained fragment would keep a wrapper bound to
        // the old activity.
        g4_2.h(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SportAdapterListener sportAdapterListener = (SportAdapterListener) generatedComponent();
            LeagueSportFragment leagueSportFragment = (LeagueSportFragment) this;
            sportAdapterListener.getClass();
        }
    }
}
