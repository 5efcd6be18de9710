/*
 * Connects LiveSportFragment to Hilt. It builds a FragmentComponentManager on first request, wraps
 * the fragment's Context and layout inflater so lookups reach the component, and marks injection
 * as done on attach. ensureInjected creates the wrapped Context once, and both onAttach overloads
 * and getContext call it. componentInjected limits the injection step to a single run even when
 * both overloads fire.
 */
package app.live.sport;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui.base.NavigationFragment;

public abstract class ListBaseFragment extends NavigationFragment implements GeneratedComponentManager<Object> {
    public boolean componentInjected = false;
    public ContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * volatile, so the double-checked locking in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * True when Hilt's FragmentGetContextFix is disabled for the base context. getContext then
     * keeps returning the wrapper after super.getContext() becomes null.
     */
    public boolean contextAttached = false;

    public final void ensureInjected() {
        if (this.componentManager == null) {
            // Only the first call builds the wrapper. Later calls keep it even if the base context
            // has changed.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With the fix enabled, a fragment without a base context returns null instead of its
        // earlier wrapper.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureInjected();
        return this.componentManager;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        if (this.componentInjected) {
            return;
        }
        this.componentInjected = true;
        // Both casts throw ClassCastException if the component is not an EventListHost or this
        // fragment is not a LiveSportFragment.
        EventListHost injector = (EventListHost) generatedComponent();
        LiveSportFragment fragment = (LiveSportFragment) this;
        injector.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a Hilt wrapper around the inflater's context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // The state check fails when an existing wrapper belongs to a different Activity than the
        // one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (this.componentInjected) {
            return;
        }
        this.componentInjected = true;
        EventListHost injector = (EventListHost) generatedComponent();
        LiveSportFragment fragment = (LiveSportFragment) this;
        injector.getClass();
    }
}
