/*
 * Base fragment that lazily builds a generated component and wraps the host context so lookups go
 * through it. The component manager is created at most once under a lock; the context wrapper is
 * created on first attach or first getContext call and then reused. Both onAttach overloads check
 * the host, create the wrapper and, guarded by a flag, resolve the component once.
 */
package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.MeasurementPreconditions;
import com.bumptech.glide.RegistrationConfigHolder;

import factories.HiltViewModelFactory;

import managers.ComponentManager;
import managers.HiltContextWrapper;

import components.GeneratedComponentOwner;

import app.ui.base.NavigationFragment;

public abstract class HiltFragment extends NavigationFragment implements GeneratedComponentOwner {

    public HiltContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully published manager.
     */
    public volatile ComponentManager componentManager;
    public boolean shouldWrapContext = false;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second check inside the lock stops two threads from both
        // creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new HiltContextWrapper(context, this);
            // Read once when the wrapper is created; when true, getContext keeps returning the
            // wrapper after the base context goes away.
            shouldWrapContext = RegistrationConfigHolder.isGetContextFixDisabled(super.getContext());
        }
    }

    // Once detached, returns null unless the flag keeps handing out the wrapped context.
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !shouldWrapContext) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag makes component resolution run once, whichever overload is called first or if
        // both are.
        if (!injected) {
            injected = true;
            // This fragment has no injected members; the component and the fragment are only resolved.
            CashOutDialogInjector injector = (CashOutDialogInjector) generatedComponent();
            CashOutDialog cashOutDialog = (CashOutDialog) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new wrapper around the inflater rather than reusing contextWrapper.
        return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        HiltContextWrapper contextWrapper = this.contextWrapper;
        // On first attach the wrapper is null and the check passes; later, the wrapper's activity
        // must be this activity, so a retained fragment reattached to a new activity fails here.
        MeasurementPreconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            CashOutDialogInjector injector = (CashOutDialogInjector) generatedComponent();
            CashOutDialog cashOutDialog = (CashOutDialog) this;
        }
    }
}
