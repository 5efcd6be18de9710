/*
 * Gives the navigation fragment it extends a component-aware context, layout inflater and default
 * ViewModel factory, in the manner of Hilt's generated fragment bases. ensureComponentContext
 * builds the context wrapper once, and getContext and both onAttach overloads go through it.
 * generatedComponent creates the component manager on its first call, and the injected flag lets
 * the attach-time component lookup run only once, even though both onAttach overloads can fire.
 */
package app.ticket.jalvedor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.NavigationFragment;

import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;


public abstract class BaseHiltFragment extends NavigationFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    /**
     * Volatile so that a thread reading it outside the lock in generatedComponent sees a manager
     * that another thread has fully published.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean retainContext = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Lazily wraps the fragment's context in a component-aware context.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            retainContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists. The inner check stops two
        // threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached this returns null unless retainContext was set when the wrapper was first
        // built. In that case the wrapper built earlier keeps being returned.
        if (super.getContext() == null && !retainContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Set before the lookup so a second onAttach call in the same attach does nothing. The
        // casts below require this instance to be a JalveDorFragment and the component to
        // implement TicketFragmentInjector.
        if (!injected) {
            injected = true;
            TicketFragmentInjector appModule =
                    ((TicketFragmentInjector) generatedComponent());
            JalveDorFragment fragment =
                    ((JalveDorFragment) this);
            appModule.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // The first attach always passes because the wrapper is still null. A later attach to a
        // different activity, while an earlier wrapper exists, throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            TicketFragmentInjector appModule =
                    ((TicketFragmentInjector) generatedComponent());
            JalveDorFragment fragment =
                    ((JalveDorFragment) this);
            appModule.getClass();
        }
    }
}
