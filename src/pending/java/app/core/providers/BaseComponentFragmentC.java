package app.core.providers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.g4_2;

import fy.h_2;
import fy.n_2;

import app.ui.base.NavigationFragment;

/**
 * Base for the virtual racing winner screen; same pattern, component typed as RacingComponentC.
 */
public abstract class BaseComponentFragmentC extends NavigationFragment implements hy.b_2 {

    public volatile h_2 componentManager;
    public n_2 componentContext;
    public boolean hasBaseContext = false;
    public final Object componentLock = new Object();

    public boolean componentInjected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ey.c_2.a(
                this, super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final Context getContext() {
        // Null before attach unless a base context was recorded earlier.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        // Built once; hasBaseContext comes from the first base context.
        if (componentContext == null) {
            componentContext = new n_2(super.getContext(), this);
            hasBaseContext = com.bumptech.glide.f_2.K(super.getContext());

        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new n_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        n_2 wrapper = componentContext;
        // Attaching the same instance to another activity fails this check.
        g4_2.h(
                wrapper == null || h_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        ensureComponentContext();
        // Flag keeps the component check to one run across both overloads.
        if (!componentInjected) {
            componentInjected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            RacingComponentC component = (RacingComponentC) generatedComponent();
            GalveBexWinnerFragment fragment = (GalveBexWinnerFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            RacingComponentC component = (RacingComponentC) generatedComponent();
            GalveBexWinnerFragment fragment = (GalveBexWinnerFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation gives one manager per fragment.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new h_2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
