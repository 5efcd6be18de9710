/*
 * Gives DonationsFragment a Hilt fragment component, which is built lazily under a lock. The
 * context this fragment hands out and the inflaters it returns are wrapped for that component, and
 * view models come from the Hilt factory. Either onAttach overload creates the context wrapper and
 * runs the one-time injection. The Activity overload also rejects a reattach to a different
 * activity.
 */
package app.ui;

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

import app.ui.base.MainDialogFragment;

public abstract class InjectedDialogFragment extends MainDialogFragment
        implements GeneratedComponentManager<Object> {

    /**
     * Created once by initComponentContext and never reset here, so a later attach keeps the first
     * wrapper.
     */
    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public boolean contextInjected = false;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public final void initComponentContext() {
        if (componentContext != null) {
            return;
        }
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        // When this flag is true, getContext keeps returning the wrapper even after the base
        // context is gone.
        contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: when detached with the flag false, this returns null. When detached with the
        // flag true, it returns the wrapper built earlier.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory is built over the base default factory, which is passed in as its
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Callback for when the Fragment is attached to the given {@link Context}. */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            // Set before the casts, so injection runs once even though both onAttach overloads
            // reach this block.
            injected = true;
            // The injector has no members to set; only the casts remain.
            DialogComponent component = (DialogComponent) generatedComponent();
            // A ClassCastException here means the component is not a DialogComponent or this
            // fragment is not a DonationsFragment.
            DonationsFragment fragment = (DonationsFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get the component wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /** Callback for when the Fragment is attached to the given {@link Activity}. */
    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initComponentContext, so on a first attach the wrapper is null and the check
        // passes. Later, it throws IllegalStateException if the wrapper's activity is not the one
        // now attaching.
        ContextWrapper wrapper = componentContext;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            DialogComponent component = (DialogComponent) generatedComponent();
            DonationsFragment fragment = (DonationsFragment) this;
        }
    }
}
