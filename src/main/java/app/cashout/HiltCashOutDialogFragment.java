/*
 * Base fragment that connects a navigation fragment to Dagger Hilt. It swaps the fragment's
 * context and layout inflater for Hilt's fragment context wrapper, creates one
 * FragmentComponentManager lazily under a lock, and sends view model creation through Hilt's
 * default factory. Both onAttach overloads create the context wrapper first and then run a
 * one-time block, guarded by injectionDone, that reads generatedComponent. The Activity overload
 * also refuses to reattach to a different activity.
 */
package app.cashout;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialog3.HiltCashOutDialogComponent;
import app.ui.base.NavigationFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltCashOutDialogFragment extends NavigationFragment implements GeneratedComponentManager<Object> {
    /**
     * Created from the base context on first need and reused afterwards; getContext returns it in
     * place of the plain context.
     */
    public ContextWrapper componentManager;
    /**
     * Volatile so that the double-checked creation in generatedComponent gives other threads a
     * fully built holder.
     */
    public volatile FragmentComponentManager componentHolder;
    /**
     * Hilt's get-context fix flag, read when the wrapper is created; when true, getContext keeps
     * returning the wrapper after the base context is gone.
     */
    public boolean hasBaseContext;
    public final Object componentLock;
    /**
     * Set on the first attach, so the block in either onAttach overload runs at most once per
     * instance.
     */
    public boolean injectionDone;

    public HiltCashOutDialogFragment() {
        this.hasBaseContext = false;
        this.componentLock = new Object();
        this.injectionDone = false;
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    /**
     * While detached, this returns null unless the flag was true when the wrapper was built.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the inherited factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            HiltCashOutDialogComponent cashOutDialogEntry_GeneratedInjector = (HiltCashOutDialogComponent) generatedComponent();
            EvtaVioFragment cashOutDialogEntry = (EvtaVioFragment) this;
            cashOutDialogEntry_GeneratedInjector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater gives views inflated by this fragment the Hilt-wrapped context
        // instead of the host's context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // Checked before initComponentManager sets the field, so a first attach passes, and a
        // later attach to another activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            HiltCashOutDialogComponent cashOutDialogEntry_GeneratedInjector = (HiltCashOutDialogComponent) generatedComponent();
            EvtaVioFragment cashOutDialogEntry = (EvtaVioFragment) this;
            cashOutDialogEntry_GeneratedInjector.getClass();
        }
    }
}
