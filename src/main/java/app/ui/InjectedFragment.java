/*
 * Gives MakeDonationFragment a Hilt fragment component. The component manager is created lazily
 * under a lock, getContext and cloned inflaters hand out a wrapper for that component, and view
 * models come from the Hilt factory. Injection runs once, from whichever onAttach overload comes
 * first, and only casts the component to ComponentMarker.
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

public abstract class InjectedFragment extends MainDialogFragment
        implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;

    /**
     * Volatile, so a thread that skips the lock in generatedComponent still sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public boolean contextInjected = false;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public final void initComponentContext() {
        // Returning early keeps the first wrapper and its flag, and nothing here clears them.
        if (componentContext != null) {
            return;
        }
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        // A true flag makes getContext hand out the stored wrapper even when the base context is
        // null.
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
        // Example: with no base context and the flag false, this returns null. With the flag true,
        // it returns the stored wrapper instead.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base default factory is passed to the Hilt factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    /** Callback for when the DialogFragment is attached to the given {@link Context}. */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            // The flag is never cleared, and both onAttach overloads test it, so only the first
            // one injects.
            injected = true;
            // The injector has no members to set; only the casts remain.
            ComponentMarker marker = (ComponentMarker) generatedComponent();
            // These casts throw ClassCastException unless the component implements ComponentMarker
            // and this is a MakeDonationFragment.
            MakeDonationFragment fragment = (MakeDonationFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the clone get the component wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /** Callback for when the Fragment is attached to the given {@link Activity}. */
    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Throws IllegalStateException when an earlier wrapper belongs to an activity other than
        // the one now attaching. On a first attach the wrapper is still null, so the check passes.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            ComponentMarker marker = (ComponentMarker) generatedComponent();
            MakeDonationFragment fragment = (MakeDonationFragment) this;
        }
    }

}
