/*
 * Base dialog fragment that ties a Hilt component to itself: it creates its component holder
 * lazily and at most once, wraps its Context and LayoutInflater in a HiltContextWrapper bound to
 * this fragment, and runs a one-time injection step on first attach. Either onAttach overload may
 * run first; both build the wrapper and share the injectionDone flag, so the step runs once. The
 * default view model factory is wrapped by ViewModelFactories.forFragment.
 */
package app.ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.MainDialogFragment;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.measurement.g4_2;

import hiltcomponents.ComponentManager;
import hiltcomponents.HiltContextWrapper;

import hiltgenerated.GeneratedComponentOwner;

import hiltviewmodels.ViewModelFactories;

public abstract class HiltBaseFragment extends MainDialogFragment implements GeneratedComponentOwner {
    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built holder.
     */
    public volatile ComponentManager componentHolder;

    public final Object componentLock = new Object();

    public boolean injectionDone = false;

    public HiltContextWrapper componentManager;

    public boolean isInjected = false;

    /**
     * Built once, on first need; isInjected keeps the result of f_2.K for the context present at
     * that moment.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new HiltContextWrapper(super.getContext(), this);
            this.isInjected = f_2.K(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        Context context = super.getContext();
        // With no attached context and isInjected false, null is returned as the base class would;
        // otherwise callers get the wrapper, not the raw context.
        if (context == null && !this.isInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            synchronized(this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            ContinuationFlow fragment = (ContinuationFlow) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        HiltContextWrapper componentManager = new HiltContextWrapper(inflater, this);
        // Cloning the inflater into the wrapper gives every view this fragment inflates the
        // wrapped context.
        return inflater.cloneInContext(componentManager);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper componentManager = this.componentManager;
        // g4_2.h receives whether any earlier wrapper belongs to this same activity, with a
        // message about retained fragments attached to a different context.
        g4_2.h(componentManager == null || ComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            ContinuationFlow fragment = (ContinuationFlow)this;
            injector.getClass();
        }
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
