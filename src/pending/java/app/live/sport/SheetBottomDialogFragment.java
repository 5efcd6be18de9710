package app.live.sport;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import fy.h_2;
import fy.n_2;

/**
 * Bottom sheet base that lazily builds its injection component and wraps its Context for
 * ObreVoDialog.
 */
public abstract class SheetBottomDialogFragment extends BottomSheetDialogFragment implements hy.b_2 {
    public boolean componentInjected = false;
    public n_2 componentManager;
    public final Object componentLock = new Object();
    public volatile h_2 generatedComponentManager;
    public boolean contextAttached = false;

    /**
     * Builds the wrapper only on first use; contextAttached records f_2.K of the raw context at
     * that moment.
     */
    public final void ensureInjected() {
        if (this.componentManager == null) {
            this.componentManager = new n_2(super.getContext(), this);
            this.contextAttached = f_2.K(super.getContext());
        }
    }

    @Override // hy.b_2
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new h_2(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no context yet and none attached, null is returned instead of wrapping a null
        // context.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureInjected();
        return this.componentManager;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ey.c_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // componentInjected keeps injection to a single run across both onAttach overloads.
        super.onAttach(context);
        ensureInjected();
        if (this.componentInjected) {
            return;
        }
        this.componentInjected = true;
        ObreVoDialog_Plugin injector = (ObreVoDialog_Plugin) generatedComponent();
        ObreVoDialog dialog = (ObreVoDialog) this;
        injector.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the wrapped context so they resolve through this fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(new n_2(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        n_2 contextWrapper = this.componentManager;
        // Attaching again to a different activity fails, since the existing wrapper is bound to
        // the first.
        g4_2.h(contextWrapper == null || h_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (this.componentInjected) {
            return;
        }
        this.componentInjected = true;
        ObreVoDialog_Plugin injector = (ObreVoDialog_Plugin) generatedComponent();
        ObreVoDialog dialog = (ObreVoDialog) this;
        injector.getClass();
    }
}
