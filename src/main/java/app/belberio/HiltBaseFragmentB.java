/*
 * Adds Hilt support to MonriDetailsDialog on top of MainDialogFragment. It lazily creates a single
 * FragmentComponentManager and builds one context wrapper, which getContext and the layout
 * inflater both return. Default view models are built through Hilt's fragment factory. Both attach
 * callbacks run initContext and then, once only, check that the component is a
 * CasinoSearchViewModel and the fragment a MonriDetailsDialog.
 */
package app.belberio;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.base.MainDialogFragment;

public abstract class HiltBaseFragmentB extends MainDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Set from the get-context-fix flag at first init; when true, getContext keeps returning the
     * wrapper after the base context becomes null.
     */
    public boolean contextReady = false;
    /**
     * Volatile so the unlocked check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stops the attach-time check from running twice when both onAttach overloads are called.
     */
    public boolean injected = false;

    public final void initContext() {
        // The wrapper is built only once, so the first call must see a non-null base context;
        // onAttach calls this right after super.onAttach.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Lazily creates the component manager. This is safe to call multiple times.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: after the first creation, calls return the existing manager
        // without taking the lock.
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
        // Returns null when the base context is gone and contextReady is false, rather than a
        // wrapper from an earlier attach.
        if (super.getContext() != null || contextReady) {
            initContext();
            return contextWrapper;
        } else {
            return null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped by Hilt's fragment factory, which falls back to it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initContext();
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            final CasinoSearchViewModel fragmentComponent = (CasinoSearchViewModel) generatedComponent();
            MonriDetailsDialog dialog = (MonriDetailsDialog) this;
            fragmentComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the wrapper, so views inflated for this dialog see the
        // component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Also runs the attach steps from the deprecated callback and checks that the fragment
     * is not attached again to a different activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A wrapper left from an earlier attach must belong to the same activity; otherwise
        // checkState throws IllegalStateException.
        Preconditions.checkState((contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) == activity),
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContext();
        if (!injected) {
            injected = true;
            final CasinoSearchViewModel fragmentComponent = (CasinoSearchViewModel) generatedComponent();
            MonriDetailsDialog dialog = (MonriDetailsDialog) this;
            fragmentComponent.getClass();
        }
    }
}
