/*
 * Gives a navigation fragment the same Hilt setup as the dialog base class. It builds the
 * component manager lazily under a double-checked lock and serves a wrapped context from
 * getContext and the layout inflater. It runs the injection block once, on whichever onAttach
 * overload comes first. The wrapper is created in initContext from super.getContext(), so that
 * must follow super.onAttach. Injection casts the component to ComponentEntryPoint and this to
 * MissionsHistoryFragment.
 */
package app.missions2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.NavigationFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltActivity extends NavigationFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the first, unlocked null check in generatedComponent never observes a partly
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    /**
     * Guards the injection block across both onAttach overloads.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Second check under the lock prevents a duplicate manager when threads race past
                // the first check.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContext() {
        if (componentContext == null) {
            // Built only on the first call; later context changes are caught by the precondition
            // in onAttach(Activity).
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach there is no wrapped context unless the flag allows it
        if (super.getContext() == null && !contextReady) {
            // Before any attach there is nothing to wrap, so null is returned unless contextReady
            // was set earlier.
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt's factory, keeping the superclass factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // Runs before initContext so the base context exists when the wrapper is created.
        super.onAttach(context);
        initContext();
        // Injection runs only once per instance
        if (!injected) {
            injected = true;
            // A wrong component type or wrong subclass fails here with ClassCastException.
            ComponentEntryPoint componentEntryPoint = (ComponentEntryPoint) generatedComponent();
            MissionsHistoryFragment missionsHistoryFragment = (MissionsHistoryFragment) this;
            componentEntryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the component context through the cloned inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to another activity with an existing wrapper fails with
        // IllegalStateException.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            ComponentEntryPoint componentEntryPoint = (ComponentEntryPoint) generatedComponent();
            MissionsHistoryFragment missionsHistoryFragment = (MissionsHistoryFragment) this;
            componentEntryPoint.getClass();
        }
    }
}
