package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import hiltviewmodel.HiltViewModelFactory;

import hiltmanagers.ComponentManager;
import hiltmanagers.HiltContextWrapper;

import hiltcomponent.GeneratedComponentOwner;

/**
 * Bottom sheet counterpart of the fragment base, with the same context wrapping and one-time
 * component setup.
 */
public abstract class HiltBaseBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentOwner {
    public HiltContextWrapper contextWrapper;
    public volatile ComponentManager componentManager;
    public boolean needsContextWrapper = false;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Sets the wrapper once; needsContextWrapper is computed from the base context at that moment.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = new HiltContextWrapper(baseContext, this);
            this.needsContextWrapper = f_2.K(super.getContext());
        }
    }

    @Override // hiltcomponent.GeneratedComponentOwner
    public final Object generatedComponent() {
        // Double-checked locking on lock; the volatile field keeps the second check reliable
        // across threads.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null while detached unless a wrapper is required, so callers must handle null.
        if (super.getContext() == null && !this.needsContextWrapper) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The injected flag stops the Context and Activity overloads from running the injection
        // step twice.
        if (!this.injected) {
            this.injected = true;
            InjectMarker injector = (InjectMarker) generatedComponent();
            ApproveBottomDialog dialog = (ApproveBottomDialog) this;
            // Nothing to inject; only the component is checked
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context so views inflated in the sheet resolve through this
        // fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new HiltContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.contextWrapper;
        // Throws if a reattach targets a different activity, since the wrapper would still point
        // at the old one.
        g4_2.h(hiltContextWrapper == null || ComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            InjectMarker injector = (InjectMarker) generatedComponent();
            ApproveBottomDialog dialog = (ApproveBottomDialog) this;
            // Nothing to inject; only the component is checked
            injector.getClass();
        }
    }
}
