/*
 * Gives ObreVoDialog, a bottom sheet, Hilt support. The Hilt component manager is created under a
 * lock the first time generatedComponent is called. ensureInjected builds the wrapped Context once
 * and is reached from getContext and from both onAttach overloads. componentInjected stops a
 * second attach from repeating the injection step, and the ViewModel factory is routed through
 * Hilt's fragment factory.
 */
package app.live.sport;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Bottom sheet base that lazily builds its injection component and wraps its Context for
 * ObreVoDialog.
 */
public abstract class SheetBottomDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Set by whichever onAttach overload runs first. Later attaches return before touching the
     * component.
     */
    public boolean componentInjected = false;
    public ContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * Read outside the lock, so it is volatile. The second null check inside the lock stops two
     * threads from each creating a manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Holds whether FragmentGetContextFix is disabled for the base context, not whether a context
     * is attached. When true, getContext returns the wrapper after detach.
     */
    public boolean contextAttached = false;

    public final void ensureInjected() {
        if (this.componentManager == null) {
            // Only the first call assigns the wrapper. It is not rebuilt if the base context later
            // changes.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With the fix enabled and no base context, getContext returns null rather than the old
        // wrapper.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureInjected();
        return this.componentManager;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        if (this.componentInjected) {
            return;
        }
        this.componentInjected = true;
        // Both casts throw ClassCastException unless the component is an ObreVoDialog_Plugin and
        // this sheet is an ObreVoDialog.
        ObreVoDialog_Plugin injector = (ObreVoDialog_Plugin) generatedComponent();
        ObreVoDialog dialog = (ObreVoDialog) this;
        injector.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper context, so inflated views resolve through this
        // sheet's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // The state check fails if an earlier wrapper belongs to a different Activity than the one
        // passed here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (this.componentInjected) {
            return;
        }
        this.componentInjected = true;
        ObreVoDialog_Plugin injector = (ObreVoDialog_Plugin) generatedComponent();
        ObreVoDialog dialog = (ObreVoDialog) this;
        injector.getClass();
    }
}
