/*
 * Supplies OtpLoginDialogFragment's component plumbing: a lazily created context wrapper, a
 * component holder created lazily under a lock, and a view-model factory taken from Hilt's
 * defaults. Both onAttach overloads wrap the context and then, once per instance, fetch the
 * component, but no dependency is assigned to the dialog, so that step only resolves the
 * component. getContext and the cloned inflater hand out contexts wrapped around this fragment.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;

import app.ui.base.MainDialogFragment;

// Hilt base of OtpLoginDialogFragment: wraps the fragment context; the component injects nothing.
public abstract class HiltVerificationBaseFragment extends MainDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContextWrapper;
    public volatile FragmentComponentManager generatedComponentHolder;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean componentInjected = false;

    public final void ensureContextWrapper() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // componentInjected is set before the component is fetched, so this block runs at most
        // once even though both onAttach overloads contain it.
        if (!componentInjected) {
            componentInjected = true;
            // The casts throw ClassCastException if the component is not a ComponentMarker or this
            // object is not an OtpLoginDialogFragment; nothing from the component is stored.
            ComponentMarker colorSelectionFragmentComponent = (ComponentMarker) generatedComponent();
            OtpLoginDialogFragment otpLoginDialogFragment = (OtpLoginDialogFragment) this;
            colorSelectionFragmentComponent.getClass();
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onInflate = super.onGetLayoutInflater(savedInstanceState);
        return onInflate.cloneInContext(FragmentComponentManager.createContextWrapper(onInflate, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and the getContext fix is not disabled;
        // otherwise the wrapper is created if needed and returned.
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
        ContextWrapper contextWrapper = this.componentContextWrapper;
        // Rejects a second attach to a different activity once a wrapper exists; the first attach
        // always passes because the wrapper is still null then.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!componentInjected) {
            componentInjected = true;
            ComponentMarker colorSelectionFragmentComponent = (ComponentMarker) generatedComponent();
            OtpLoginDialogFragment otpLoginDialogFragment = (OtpLoginDialogFragment) this;
            colorSelectionFragmentComponent.getClass();
        }
    }
}
