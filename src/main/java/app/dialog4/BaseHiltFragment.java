/*
 * Adds Hilt component support to a dialog fragment. The component manager is built lazily under a
 * double-checked lock. getContext and layout inflation return the host context wrapped by
 * FragmentComponentManager. A one-time injection step runs on whichever onAttach overload arrives
 * first. initContext reads super.getContext(), so it must only run once the fragment is attached;
 * both onAttach overloads call super first for that reason.
 */
package app.dialog4;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import app.ui.base.MainDialogFragment;

public abstract class BaseHiltFragment extends MainDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully constructed
     * manager published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so the injection block runs once per instance, even when
     * both are called.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked inside the lock so two threads that both saw null do not each build a
                // manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContext() {
        // The wrapper is built once and reused; the Activity overload of onAttach rejects
        // reattachment to a different activity.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When the flag reports the fix disabled, getContext keeps returning the wrapper even
            // after super.getContext() becomes null.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach there is no wrapped context unless the flag allows it
        if (super.getContext() == null && !contextReady) {
            // Returns null while unattached, unless the flag read during an earlier attach set
            // contextReady.
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply view models for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach must come first so super.getContext() is non-null when initContext builds
        // the wrapper.
        super.onAttach(context);
        initContext();
        // Injection runs only once per instance
        if (!injected) {
            injected = true;
            // Both casts throw ClassCastException if the component or this fragment is not of the
            // expected type; getClass() throws if the component is null.
            LazyStateProvider lazyStateProvider = (LazyStateProvider) generatedComponent();
            NewVersionDialog newVersionDialog = (NewVersionDialog) this;
            lazyStateProvider.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the component wrapper, so inflated views see the Hilt
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when an existing wrapper belongs to a different activity
        // than the one now attaching.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            LazyStateProvider lazyStateProvider = (LazyStateProvider) generatedComponent();
            NewVersionDialog newVersionDialog = (NewVersionDialog) this;
            lazyStateProvider.getClass();
        }
    }
}
