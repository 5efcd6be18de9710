/*
 * Gives ExclusionLimitsFragment its context wrapper, inflater and view-model factory through
 * FragmentComponentManager and DefaultViewModelFactories. The first attach, through either
 * onAttach overload, casts the component from generatedComponent to LimitDialogListener and this
 * to ExclusionLimitsFragment. Later attaches skip that step because injectionDone stays true.
 */
package app.limits.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import app.ui.base.MainDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for ExclusionLimitsFragment (the first commit names it BaseDialogFragment3 there) that sets up a wrapped context and a lazily built component before
 * the subclass is used.
 */
public abstract class ComponentDialogFragment extends MainDialogFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    /**
     * Built once by ensureContext and kept for the life of the instance; getContext and the
     * activity check in onAttach(Activity) both read it.
     */
    public ContextWrapper contextWrapper;
    public boolean injectionDone;
    public final Object component = new Object();
    /**
     * Set only by ensureContext, from FragmentGetContextFix. While it is false, getContext returns
     * null whenever the base context is null.
     */
    public boolean contextAvailable = false;

    public final void ensureContext() {
        // Later calls keep the first wrapper even if the base context has changed by then.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Unlocked fast path. The repeated null check under the lock keeps two threads from both
        // constructing a manager.
        if (this.componentManager == null) {
            synchronized (this.component) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a wrapper around the inflater's context rather than the plain
        // one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            // Throws ClassCastException when the component does not implement LimitDialogListener.
            // The cast below does the same unless this is an ExclusionLimitsFragment.
            LimitDialogListener entryPoint = (LimitDialogListener) generatedComponent();
            // the entry point injects nothing, only the subclass cast remains
            ExclusionLimitsFragment fragment = (ExclusionLimitsFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        // Example: if the fragment is attached to activity A and then to activity B, the wrapper
        // still points at A, so checkState throws IllegalStateException with this message.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            LimitDialogListener entryPoint = (LimitDialogListener) generatedComponent();
            ExclusionLimitsFragment fragment = (ExclusionLimitsFragment) this;
            entryPoint.getClass();
        }
    }
}
