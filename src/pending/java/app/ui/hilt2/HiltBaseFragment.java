package app.ui.hilt2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.measurement.g4_2;

import fy.h_2;
import fy.n_2;

import app.ui.base.MainDialogFragment;

/**
 * Base fragment that lazily builds its injection component and wraps its Context so injected
 * objects see the component's context.
 */
public abstract class HiltBaseFragment extends MainDialogFragment implements hy.b_2 {
    public boolean componentInjected = false;
    public n_2 componentManager;
    public final Object componentLock = new Object();
    public volatile h_2 generatedComponentManager;
    public boolean contextAttached = false;

    /**
     * Creates the context wrapper only once; contextAttached records the result of f_2.K on the
     * raw context at that moment.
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
        // Before attachment there is no context to wrap, so null is returned instead of building a
        // wrapper around null.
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
        // The componentInjected flag makes injection run once, even though both onAttach overloads
        // may be called.
        super.onAttach(context);
        ensureInjected();
        if (this.componentInjected) {
            return;
        }
        this.componentInjected = true;
        HiltBaseFragment_Plugin injector = (HiltBaseFragment_Plugin) generatedComponent();
        BaseFragment2 fragment = (BaseFragment2) this;
        injector.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the wrapped context so lookups through their context reach this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(new n_2(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        n_2 contextWrapper = this.componentManager;
        // A reattach to a different activity fails here, because the wrapper would still point at
        // the first one.
        g4_2.h(contextWrapper == null || h_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (this.componentInjected) {
            return;
        }
        this.componentInjected = true;
        HiltBaseFragment_Plugin injector = (HiltBaseFragment_Plugin) generatedComponent();
        BaseFragment2 fragment = (BaseFragment2) this;
        injector.getClass();
    }
}
