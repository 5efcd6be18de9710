/*
 * Adds Hilt support to MonriConfirmDialog on top of MainDialogFragment. It lazily creates one
 * FragmentComponentManager and a single context wrapper, which getContext and the layout inflater
 * both return. It also builds default view models through Hilt's fragment factory. Each onAttach
 * overload calls initContext and then, once only, checks that the component is a CoinspaidMarker
 * and the fragment a MonriConfirmDialog.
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

public abstract class HiltBaseFragmentC extends MainDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Copied from the get-context-fix flag when the wrapper is created; when true, getContext
     * returns the wrapper even after the base context is null.
     */
    public boolean contextReady = false;
    /**
     * Volatile so that the first, lock-free read in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Lets the attach-time check run only once, although both attach callbacks can get there.
     */
    public boolean injected = false;

    public final void initContext() {
        // Calls after the first do nothing; the first call needs a non-null base context, which
        // onAttach provides after super.onAttach.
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
        // The lock is taken only while no manager exists, and the inner check keeps concurrent
        // callers from creating two.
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
        // When the base context is null and contextReady is false, no context is returned.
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
            final CoinspaidMarker fragmentComponent = (CoinspaidMarker) generatedComponent();
            MonriConfirmDialog dialog = (MonriConfirmDialog) this;
            fragmentComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper gives views inflated by this dialog the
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

        // An existing wrapper must wrap the activity now being attached, or checkState throws
        // IllegalStateException.
        Preconditions.checkState((contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) == activity),
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContext();
        if (!injected) {
            injected = true;
            final CoinspaidMarker fragmentComponent = (CoinspaidMarker) generatedComponent();
            MonriConfirmDialog dialog = (MonriConfirmDialog) this;
            fragmentComponent.getClass();
        }
    }
}
