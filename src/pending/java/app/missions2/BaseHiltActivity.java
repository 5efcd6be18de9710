package app.missions2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.measurement.g4_2;

import app.ui.base.NavigationFragment;
import ey.c_2;
import fy.h_2;
import fy.n_2;
import hy.b_2;

public abstract class BaseHiltActivity extends NavigationFragment implements b_2 {
    public volatile h_2 componentManager;
    public n_2 componentContext;
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
        // check makes sure only one manager is ever built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new h_2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContext() {
        if (componentContext == null) {
            componentContext = new n_2(super.getContext(), this);
            // Computed once with the first wrapper, so getContext keeps returning the cached
            // context even if the base context is cleared later.
            contextReady = f_2.K(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach there is no wrapped context unless the flag allows it
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Injection runs only once per instance
        if (!injected) {
            injected = true;
            ComponentEntryPoint componentEntryPoint = (ComponentEntryPoint) generatedComponent();
            MissionsHistoryFragment missionsHistoryFragment = (MissionsHistoryFragment) this;
            componentEntryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment get the wrapped context rather than the raw
        // activity.
        return inflater.cloneInContext(new n_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching to a different activity fails here; a null context means this is the first
        // attach.
        g4_2.h(
            componentContext == null || h_2.b(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            ComponentEntryPoint componentEntryPoint = (ComponentEntryPoint) generatedComponent();
            MissionsHistoryFragment missionsHistoryFragment = (MissionsHistoryFragment) this;
            componentEntryPoint.getClass();
        }
    }
}
