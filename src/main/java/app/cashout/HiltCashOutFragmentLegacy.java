/*
 * Attaches Dagger Hilt to a dialog fragment base. The fragment's context and inflater are replaced
 * by Hilt's fragment context wrapper, a FragmentComponentManager is created lazily under a lock,
 * and view models are made through Hilt's fragment factory. Either onAttach overload builds the
 * wrapper and then, once per instance, reads generatedComponent inside a block guarded by
 * injectionDone. The Activity overload first rejects a wrapper that belongs to another activity.
 */
package app.cashout;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.MainDialogFragment;

import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltCashOutFragmentLegacy extends MainDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Built from the base context by initComponentManager on first need and never rebuilt, even if
     * the base context later changes.
     */
    public ContextWrapper componentManager;
    /**
     * Volatile so that the lock-free first read in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentHolder;
    /**
     * Copies Hilt's get-context fix flag when the wrapper is created; true keeps getContext
     * returning the wrapper after detach.
     */
    public boolean hasBaseContext;
    /**
     * Guards only the creation of componentHolder; reads after it has been created take no lock.
     */
    public final Object componentLock;
    /**
     * Flips to true on the first attach of either kind, so the generated-component block never
     * repeats.
     */
    public boolean injectionDone;

    public HiltCashOutFragmentLegacy() {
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
     * A detached fragment yields null here, as a plain Fragment does, unless the flag recorded at
     * wrapper creation is true.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            TicketDetailsFragment_GeneratedInjector ticketDetailsFragment_GeneratedInjector = (TicketDetailsFragment_GeneratedInjector) generatedComponent();
            TicketDetailsFragment ticketDetailsFragment = (TicketDetailsFragment) this;
            ticketDetailsFragment_GeneratedInjector.getClass();
        }
    }

    /**
     * Cloning keeps the inflater's settings while giving inflated views the Hilt-aware context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // The check reads the field before initComponentManager runs, so only a repeat attach to a
        // different activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            TicketDetailsFragment_GeneratedInjector ticketDetailsFragment_GeneratedInjector = (TicketDetailsFragment_GeneratedInjector) generatedComponent();
            TicketDetailsFragment ticketDetailsFragment = (TicketDetailsFragment) this;
            ticketDetailsFragment_GeneratedInjector.getClass();
        }
    }
}
