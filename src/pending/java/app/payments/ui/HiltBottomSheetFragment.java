package app.payments.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ey.c_2;
import fy.h_2;
import fy.n_2;
import hy.b_2;

/**
 * Base for bottom sheets whose component is created lazily; onAttach injects once, and getContext
 * and the inflater hand out a context wrapper bound to this fragment.
 */
public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment
        implements b_2 {
    public volatile h_2 componentManager;
    public n_2 contextWrapper;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        n_2 hiltContextWrapper = this.contextWrapper;
        // Fails if a second attach brings a different Activity than the one the existing wrapper
        // was built from, since a retained fragment would keep a stale context.
        g4_2.h(
                hiltContextWrapper == null || h_2.b(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        // The injected flag makes injection run once even when both onAttach overloads fire for
        // the same attach.
        if (!injected) {
            injected = true;
            BankSheetComponent bankSheetComponent = (BankSheetComponent) generatedComponent();
            AddBankAccountFragment legacyInjected = (AddBankAccountFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            BankSheetComponent bankSheetComponent = (BankSheetComponent) generatedComponent();
            AddBankAccountFragment legacyInjected = (AddBankAccountFragment) this;
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the flag set in initContextWrapper is on; otherwise
        // the wrapper is created on demand.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so views inflated by this fragment see the wrapped context, not the
        // bare parent one.
        return layoutInflater.cloneInContext(new n_2(layoutInflater, this));
    }

    public final void initContextWrapper() {
        // Built once from the first attached context; later calls keep the same wrapper.
        if (contextWrapper == null) {
            contextWrapper = new n_2(super.getContext(), this);
            disableGetContextFix = f_2.K(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; componentManager is volatile so the second thread sees a fully
        // built instance.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new h_2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
