/*
 * Connects a MainDialogFragment to Hilt's fragment component; onAttach casts this to
 * ReportFilterDialog and the component to ActionCallback, so other types fail on attach. The host
 * context is wrapped once by FragmentComponentManager and handed out by getContext and the
 * inflater, the component manager is built once under a lock, and default view models come from
 * Hilt's factory. Both onAttach overloads share one injection step guarded by injected.
 */
package app.account.ui;

import android.app.Activity;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.MainDialogFragment;

public abstract class HiltBaseFragmentD extends MainDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until generatedComponent first runs; only written inside the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set ahead of the injection step, so a repeated onAttach from either overload skips it.
     */
    public boolean injected = false;

    /**
     * Built once and not cleared here, so it remains after detach and lets onAttach(Activity)
     * compare it with a new host.
     */
    public ContextWrapper componentContext;

    /**
     * False until createComponentContext runs; it then records whether FragmentGetContextFix
     * reports the fix disabled, used by getContext while detached.
     */
    public boolean contextCreated = false;

    /**
     * Depends on super.getContext() for the wrapper and the flag, so it needs an attached
     * fragment; no-op once the wrapper exists.
     */
    public final void createComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. componentManager is volatile, so a thread that sees it non-null
        // sees it fully built, and the lock ensures only one FragmentComponentManager per fragment.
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
        // While detached, only hand out the wrapped context when the flag allows it.
        if (super.getContext() == null && !contextCreated) {
            // Example: with no attach yet, the host context is null and the flag false, so null
            // comes back; detached later with the flag true, the kept wrapper comes back.
            return null;
        }
        createComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // Runs first so the wrapper sees a non-null super.getContext(); AndroidX
        // Fragment.onAttach(Context) calls onAttach(Activity) when the host has an activity, so
        // both overloads rely on injected.
        super.onAttach(context);
        createComponentContext();
        if (!injected) {
            injected = true;
            // The casts verify the component and fragment types; nothing else is injected.
            ActionCallback component = (ActionCallback) generatedComponent();
            ReportFilterDialog fragment = (ReportFilterDialog) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Cloned so views inflated for this fragment see the ContextWrapper wrapper rather than the plain
        // host context.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Checked before createComponentContext, so an existing wrapper from an earlier attach is
        // matched against this activity; a mismatch throws IllegalStateException with this
        // message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentContext();
        if (!injected) {
            injected = true;
            ActionCallback component = (ActionCallback) generatedComponent();
            ReportFilterDialog fragment = (ReportFilterDialog) this;
            component.getClass();
        }
    }
}
