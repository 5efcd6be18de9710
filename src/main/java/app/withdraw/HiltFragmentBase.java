/*
 * Wires Hilt injection into the MainDialogFragment that the withdraw details screen builds on. A
 * FragmentComponentManager is created lazily and only once, and initComponentContext wraps the
 * platform context with this fragment's component the first time it is called. Either onAttach
 * overload builds that wrapper and then fetches the component once, guarded by injectedOnce.
 * getContext, getDefaultViewModelProviderFactory and onGetLayoutInflater all go through the
 * component, so views and view models see the injected graph. The injection path casts this to
 * WithdrawDetailsFragment, and any other subclass fails with ClassCastException at first attach.
 */
package app.withdraw;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.MainDialogFragment;

import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragmentBase extends MainDialogFragment implements GeneratedComponentManager<Object> {


    @Nullable
    public ContextWrapper componentContext;
    /**
     * Volatile, so the double-checked lock in generatedComponent never exposes a half-built FragmentComponentManager
     * to another thread.
     */
    public volatile FragmentComponentManager componentManager;
    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists, and the second check under
        // componentLock makes sure only one FragmentComponentManager is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager     = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    /**
     * Builds the wrapper only while componentContext is null; later calls from getContext or the
     * second onAttach overload do nothing.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stores the getContext fix flag, read from the platform context at the moment the
            // wrapper is first built.
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * When true, getContext keeps handing out the wrapper even after the platform context has
     * become null.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Set before the component is fetched, so injection runs once even when both onAttach
     * overloads are called.
     */
    public boolean injectedOnce = false;

    @Override
    public final Context getContext() {
        // Only the pair of a null platform context and a false flag yields null; otherwise the
        // wrapper is created if missing and returned.
        if (super.getContext() == null && injected == false) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }
    @Override
    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory wraps the default factory so view models requested by this fragment can
        // get injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injectedOnce) {
            injectedOnce = true;
            FragmentInjectComponent injector = (FragmentInjectComponent) this.generatedComponent();
            WithdrawDetailsFragment fragment = (WithdrawDetailsFragment) this;
            // getClass acts as a null check, so a null component makes attach fail with
            // NullPointerException.
            injector.getClass();
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater in a wrapped context lets every view it inflates reach this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Deprecated
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Throws IllegalStateException when the fragment already has a wrapper tied to a different
        // activity than the one now attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injectedOnce) {
            injectedOnce = true;
            FragmentInjectComponent injector = (FragmentInjectComponent) this.generatedComponent();
            WithdrawDetailsFragment fragment = (WithdrawDetailsFragment) this;
            injector.getClass();
        }
    }
}
