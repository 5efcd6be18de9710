/*
 * Gives a navigation fragment a lazily built Hilt component and a context that carries this
 * fragment. onAttach creates the context wrapper first and then asks for the component once.
 * getContext, the inflater and the view-model factory all go through that wrapper or the same
 * component manager. The component must be a KenoOptionClickListener and the concrete class a
 * VirtualPlayRacingFragment, or attaching fails with a ClassCastException.
 */
package app.core.providers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui.base.NavigationFragment;

public abstract class BaseComponentFragment extends NavigationFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager once
     * another thread has stored it.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    /**
     * Set together with the wrapper; when true, getContext keeps returning the wrapper after the
     * host context is gone instead of null.
     */
    public boolean hasBaseContext = false;
    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads, so the component lookup runs at most once per instance
     * even when both are called.
     */
    public boolean componentInjected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, and after detach while the flag is false; once the flag is
        // set, the existing wrapper is returned instead.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        // Only the first call builds the wrapper; later calls, including a re-attach, keep it.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails with the given message when a wrapper already exists and belongs to a different
        // activity than this attach.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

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
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            KenoOptionClickListener component = (KenoOptionClickListener) generatedComponent();
            VirtualPlayRacingFragment fragment = (VirtualPlayRacingFragment) this;
            // getClass throws a NullPointerException on a null component, so a missing component
            // fails here during attach.
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while no manager exists; the second check stops two threads from
        // each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
