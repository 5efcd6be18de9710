/*
 * Gives a fragment Hilt component support. A lazily created FragmentComponentManager supplies the
 * component, and a context wrapper built on attach stands in for the fragment's context. Layout
 * inflaters and view model factories are routed through Hilt. Both onAttach overloads build the
 * wrapper and run the injection step at most once, guarded by the injected flag. getContext
 * returns the wrapper and builds it on demand when it is missing.
 */
package app.ui.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import app.belberio.AppModule;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui.base.NavigationFragment;

public abstract class BaseHiltFragment extends NavigationFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public ContextWrapper componentManager;
    public boolean contextInjected = false;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked check skip the lock once
        // the manager exists, and the second check under the lock stops two threads from each
        // building a manager.
        if (componentHolder == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = componentManager;
        // Reattaching to a different activity than the one the existing wrapper was built for
        // fails this check with IllegalStateException; a first attach has no wrapper yet and
        // passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // The injected flag makes the injection step run once even when both onAttach overloads
        // are called.
        if (!this.injected) {
            this.injected = true;
            final AppModule injector = (AppModule) this.generatedComponent();
            ReferralFragment fragment = (ReferralFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            final AppModule injector = (AppModule) this.generatedComponent();
            ReferralFragment fragment = (ReferralFragment) this;
            injector.getClass();
        }
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The wrapper is created once and then kept; contextInjected stores the flag read from
            // the base context, and getContext uses it to decide whether a fragment without a base
            // context still returns the wrapper.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, null is returned, as for a detached fragment;
        // otherwise the wrapper is returned and is built first if it does not exist yet.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }

        this.initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a Hilt context wrapper, so views this fragment inflates get
        // a Hilt-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
