package app.account.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.MainDialogFragment;
import com.google.android.gms.internal.measurement.g4_2;
import ey.c_2;
import fy.h_2;
import fy.n_2;
import hy.b_2;

/**
 * Base for ReportSearchFragment. The casts in onAttach require this instance to be a
 * ReportSearchFragment and its component to be a ComponentHolder, or the first attach throws
 * ClassCastException.
 */
public abstract class HiltBaseFragmentA extends MainDialogFragment implements b_2 {
    public volatile h_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public n_2 componentContext;

    public boolean contextCreated = false;

    /**
     * Builds the wrapper only once. Later calls keep the first wrapper even if the base context
     * changes, and contextCreated keeps the K result taken at that moment.
     */
    public final void createComponentContext() {
        if (componentContext == null) {
            componentContext = new n_2(super.getContext(), this);
            contextCreated = com.bumptech.glide.f_2.K(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. componentManager is volatile, so a thread that sees it non-null
        // sees it fully built, and the lock ensures only one h_2 per fragment.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new h_2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached, only hand out the wrapped context when the flag allows it.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        // Reached when attached or when contextCreated is true. The wrapper built on the first
        // call is returned on every later one.
        createComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentContext();
        // Both onAttach overloads can run for one attach, and this flag keeps the block to a
        // single run.
        if (!injected) {
            injected = true;
            // The casts verify the component and fragment types; nothing else is injected.
            ComponentHolder component = (ComponentHolder) generatedComponent();
            ReportSearchFragment fragment = (ReportSearchFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Cloned so views inflated for this fragment see the n_2 wrapper rather than the plain
        // host context.
        return original.cloneInContext(new n_2(original, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        n_2 wrapper = componentContext;
        // Fails when a wrapper already exists and its base differs from the new activity, which
        // means the fragment was reattached to another activity.
        g4_2.h(wrapper == null || h_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentContext();
        if (!injected) {
            injected = true;
            ComponentHolder component = (ComponentHolder) generatedComponent();
            ReportSearchFragment fragment = (ReportSearchFragment) this;
            component.getClass();
        }
    }
}
