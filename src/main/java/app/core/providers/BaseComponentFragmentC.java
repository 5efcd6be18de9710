/*
 * Supplies the winner fragment's Hilt wiring: onAttach wraps the host context, checks that a
 * re-attach uses the same activity, and then fetches the component exactly once. The component
 * manager is created on first request, from whichever thread asks first. The concrete class must
 * be a GalveBexWinnerFragment; otherwise the cast in onAttach throws ClassCastException.
 * getContext returns the wrapper, and the inflater and view-model factory are built around this
 * fragment.
 */
package app.core.providers;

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

/**
 * Base for the virtual racing winner screen; same pattern, component typed as RacingComponentB
 * (the racing screens' marker).
 */
public abstract class BaseComponentFragmentC extends NavigationFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile, so the fast path in generatedComponent never observes a half-constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    /**
     * When true, getContext still returns the wrapper after the host context has become null.
     */
    public boolean hasBaseContext = false;
    public final Object componentLock = new Object();

    /**
     * Prevents the component lookup from running twice when both onAttach overloads are called.
     */
    public boolean componentInjected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach with the flag false, no context is available and null is
        // returned.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        // The first call builds the wrapper and stores the flag; later calls change nothing.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned, not modified, so the wrapped context reaches every view inflated
        // through it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // With an earlier wrapper present, its activity must match this one or the check throws
        // with the given message.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        ensureComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            RacingComponentB component = (RacingComponentB) generatedComponent();
            GalveBexWinnerFragment fragment = (GalveBexWinnerFragment) this;
            // Calling getClass on a null component would throw a NullPointerException during
            // attach.
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            RacingComponentB component = (RacingComponentB) generatedComponent();
            GalveBexWinnerFragment fragment = (GalveBexWinnerFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Locking happens only while the field is null, and the inner test ensures a single
        // manager is built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
