/*
 * Wires Hilt injection into a MainDialogFragment subclass. generatedComponent builds one
 * FragmentComponentManager on first use, and initComponentContext wraps the platform context with
 * this fragment's component once. Both onAttach overloads build that wrapper and then fetch the
 * component a single time, guarded by injectedOnce; getContext and onGetLayoutInflater hand out
 * the wrapped context so views and lookups see the component. The injection path casts this to
 * WithdrawFragment, so a subclass of any other type fails with ClassCastException on first attach.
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

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBottomSheetBase extends MainDialogFragment implements GeneratedComponentManager<Object> {


    @Nullable
    public ContextWrapper componentContext;
    /**
     * Marked volatile because generatedComponent reads it outside the lock; another thread then
     * sees either null or a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    @Override
    public final Object generatedComponent() {
        // Checked once without the lock for speed and again under componentLock, so two threads
        // racing here still create only one manager.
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
     * Runs its body only while componentContext is null, so the wrapper is built once even though
     * both onAttach overloads and getContext call it.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Holds the result of the getContext fix flag read from the platform context; when true,
     * getContext keeps returning the wrapper after the platform context is gone.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    public boolean injectedOnce = false;

    @Override
    public final Context getContext() {
        // Returns null only when the platform context is null and the flag is false; in every
        // other case the wrapper is built if needed and returned.
        if (super.getContext() == null && injected == false) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }
    @Override
    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory is layered over the default one so view models created for this sheet
        // can receive injected values.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injectedOnce) {
            injectedOnce = true;
            // getClass on the component throws NullPointerException if generatedComponent ever
            // returned null, so a missing component fails here at attach time.
            DialogInjectComponent injector = (DialogInjectComponent) this.generatedComponent();
            WithdrawFragment fragment = (WithdrawFragment) this;
            injector.getClass();
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the wrapped context so views it inflates resolve their
        // context through this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Deprecated
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Throws IllegalStateException when a wrapper already exists and belongs to a different
        // activity, for example after the fragment is attached a second time to a new activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injectedOnce) {
            injectedOnce = true;
            DialogInjectComponent injector = (DialogInjectComponent) this.generatedComponent();
            WithdrawFragment fragment = (WithdrawFragment) this;
            injector.getClass();
        }
    }
}
