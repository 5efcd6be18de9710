package app.account4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.NavigationFragment;

import com.google.android.gms.internal.measurement.g4_2;

import ey.c_2;
import fy.h_2;
import fy.n_2;
import hy.b_2;

/**
 * Hilt-style base: wraps the context, lazily creates the component and injects once per instance.
 */
public abstract class HiltFragmentBase extends NavigationFragment
        implements b_2 {

    public n_2 componentContext;
    public boolean contextWrapped = false;
    public volatile h_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Created once; later calls keep the first wrapper even if the base context changes.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new n_2(super.getContext(), this);
            contextWrapped = com.bumptech.glide.f_2.K(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; componentManager is volatile so other threads see a fully built
        // manager.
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
        // Returns null before attach unless a wrapped context was already recorded, matching
        // Fragment.getContext semantics.
        if (super.getContext() == null && !contextWrapped) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c_2.a(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // The injected flag keeps injection to once even though both onAttach overloads may run.
        if (!injected) {
            injected = true;
            CasinoSectionRenderer injector =
                    (CasinoSectionRenderer) generatedComponent();
            SearchFragment fragment = (SearchFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        n_2 wrapper = componentContext;
        // Fails if the fragment is reattached to a different activity, because the cached wrapper
        // would point at the old one.
        g4_2.h(
                wrapper == null || h_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
        ensureComponentContext();
        if (!injected) {
            injected = true;
            CasinoSectionRenderer injector =
                    (CasinoSectionRenderer) generatedComponent();
            SearchFragment fragment = (SearchFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the component context so inflated views see the same wrapper
        // as getContext.
        return original.cloneInContext(
                new n_2(original, this)
        );
    }
}
