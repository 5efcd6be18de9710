package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.NavigationFragment;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.measurement.g4_2;

import viewmodels.HiltViewModelFactory;

import managers.ComponentManager;
import managers.HiltContextWrapper;

import components.GeneratedComponentOwner;

/**
 * Hilt fragment base. It wraps the fragment's context so dependency lookups go through the
 * component, and it runs injection once per instance.
 */
public abstract class HiltFragmentBase extends NavigationFragment implements GeneratedComponentOwner {
    /**
     * This field is volatile so the double-checked creation in generatedComponent publishes a
     * fully built manager to other threads.
     */
    public volatile ComponentManager componentHolder;
    public HiltContextWrapper componentManager;
    public boolean contextFixed = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Creates the context wrapper lazily and only once. contextFixed records the f_2.K result for
     * the host context at that moment.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new HiltContextWrapper(super.getContext(), this);
            this.contextFixed = f_2.K(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking ensures the component is created exactly once, even when the
        // first calls race.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, with no fixed context, this returns null so callers don't see a wrapper
        // around a null base.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // The injected flag keeps injection from running again if onAttach is called a second
        // time.
        if (!this.injected) {
            this.injected = true;
            HomeMarker component = (HomeMarker) generatedComponent();
            HomeCollapsingFragment fragment = (HomeCollapsingFragment) this;
            // nothing is injected; the component is only checked for null
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the Hilt-wrapped context, so view-level lookups reach this fragment's
        // component.
        return result.cloneInContext(new HiltContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.componentManager;
        // Re-attaching to a different activity fails this check, because the retained wrapper
        // would still point at the old one.
        if (hiltContextWrapper != null && ComponentManager.unwrap(hiltContextWrapper) != activity) {
            z = false;
        }
        g4_2.h(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            HomeMarker component = (HomeMarker) generatedComponent();
            HomeCollapsingFragment fragment = (HomeCollapsingFragment) this;
            // nothing is injected; the component is only checked for null
            component.getClass();
        }
    }
}
