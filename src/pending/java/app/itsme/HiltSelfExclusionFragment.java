/*
 * Gives SelfExclusionFragment a lazily built component, a context wrapper and a view model
 * factory, all tied to this fragment. On the first attach, through either onAttach overload, it
 * wraps the base context once, then resolves the component once under the injectionDone guard.
 * getContext and onGetLayoutInflater return HiltContextWrapper instances, so callers and inflated
 * views go through this fragment rather than the bare host context. The ComponentManager is
 * created on first use under componentLock and reused afterwards.
 */
package app.itsme;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.MainDialogFragment;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.measurement.g4_2;

import components.GeneratedComponentOwner;

import factories.HiltViewModelFactory;

import injection.ComponentManager;
import injection.HiltContextWrapper;

public abstract class HiltSelfExclusionFragment extends MainDialogFragment implements GeneratedComponentOwner {
    /**
     * Built once from the base context by initComponentContext and not reset in this class.
     */
    public HiltContextWrapper componentContext;
    public volatile ComponentManager componentManager;
    /**
     * Set from f_2.K in initComponentContext. When it is true, getContext returns the wrapper even
     * without a base context.
     */
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so the component cast runs on the first attach only.
     */
    public boolean injectionDone = false;

    public final void initComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new HiltContextWrapper(context, this);
            // Read once, together with building the wrapper, from the base context of that moment.
            contextReady = f_2.K(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile check lets later calls skip the lock, and the recheck under componentLock
        // stops two first callers from each creating a ComponentManager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A null base context gives null while contextReady is false. Once it is true, the stored
        // wrapper is returned instead.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is passed to HiltViewModelFactory.create, and its result is the factory
        // this fragment's view models are built with.
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            // Nothing to inject; only the component is resolved.
            SelfExclusionFragment_GeneratedInjector injector =
                    ((SelfExclusionFragment_GeneratedInjector) generatedComponent());
            // The cast requires the concrete subclass to be SelfExclusionFragment; any other
            // subclass fails with ClassCastException on first attach.
            SelfExclusionFragment selfExclusionFragment = (SelfExclusionFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a new HiltContextWrapper, so inflated views see this
        // fragment's wrapper.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper ctx = componentContext;
        // The condition holds on first attach, when there is no wrapper yet, or when the wrapper's
        // activity is the one now attaching. The condition and the message are passed to g4_2.h.
        g4_2.h(
                ctx == null || ComponentManager.findActivity(ctx) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            SelfExclusionFragment_GeneratedInjector injector =
                    ((SelfExclusionFragment_GeneratedInjector) generatedComponent());
            SelfExclusionFragment selfExclusionFragment = (SelfExclusionFragment) this;
            injector.getClass();
        }
    }
}
