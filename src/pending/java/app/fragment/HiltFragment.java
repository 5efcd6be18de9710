package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.measurement.g4_2;

import generated.GeneratedComponentOwner;

import managers.ComponentManager;
import managers.HiltContextWrapper;

import viewmodels.HiltViewModelFactory;

import app.ui.base.NavigationFragment;

public abstract class HiltFragment extends NavigationFragment implements GeneratedComponentOwner {
    public HiltContextWrapper componentManager;
    public volatile ComponentManager component;
    public boolean fallbackContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper once; the fallbackContext flag is computed from the base context at that
     * moment.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new HiltContextWrapper(context, this);
            this.fallbackContext = f_2.K(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; component is volatile so other threads see a fully built
        // manager.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new ComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the fallback flag was set, otherwise always the
        // wrapped context.
        if (super.getContext() == null && !this.fallbackContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.getFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // The injected flag keeps injection to a single run even though both onAttach overloads
        // reach here.
        if (!this.injected) {
            this.injected = true;
            DataRepository injector = (DataRepository) generatedComponent();
            BiometricLoginFragment fragment = (BiometricLoginFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped with this fragment so they can reach its component.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper componentManager = this.componentManager;
        // Fails if the fragment is re-attached to a different activity, which happens when a
        // retained fragment outlives its activity.
        g4_2.h(componentManager == null || ComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            DataRepository injector = (DataRepository) generatedComponent();
            BiometricLoginFragment fragment = (BiometricLoginFragment) this;
        }
    }
}
