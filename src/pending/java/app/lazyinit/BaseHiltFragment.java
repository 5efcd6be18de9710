package app.lazyinit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.MainDialogFragment;

import com.google.android.gms.internal.measurement.g4_2;

import components.GeneratedComponentOwner;

import managers.ComponentManager;
import managers.HiltContextWrapper;

import viewmodel.HiltViewModelFactory;

/**
 * Hilt base for the personal limits dialog. It wraps the context and creates the component lazily.
 */
public abstract class BaseHiltFragment extends MainDialogFragment implements GeneratedComponentOwner {
    public HiltContextWrapper componentContext;
    public volatile ComponentManager componentManager;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public final void ensureInjected() {
        // Created once on first use; later calls keep the same wrapper.
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            this.contextInjected = com.bumptech.glide.f_2.K(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field is volatile so other threads see a fully built
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless a context was already recorded, so callers must handle
        // null.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureInjected();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        // The flag makes injection run only once across both onAttach overloads.
        if (!this.injectionDone) {
            this.injectionDone = true;
            ComponentHolder componentHolder = (ComponentHolder) generatedComponent();
            PersonalLimitsDialog personalLimitsDialog = (PersonalLimitsDialog) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a Hilt-aware context so they can be injected.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.componentContext;
        // A second attach must resolve to the same activity; a retained fragment attached to
        // another activity fails here.
        g4_2.h(hiltContextWrapper == null || ComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ComponentHolder componentHolder = (ComponentHolder) generatedComponent();
            PersonalLimitsDialog personalLimitsDialog = (PersonalLimitsDialog) this;
        }
    }
}
