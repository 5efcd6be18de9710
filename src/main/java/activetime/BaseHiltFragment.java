/*
 * Hilt support for the availability dialog fragment. It lazily builds a FragmentComponentManager
 * and wraps the fragment's context and layout inflater in that manager's context wrapper. It also
 * routes default view model creation through Hilt's factory. Both onAttach overloads create the
 * wrapper first, then, on the first attach only, fetch the component as ActiveTimeEntryPoint. The
 * injected flag stops later attaches from repeating that step, and getContext reuses the same
 * wrapper.
 */
package activetime;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import app.ui.base.MainDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends MainDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * The volatile field and componentLock give double-checked locking, so only one manager is
     * created even if threads race in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Read from the platform flag when the wrapper is built; when true, getContext keeps returning
     * the wrapper after the base context is gone.
     */
    public boolean disableGetContext = false;
    public final Object componentLock = new Object();
    /**
     * Guards the entry-point step so a repeated onAttach skips it.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into the wrapped context lets views inflated by this fragment reach
        // the fragment's Hilt component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A fragment re-attached to a different activity fails here, because the existing wrapper
        // still points at the first activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The cast fails fast if the component does not implement ActiveTimeEntryPoint, and
        // getClass throws if it is null.
        ActiveTimeEntryPoint entryPoint = (ActiveTimeEntryPoint) generatedComponent();
        SetAvailabilityPeriodDialog dialog = (SetAvailabilityPeriodDialog) this;
        entryPoint.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ActiveTimeEntryPoint entryPoint = (ActiveTimeEntryPoint) generatedComponent();
        SetAvailabilityPeriodDialog dialog = (SetAvailabilityPeriodDialog) this;
        entryPoint.getClass();
    }

    public final void initializeContextWrapper() {
        // Built once; later calls keep the first wrapper even if the base context changes.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // While detached the base context is null, and null is returned unless disableGetContext
        // is set.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so Hilt view models get their dependencies and
        // other view models fall back to the base factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
