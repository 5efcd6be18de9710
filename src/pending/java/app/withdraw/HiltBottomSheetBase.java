package app.withdraw;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.MainDialogFragment;

import com.google.android.gms.internal.measurement.g4_2;

/**
 * Base for WithdrawFragment, with the same lazy component setup and one-time injection as the
 * details fragment base.
 */
public abstract class HiltBottomSheetBase extends MainDialogFragment implements hy.b_2 {


    @Nullable
    public fy.n_2 componentContext;
    public volatile fy.h_2 componentManager;
    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock. componentManager is volatile so the published
        // instance is fully built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager     = new fy.h_2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    /**
     * Sets the wrapper and the injected flag only once. Later calls keep the first context.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new fy.n_2(super.getContext(), this);
            injected = com.bumptech.glide.f_2.K(super.getContext());
        }
    }

    public boolean injected = false;
    public final Object componentLock = new Object();
    public boolean injectedOnce = false;

    @Override
    public final Context getContext() {
        // Without a base context and before injection, this yields null rather than building a
        // wrapper around null.
        if (super.getContext() == null && injected == false) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }
    @Override
    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ey.c_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Both onAttach overloads share this flag, so injection happens at most once.
        if (!injectedOnce) {
            injectedOnce = true;
            WithdrawFragment_GeneratedInjector injector = (WithdrawFragment_GeneratedInjector) this.generatedComponent();
            WithdrawFragment fragment = (WithdrawFragment) this;
            injector.getClass();
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new fy.n_2(inflater, this));
    }

    @Deprecated
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        fy.n_2 wrapper = componentContext;
        // Allows a repeat attach only to the same activity the existing wrapper was built from.
        g4_2.h(wrapper == null || fy.h_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injectedOnce) {
            injectedOnce = true;
            WithdrawFragment_GeneratedInjector injector = (WithdrawFragment_GeneratedInjector) this.generatedComponent();
            WithdrawFragment fragment = (WithdrawFragment) this;
            injector.getClass();
        }
    }
}
