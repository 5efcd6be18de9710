/*
 * Gives WebPageDialog a component created on demand, a context wrapper and a view model factory,
 * all bound to this fragment. The first attach, by either onAttach overload, builds the wrapper
 * and then looks up the component, with injectionDone keeping the lookup to one run. getContext
 * and the cloned layout inflater route through HiltContextWrapper instead of the raw host context.
 * generatedComponent creates one ComponentManager under componentLock and reuses it on every later
 * call.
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

public abstract class HiltWebViewFragment extends MainDialogFragment implements GeneratedComponentOwner {
    /**
     * Null until initComponentContext first runs, then kept; this class never clears it.
     */
    public HiltContextWrapper componentContext;
    public volatile ComponentManager componentManager;
    /**
     * Holds the result of f_2.K. When it is true, getContext keeps returning the wrapper after the
     * base context is null.
     */
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    /**
     * Guards the component cast so it runs once, even when both onAttach overloads fire.
     */
    public boolean injectionDone = false;

    public final void initComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new HiltContextWrapper(context, this);
            contextReady = f_2.K(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field skips locking once a manager exists, and the inner recheck prevents
        // duplicate managers from concurrent first calls.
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
        // Returns null for a missing base context unless contextReady is true; then the earlier
        // wrapper is returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // HiltViewModelFactory.create receives this fragment and the base factory, and its result
        // is used for this fragment's view models.
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            // Nothing to inject; only the component is resolved.
            WebViewFragmentComponent injector =
                    ((WebViewFragmentComponent) generatedComponent());
            // The cast requires the concrete subclass to be WebPageDialog; any other subclass
            // throws ClassCastException on first attach.
            WebPageDialog webPageDialog = (WebPageDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a HiltContextWrapper around the inflater rather than the host's own
        // context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper ctx = componentContext;
        // True on first attach because there is no wrapper yet, or on a reattach from the same
        // activity. The condition goes with the message to g4_2.h.
        g4_2.h(
                ctx == null || ComponentManager.findActivity(ctx) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            WebViewFragmentComponent injector =
                    ((WebViewFragmentComponent) generatedComponent());
            WebPageDialog webPageDialog = (WebPageDialog) this;
            injector.getClass();
        }
    }
}
