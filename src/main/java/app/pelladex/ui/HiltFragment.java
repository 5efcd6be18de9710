/*
 * Provides a dialog fragment base for SingleEventFragment with a lazily built component and a
 * wrapped context created once. ensureContext, generatedComponent and the overridden context,
 * inflater and view model factory methods all read the shared fields. The injected flag makes the
 * component lookup happen once across both onAttach overloads.
 */
package app.pelladex.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui.base.MainDialogFragment;
import android.content.ContextWrapper;

public abstract class HiltFragment extends MainDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean contextAttached = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureContext() {
        if (this.componentContext == null) {
            // Example: a first call with host context A builds a wrapper around A; a later call
            // finds componentContext set and leaves it, even if the host is now B.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When the flag from ensureContext is false, a fragment without a host context returns
        // null; otherwise it returns the wrapper, created on demand.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Prevents a second lookup when both overloads run; the casts throw ClassCastException
        // unless the component is a FragmentComponentOwner and this is a SingleEventFragment.
        if (!this.injected) {
            this.injected = true;
            FragmentComponentOwner component = (FragmentComponentOwner) generatedComponent();
            SingleEventFragment fragment = (SingleEventFragment) this;
            // only checks that the component is present
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the superclass inflater with a fresh wrapper around it, so inflated
        // views see the component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentContext;
        // Placed before ensureContext so that a reattach to a different activity fails here
        // instead of reusing the stale wrapper.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            FragmentComponentOwner component = (FragmentComponentOwner) generatedComponent();
            SingleEventFragment fragment = (SingleEventFragment) this;
            // only checks that the component is present
            component.getClass();
        }
    }
}
