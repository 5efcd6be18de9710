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
 * Base for WithdrawDetailsFragment that sets up its Hilt component lazily and injects it once, on
 * the first attach.
 */
public abstract class HiltFragmentBase extends MainDialogFragment implements hy.b_2 {


    @Nullable
    public fy.n_2 componentContext;
    /**
     * Volatile, so the double-checked lock in generatedComponent never exposes a half-built fy.h_2
     * to another thread.
     */
    public volatile fy.h_2 componentManager;
    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists, and the second check under
        // componentLock makes sure only one fy.h_2 is ever created.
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
     * Runs only while componentContext is null, so the wrapper and the injected flag are both set
     * once, from the first non-null base context.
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
        // Returns null before the first attach, when there is no base context and the injected
        // flag is still false.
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
        // injectedOnce guards injection, so it runs once per instance even though both onAttach
        // overloads may run.
        if (!injectedOnce) {
            injectedOnce = true;
            WithdrawDetailsFragment_GeneratedInjector injector = (WithdrawDetailsFragment_GeneratedInjector) this.generatedComponent();
            WithdrawDetailsFragment fragment = (WithdrawDetailsFragment) this;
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
        // A fragment attached again to a different activity fails this check. The wrapper must
        // wrap the same activity it was first built around.
        g4_2.h(wrapper == null || fy.h_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injectedOnce) {
            injectedOnce = true;
            WithdrawDetailsFragment_GeneratedInjector injector = (WithdrawDetailsFragment_GeneratedInjector) this.generatedComponent();
            WithdrawDetailsFragment fragment = (WithdrawDetailsFragment) this;
            injector.getClass();
        }
    }
}
