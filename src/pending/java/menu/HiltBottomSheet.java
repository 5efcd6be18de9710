package menu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.measurement.g4_2;

import app.ui.base.MainDialogFragment;
import hiltlifecycle.HiltViewModelFactory;
import hiltmanagers.ComponentManager;
import hiltmanagers.HiltContextWrapper;
import hiltcomponents.GeneratedComponentOwner;

/**
 * Base sheet that wraps the context so injection can happen; it injects once, on whichever
 * onAttach runs first.
 */
public abstract class HiltBottomSheet extends MainDialogFragment implements GeneratedComponentOwner {

    public volatile ComponentManager component;

    public HiltContextWrapper componentManager;

    public boolean contextCreated = false;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public final void initComponentManager() {
        // Built only once, so later attaches reuse the wrapper made from the first host context.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new HiltContextWrapper(context, this);
            contextCreated = f_2.K(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; the volatile field makes the second null check see a component
        // built by another thread.
        if (component == null) {
            Object lock = componentLock;
            synchronized(lock) {
                if (component == null) {
                    component = new ComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, the same as the plain fragment, but after that always
        // returns the wrapper rather than the raw host context.
        if (super.getContext() == null && !contextCreated) {
            return null;
        } else {
            initComponentManager();
            return componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.getFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Both onAttach overloads may run, and this flag keeps injection from happening twice.
        if (!injected) {
            injected = true;
            DataRepository injector = (DataRepository)generatedComponent();
            CasinoSettingsFragment fragment = (CasinoSettingsFragment) this;
            // Null check on the generated component.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper wrapper = componentManager;
        // Fails when the fragment is attached again to a different activity, because the cached
        // wrapper still holds the first one.
        g4_2.h(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            DataRepository injector = (DataRepository)generatedComponent();
            CasinoSettingsFragment fragment = (CasinoSettingsFragment) this;
            // Null check on the generated component.
            injector.getClass();
        }
    }
}
