/*
 * Provides the Hilt setup for a fragment. It builds the fragment's component lazily, wraps the
 * host context and the layout inflater around that component, and routes default ViewModel
 * creation through Hilt's factory. The component manager is created once under a lock with
 * double-checked locking, while the context wrapper is created on the first attach or on a
 * getContext call made while a host exists. Both onAttach overloads run the injection step only
 * once. They cast this to SearchFragment, so any subclass that is not one fails with
 * ClassCastException on first attach.
 */
package app.account4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.NavigationFragment;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends NavigationFragment
        implements GeneratedComponentManager<Object> {

    /**
     * Wrapper around the host context; null until the first onAttach, or the first getContext call
     * made while a host exists.
     */
    public ContextWrapper componentContext;
    /**
     * Read from Hilt's FragmentGetContextFix flag. When true, getContext keeps returning the
     * wrapper after super.getContext() has become null.
     */
    public boolean contextWrapped = false;
    /**
     * Volatile so that the unsynchronized first check in generatedComponent sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stops the injection block from running again across both onAttach overloads and across
     * repeated attaches.
     */
    public boolean injected = false;

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // The wrapper is built only once, and later calls reuse it even if the host changes;
            // this is why onAttach(Activity) checks the activity.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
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
        // With no host and the fix flag off, null is returned instead of building a wrapper around
        // a null context.
        if (super.getContext() == null && !contextWrapped) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is non-null when the wrapper is
        // created.
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            CasinoSectionRenderer injector =
                    (CasinoSectionRenderer) generatedComponent();
            SearchFragment fragment = (SearchFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A wrapper that already exists must belong to this same activity. Attaching a kept
        // instance to a new activity fails here with IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
        ensureComponentContext();
        if (!injected) {
            injected = true;
            CasinoSectionRenderer injector =
                    (CasinoSectionRenderer) generatedComponent();
            SearchFragment fragment = (SearchFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the Hilt context wrapper, so views inflated for this
        // fragment resolve through the fragment's component.
        return original.cloneInContext(
                FragmentComponentManager.createContextWrapper(original, this)
        );
    }
}
