package app.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.g4_2;

import app.di.ActivityComponent;
import app.marketing.BiometricPromptFactory;
import app.ui.base.MainDialogFragment;

// Hilt base of FingerprintScanDialog: wraps the fragment context and injects the prompt factory.
public abstract class HiltBiometricBaseFragment extends MainDialogFragment implements hy.b_2 {
    public fy.n_2 componentContextWrapper;
    public volatile fy.h_2 generatedComponentHolder;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean componentInjected = false;

    /**
     * Builds the wrapper once; contextInjected records whether the base context supports
     * injection, and getContext uses that after detach.
     */
    public final void ensureContextWrapper() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = new fy.n_2(super.getContext(), this);
            this.contextInjected = com.bumptech.glide.f_2.K(super.getContext());
        }
    }

    /**
     * The componentInjected flag keeps injection to one run even though both onAttach overloads
     * call this.
     */
    public final void injectIfNeeded() {
        if (this.componentInjected) {
            return;
        }
        this.componentInjected = true;

        // The component is cast through ListScope to ActivityComponent; any other component type
        // fails here.
        ListScope listScope = (ListScope) generatedComponent();

        ((FingerprintScanDialog) this).factory = (BiometricPromptFactory) ((ActivityComponent) listScope).appModule.biometricPromptFactoryProvider.get();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile holder plus componentLock create the component
        // holder at most once across threads.
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new fy.h_2(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ey.c_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onInflate = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the wrapped context and can therefore be
        // injected too.
        return onInflate.cloneInContext(new fy.n_2(onInflate, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment is detached and the context was never marked
        // injectable.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            ensureContextWrapper();
            return this.componentContextWrapper;
        }
    }
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        fy.n_2 contextWrapper = this.componentContextWrapper;
        // Attaching again to a different activity fails, because the wrapper still points at the
        // first one.
        g4_2.h(contextWrapper == null || fy.h_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }
}
