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
 * Base for the virtual racing play screen; same context, inflater and component handling as the
 * other bases.
 */
public abstract class BaseComponentFragment extends NavigationFragment implements hy.b_2 {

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

    /**
     * Created only once; hasBaseContext is computed from the first base context.
     */
    public final void ensureComponentContext() {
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
        // Reattaching to a different activity fails this check.
        g4_2.h(
                wrapper == null || h_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        ensureComponentContext();
        // Guard so the component type check happens once across both onAttach overloads.
        if (!componentInjected) {
            componentInjected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            KenoOptionClickListener component = (KenoOptionClickListener) generatedComponent();
            VirtualPlayRacingFragment fragment = (VirtualPlayRacingFragment) this;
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
            KenoOptionClickListener component = (KenoOptionClickListener) generatedComponent();
            VirtualPlayRacingFragment fragment = (VirtualPlayRacingFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Volatile field and lock ensure a single manager is built.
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
