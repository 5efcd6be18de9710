package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.g4_2;

import app.ui.base.MainDialogFragment;

/**
 * Dialog base that wraps its context for injection and injects once on attach.
 */
public abstract class InjectedDialogFragment extends MainDialogFragment
        implements hy.b_2 {

    public fy.n_2 componentContext;

    public volatile fy.h_2 componentManager;

    public boolean contextInjected = false;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public final void initComponentContext() {
        if (componentContext != null) {
            return;
        }
        // Built once; the early return above keeps later calls from replacing the wrapper.
        componentContext = new fy.n_2(super.getContext(), this);
        contextInjected = com.bumptech.glide.f_2.K(super.getContext());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; the volatile field makes the manager visible without the lock
        // once it is built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new fy.h_2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, with no injected context, this returns null like a plain fragment.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can come from the component.
        return ey.c_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /** Callback for when the Fragment is attached to the given {@link Context}. */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            // Set first, so the second onAttach overload does not inject again.
            injected = true;
            // The injector has no members to set; only the casts remain.
            DialogComponent component = (DialogComponent) generatedComponent();
            DonationsFragment fragment = (DonationsFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the wrapped context, so they can reach the component.
        return inflater.cloneInContext(new fy.n_2(inflater, this));
    }

    /** Callback for when the Fragment is attached to the given {@link Activity}. */
    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        fy.n_2 wrapper = componentContext;
        // Fails if a retained instance is attached to a different activity than the one its
        // wrapper was built for.
        g4_2.h(
                wrapper == null || fy.h_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            DialogComponent component = (DialogComponent) generatedComponent();
            DonationsFragment fragment = (DonationsFragment) this;
        }
    }
}
