package app.cashout;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.MainDialogFragment;

import com.google.android.gms.internal.measurement.g4_2;

/**
 * Hilt base for the ticket details fragment; it casts itself to that subclass during injection.
 */
public abstract class HiltCashOutFragmentLegacy extends MainDialogFragment implements hy.b_2 {
    public fy.n_2 componentManager;
    public volatile fy.h_2 componentHolder;
    public boolean hasBaseContext;
    public final Object componentLock;
    public boolean injectionDone;

    public HiltCashOutFragmentLegacy() {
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
        // Lazy, thread-safe creation of the component holder under componentLock.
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
        // Mirrors the framework: no context before attach unless one was already captured.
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
        // Injection happens on the first attach only, whichever overload is called first.
        if (!this.injectionDone) {
            this.injectionDone = true;
            TicketDetailsFragment_GeneratedInjector ticketDetailsFragment_GeneratedInjector = (TicketDetailsFragment_GeneratedInjector) generatedComponent();
            TicketDetailsFragment ticketDetailsFragment = (TicketDetailsFragment) this;
            ticketDetailsFragment_GeneratedInjector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here resolve dependencies through the fragment's wrapped context.
        return onGetLayoutInflater.cloneInContext(new fy.n_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        fy.n_2 contextWrapper = this.componentManager;
        // Hilt fragments must not be retained across activities; a different activity trips this
        // check.
        g4_2.h(contextWrapper == null || fy.h_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            TicketDetailsFragment_GeneratedInjector ticketDetailsFragment_GeneratedInjector = (TicketDetailsFragment_GeneratedInjector) generatedComponent();
            TicketDetailsFragment ticketDetailsFragment = (TicketDetailsFragment) this;
            ticketDetailsFragment_GeneratedInjector.getClass();
        }
    }
}
