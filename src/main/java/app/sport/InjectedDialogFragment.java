/*
 * Connects a NavigationFragment subclass to Hilt's fragment component. Both onAttach overloads
 * build a context wrapper once and then run a one-time injection step against the lazily created
 * component. getContext, the layout inflater and the view-model factory hand out Hilt-aware
 * versions. The first attach fails with a ClassCastException unless the component implements
 * SportEventsCallback and the instance is a SportFragment.
 */
package app.sport;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.NavigationFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectedDialogFragment extends NavigationFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager across threads.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean glideContextReady = false;
    public final Object componentLock = new Object();
    /**
     * Never reset. In AndroidX, onAttach(Context) calls onAttach(Activity) for activity hosts, so
     * both overloads run per attach and this flag lets only the first one inject.
     */
    public boolean injected = false;

    /**
     * Creates the wrapper only once and also records the FragmentGetContextFix result, which getContext later
     * checks.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.glideContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The second null test under the lock stops two racing threads from each building a
            // manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // glideContextReady is only set where the wrapper is created, so when it is true a cached
        // wrapper exists and is returned even without a host context; otherwise no host means
        // null.
        if (super.getContext() == null && !this.glideContextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SportEventsCallback sportEventsCallback = (SportEventsCallback) generatedComponent();
            SportFragment sportFragment = (SportFragment) this;
            sportEventsCallback.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a Hilt wrapper so views inflated here can reach this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if a wrapper from an earlier attach points to another
        // activity; on a first attach the wrapper is still null and the check passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SportEventsCallback sportEventsCallback = (SportEventsCallback) generatedComponent();
            SportFragment sportFragment = (SportFragment) this;
            sportEventsCallback.getClass();
        }
    }
}
