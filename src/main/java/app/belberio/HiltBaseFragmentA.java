/*
 * Adds Hilt support to FakeDetailsFragment on top of MainDialogFragment. It lazily creates one
 * FragmentComponentManager and wraps the base context once, so getContext and the layout inflater
 * both hand out the wrapper. It also builds default view models through Hilt's fragment factory.
 * Both onAttach overloads call initContext and then, once only, check that the component is a
 * PaymentMarker and the fragment a FakeDetailsFragment.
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

public abstract class HiltBaseFragmentA extends MainDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Set from the get-context-fix flag when the wrapper is made; when true, getContext still
     * returns the wrapper after the base context becomes null.
     */
    public boolean contextReady = false;
    /**
     * Volatile so that the first, unlocked check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes the attach-time check run once, although both attach callbacks can reach it.
     */
    public boolean injected = false;

    public final void initContext() {
        // A second call does nothing; the first call needs a non-null base context, which onAttach
        // provides after super.onAttach.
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
        // The lock is taken only while no manager exists, and the inner check keeps racing threads
        // from creating two.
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
        // With no base context and contextReady false, the fragment reports no context at all.
        if (super.getContext() != null || contextReady) {
            initContext();
            return contextWrapper;
        } else {
            return null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory and falls back to it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initContext();
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            final PaymentMarker fragmentComponent = (PaymentMarker) generatedComponent();
            FakeDetailsFragment fragment = (FakeDetailsFragment) this;
            fragmentComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get the wrapper as their context, because the inflater is cloned
        // with it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Also runs the attach steps from the deprecated callback and checks that the fragment
     * is not attached again to a different activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // If a wrapper already exists, the new activity must be the one it wraps, or checkState
        // throws IllegalStateException.
        Preconditions.checkState((contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) == activity),
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContext();
        if (!injected) {
            injected = true;
            final PaymentMarker fragmentComponent = (PaymentMarker) generatedComponent();
            FakeDetailsFragment fragment = (FakeDetailsFragment) this;
            fragmentComponent.getClass();
        }
    }
}
