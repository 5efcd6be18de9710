/*
 * Base fragment that ties a navigation fragment into Hilt. It lazily builds one
 * FragmentComponentManager for the generated component, wraps the host context and layout inflater
 * so lookups go through that component, and sends view model creation through Hilt's default
 * factory. Both onAttach overloads run the same one-time step guarded by the injected flag, so
 * whichever the framework calls first does the work and the other skips it. The wrapped context is
 * created on first attach and then reused, which is why the Activity overload requires any later
 * attach to come from the same activity. Subclasses must be MissionsMainFragment, because the
 * injection step casts this to that type.
 */
package app.missions.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.NavigationFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends NavigationFragment implements GeneratedComponentManager<Object> {

    /**
     * Created once from the first attached context and kept for the fragment's lifetime; null
     * until then.
     */
    public ContextWrapper componentContext;
    /**
     * Set from Hilt's get-context flag; when true, getContext keeps returning the wrapper even
     * after the fragment detaches.
     */
    public boolean alwaysWrapContext = false;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    public final void initContextWrapper() {
        if (componentContext == null) {
            Context contextWrapper = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(contextWrapper, this);
            alwaysWrapContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check stops two threads from both creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When detached with the flag off, it returns null like a plain fragment instead of a
        // stale wrapper.
        if (super.getContext() == null && !alwaysWrapContext) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            MissionsFragmentInjector injector = (MissionsFragmentInjector) generatedComponent();
            MissionsMainFragment fragment = (MissionsMainFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the wrapper makes views inflated by this fragment see the
        // component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            MissionsFragmentInjector injector = (MissionsFragmentInjector) generatedComponent();
            MissionsMainFragment fragment = (MissionsMainFragment) this;
            injector.getClass();
        }
    }
}
