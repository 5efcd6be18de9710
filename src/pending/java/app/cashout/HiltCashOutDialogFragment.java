package app.cashout;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.NavigationFragment;

import com.google.android.gms.internal.measurement.g4_2;

/**
 * Same Hilt setup as the dialog base, built on NavigationFragment for the dialog entry.
 */
public abstract class HiltCashOutDialogFragment extends NavigationFragment implements hy.b_2 {
    public fy.n_2 componentManager;
    public volatile fy.h_2 componentHolder;
    public boolean hasBaseContext;
    public final Object componentLock;
    public boolean injectionDone;

    public HiltCashOutDialogFragment() {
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
        // Volatile plus the lock ensures the component holder is created only once.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new fy.h_2(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, and with no base context, there is no context to wrap.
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
        // The flag stops the second onAttach overload from repeating injection.
        if (!this.injectionDone) {
            this.injectionDone = true;
            CashOutDialogEntry_GeneratedInjector cashOutDialogEntry_GeneratedInjector = (CashOutDialogEntry_GeneratedInjector) generatedComponent();
            CashOutDialogEntry cashOutDialogEntry = (CashOutDialogEntry) this;
            cashOutDialogEntry_GeneratedInjector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the wrapped context for injected views.
        return onGetLayoutInflater.cloneInContext(new fy.n_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        fy.n_2 contextWrapper = this.componentManager;
        // Reattaching to a different activity is rejected, since the cached wrapper is tied to the
        // first one.
        g4_2.h(contextWrapper == null || fy.h_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            CashOutDialogEntry_GeneratedInjector cashOutDialogEntry_GeneratedInjector = (CashOutDialogEntry_GeneratedInjector) generatedComponent();
            CashOutDialogEntry cashOutDialogEntry = (CashOutDialogEntry) this;
            cashOutDialogEntry_GeneratedInjector.getClass();
        }
    }
}
