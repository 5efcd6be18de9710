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
 * Same wrapping and one-time injection as the bottom sheet base, set up for the payin dialog.
 */
public abstract class HiltDialog extends MainDialogFragment implements GeneratedComponentOwner {

    public volatile ComponentManager component;

    public HiltContextWrapper componentManager;

    public boolean contextCreated = false;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public final void initComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new HiltContextWrapper(context, this);
            contextCreated = f_2.K(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; volatile publication keeps a second thread from seeing a
        // half-built component.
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
        // Null only before attach; after that, callers always get the wrapping context.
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
        // Guards against a second injection when both onAttach overloads run.
        if (!injected) {
            injected = true;
            BallDrawables injector = (BallDrawables)generatedComponent();
            DefaultPayinFragment fragment = (DefaultPayinFragment) this;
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
        // A retained instance reattached to another activity would keep a stale wrapper, so the
        // mismatch is rejected here.
        g4_2.h(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            BallDrawables injector = (BallDrawables)generatedComponent();
            DefaultPayinFragment fragment = (DefaultPayinFragment) this;
            // Null check on the generated component.
            injector.getClass();
        }
    }
}
