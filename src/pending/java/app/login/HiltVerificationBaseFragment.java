package app.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.g4_2;

import app.ui.base.MainDialogFragment;

// Hilt base of OtpLoginDialogFragment: wraps the fragment context; the component injects nothing.
public abstract class HiltVerificationBaseFragment extends MainDialogFragment implements hy.b_2 {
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
        // The flag is set before the lookup, so the component is only fetched and type-checked
        // once; nothing is assigned to the fragment.
        if (!componentInjected) {
            componentInjected = true;
            ComponentMarker colorSelectionFragmentComponent = (ComponentMarker) generatedComponent();
            OtpLoginDialogFragment otpLoginDialogFragment = (OtpLoginDialogFragment) this;
            colorSelectionFragmentComponent.getClass();
        }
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
        // This repeats the onAttach(Context) step; the shared flag keeps it to a single run.
        if (!componentInjected) {
            componentInjected = true;
            ComponentMarker colorSelectionFragmentComponent = (ComponentMarker) generatedComponent();
            OtpLoginDialogFragment otpLoginDialogFragment = (OtpLoginDialogFragment) this;
            colorSelectionFragmentComponent.getClass();
        }
    }
}
