package app.solrolix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import hiltcomponents.GeneratedComponentOwner;
import hiltfactories.HiltViewModelFactory;
import hiltmanagers.ComponentManager;
import hiltmanagers.HiltContextWrapper;

/**
 * Hilt base for the balls bottom sheet; the context wrapper is built once and reused while
 * attached.
 */
public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentOwner {
    public volatile ComponentManager componentManager;
    public HiltContextWrapper contextWrapper;
    public boolean disableGetContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Runs only on the first call; later calls keep the existing wrapper even if the host context
     * changed.
     */
    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new HiltContextWrapper(context, this);
            this.disableGetContext = f_2.K(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the flag set in initializeComponentContext allows
        // building the wrapper anyway.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Guards against repeated injection when onAttach is called more than once.
        if (!this.injected) {
            this.injected = true;
            // The casts fail at runtime if this class is used as the base of anything but
            // SolroLixBallsFragment.
            BaseFragment2 component = (BaseFragment2) generatedComponent();
            SolroLixBallsFragment fragment = (SolroLixBallsFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a Hilt wrapper around the inflater's context so they can reach this
        // fragment's component.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper wrapper = this.contextWrapper;
        // Reattaching to a different activity is rejected, because the wrapper built on the first
        // attach would still point at the old one.
        g4_2.h(wrapper == null || ComponentManager.unwrapActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            BaseFragment2 component = (BaseFragment2) generatedComponent();
            SolroLixBallsFragment fragment = (SolroLixBallsFragment) this;
            component.getClass();
        }
    }
}
