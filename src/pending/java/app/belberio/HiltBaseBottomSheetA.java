package app.belberio;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import components.ComponentManager;
import components.HiltContextWrapper;
import injection.GeneratedComponentOwner;

/**
 * Bottom sheet counterpart of the Hilt base; the one-time attach step checks InstantDepositSheet
 * and its component type.
 */
public abstract class HiltBaseBottomSheetA extends BottomSheetDialogFragment implements GeneratedComponentOwner {
    public HiltContextWrapper contextWrapper;
    public boolean contextReady = false;

    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContext() {
        // Created once; a later attach keeps the first wrapper.
        if (contextWrapper == null) {
            contextWrapper = new HiltContextWrapper(super.getContext(), this);
            contextReady = com.bumptech.glide.f_2.K(super.getContext());
        }
    }

    /**
     * Lazily creates the component manager. This is safe to call multiple times.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field so the manager is created at most once across
        // threads.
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
        // Once contextReady is true the wrapper is returned even after detach.
        if (super.getContext() != null || contextReady) {
            initContext();
            return contextWrapper;
        } else {
            return null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ey.c_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initContext();
        // Guarded so the attach step runs only once across both onAttach overloads.
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            HiltGeneratedOwner rootComponent = (HiltGeneratedOwner) generatedComponent();
            InstantDepositSheet sheet = (InstantDepositSheet) this;
            rootComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflate with a wrapper bound to this sheet.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    /**
     * Also runs the attach steps from the deprecated callback and checks that the fragment
     * is not attached again to a different activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Rejects reattachment to a different activity than the one the stored wrapper came from.
        g4_2.h((contextWrapper == null) || (ComponentManager.findActivity(contextWrapper) == activity),
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContext();
        if (!injected) {
            injected = true;
            HiltGeneratedOwner rootComponent = (HiltGeneratedOwner) generatedComponent();
            InstantDepositSheet sheet = (InstantDepositSheet) this;
            rootComponent.getClass();
        }
    }
}
