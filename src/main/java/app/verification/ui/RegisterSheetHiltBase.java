/*
 * Hilt plumbing for a MainDialogFragment whose concrete class must be ItsmeVerificationDialog,
 * because both onAttach overloads cast this to that type. It builds one fragment component lazily,
 * wraps the host context and inflater with it, and uses Hilt's view model factory. On first attach
 * the component is cast to FastRegisterInjectable and touched once, and the injected flag keeps
 * later attaches from repeating this.
 */
package app.verification.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.MainDialogFragment;


import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;


public abstract class RegisterSheetHiltBase extends MainDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * True when Hilt's getContext fix is disabled; getContext then keeps returning the cached
     * wrapper once the host context is gone.
     */
    public boolean contextInjected = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper componentContext;

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The volatile field plus the lock give double-checked creation, so there is one manager
        // per fragment even when two threads race here.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null before attach, and after detach unless the flag above is set.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The cast throws ClassCastException if the component does not implement
        // FastRegisterInjectable, and the getClass call throws if the component is null.
        FastRegisterInjectable injector = (FastRegisterInjectable) generatedComponent();
        // This cast throws for any subclass other than ItsmeVerificationDialog.
        ItsmeVerificationDialog dialog = (ItsmeVerificationDialog) this;
        injector.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get a context that reaches the same component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentContext;
        // Fails if the fragment is re-attached to an activity other than the one the existing
        // wrapper belongs to.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        FastRegisterInjectable injector = (FastRegisterInjectable) generatedComponent();
        ItsmeVerificationDialog dialog = (ItsmeVerificationDialog) this;
        injector.getClass();
    }
}
