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

/**
 * Hilt base for WebDialogFragment, with the same context wrapping and one-time component lookup.
 */
public abstract class HiltItsmeFragment extends MainDialogFragment implements GeneratedComponentOwner {
    public HiltContextWrapper componentContext;
    public volatile ComponentManager componentManager;
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    /**
     * Created only once; contextReady is taken from the base context then.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new HiltContextWrapper(context, this);
            contextReady = f_2.K(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; correct only because componentManager is volatile.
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
        // Null before attachment unless contextReady was set.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // The flag limits the lookup to the first of the two onAttach overloads.
        if (!injectionDone) {
            injectionDone = true;
            // Nothing to inject; only the component is resolved.
            ItsmeFragmentComponent injector =
                    ((ItsmeFragmentComponent) generatedComponent());
            WebDialogFragment webDialogFragment = (WebDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries this fragment's component context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper ctx = componentContext;
        // Rejects reattachment to an activity different from the wrapped one.
        g4_2.h(
                ctx == null || ComponentManager.findActivity(ctx) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            ItsmeFragmentComponent injector =
                    ((ItsmeFragmentComponent) generatedComponent());
            WebDialogFragment webDialogFragment = (WebDialogFragment) this;
            injector.getClass();
        }
    }
}
