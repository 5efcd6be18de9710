/*
 * Base for the cash-out dialog fragment that keeps the per-fragment objects its overrides share.
 * These are a Context built from the base context on first need and returned by getContext, a
 * component holder created once under componentLock, and a flag that limits the attach-time block
 * to one run. Both onAttach overloads build the Context before that block. The Activity overload
 * first compares a value taken from the kept Context with the attaching activity.
 */
package app.cashout;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.MainDialogFragment;

import com.google.android.gms.internal.measurement.g4_2;

public abstract class HiltCashOutFragment extends MainDialogFragment implements hy.b_2 {
    /**
     * Returned by getContext in place of the base context, so it is a Context; it is created once
     * and reused.
     */
    public fy.n_2 componentManager;
    /**
     * Volatile for the double-checked creation in generatedComponent, so other threads never see a
     * half-built holder.
     */
    public volatile fy.h_2 componentHolder;
    /**
     * Recorded when componentManager is created; decides whether getContext still returns an
     * object once the base context is null.
     */
    public boolean hasBaseContext;
    public final Object componentLock;
    /**
     * Shared by both onAttach overloads, so their block runs at most once.
     */
    public boolean injectionDone;

    public HiltCashOutFragment() {
        this.hasBaseContext = false;
        this.componentLock = new Object();
        this.injectionDone = false;
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new fy.n_2(super.getContext(), this);
            this.hasBaseContext = com.bumptech.glide.f_2.K(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new fy.h_2(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    /**
     * While detached, this returns null unless hasBaseContext was recorded as true.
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
        return ey.c_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            CashOutDialog_GeneratedInjector cashOutDialog_GeneratedInjector = (CashOutDialog_GeneratedInjector) generatedComponent();
            CashOutDialog cashOutDialog = (CashOutDialog) this;
            cashOutDialog_GeneratedInjector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a Context tied to this fragment instead of the host's.
        return onGetLayoutInflater.cloneInContext(new fy.n_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        fy.n_2 contextWrapper = this.componentManager;
        // Evaluated before initComponentManager sets the field, so a first attach, with no Context
        // kept yet, always satisfies the condition.
        g4_2.h(contextWrapper == null || fy.h_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            CashOutDialog_GeneratedInjector cashOutDialog_GeneratedInjector = (CashOutDialog_GeneratedInjector) generatedComponent();
            CashOutDialog cashOutDialog = (CashOutDialog) this;
            cashOutDialog_GeneratedInjector.getClass();
        }
    }
}
