/*
 * Supplies Hilt wiring for WebDialog. generatedComponent builds a FragmentComponentManager once
 * through double-checked locking. ensureInjected creates the wrapped Context, which getContext
 * returns and the onAttach overloads prepare. componentInjected ensures the injection step runs at
 * most once across both attach callbacks, and inflated views and ViewModels are routed through
 * Hilt.
 */
package app.ui.hilt2;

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

public abstract class HiltBaseFragment extends MainDialogFragment implements GeneratedComponentManager<Object> {
    public boolean componentInjected = false;
    public ContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * volatile, so a manager built inside the lock is fully visible to threads that read it
     * without locking.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * True when FragmentGetContextFix is disabled. getContext then returns the wrapper even
     * without a base context.
     */
    public boolean contextAttached = false;

    public final void ensureInjected() {
        if (this.componentManager == null) {
            // The wrapper is built on the first call only and is kept afterward.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // hy.b_2
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null when there is no base context and the fix is enabled.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureInjected();
        return this.componentManager;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        if (this.componentInjected) {
            return;
        }
        this.componentInjected = true;
        // Both casts throw ClassCastException unless the component is a HiltBaseFragment_Plugin
        // and this fragment is a WebDialog.
        HiltBaseFragment_Plugin injector = (HiltBaseFragment_Plugin) generatedComponent();
        WebDialog fragment = (WebDialog) this;
        injector.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper context, so views inflated here reach this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // The state check fails when an existing wrapper points at a different Activity than the
        // one attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (this.componentInjected) {
            return;
        }
        this.componentInjected = true;
        HiltBaseFragment_Plugin injector = (HiltBaseFragment_Plugin) generatedComponent();
        WebDialog fragment = (WebDialog) this;
        injector.getClass();
    }
}
