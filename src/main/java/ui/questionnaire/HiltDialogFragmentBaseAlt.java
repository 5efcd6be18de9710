/*
 * Supplies the Hilt wiring for a dialog fragment derived from MainDialogFragment. The fragment's
 * base context is wrapped once in a ContextWrapper that getContext returns, and one
 * FragmentComponentManager is created lazily per instance behind a lock. View-model factories and
 * layout inflaters are routed through Hilt helpers. On its first attach, either onAttach overload
 * casts the generated component to SelfExclusionComponent and the instance to
 * DeactivationFormDialogFragment; an instance of any other class fails that cast with a
 * ClassCastException.
 */
package ui.questionnaire;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.MainDialogFragment;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltDialogFragmentBaseAlt extends MainDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapper returned from getContext; it stays null until the first initComponentManager call
     * with no wrapper, and this class assigns it only then.
     */
    public ContextWrapper componentManager;
    /**
     * Volatile so a holder published inside the lock is seen fully built by threads that read it
     * without the lock.
     */
    public volatile FragmentComponentManager componentHolder;
    /**
     * When true, getContext skips its null-return guard for a missing base context; it is set only
     * when the wrapper is first created.
     */
    public boolean hasContext = false;
    public final Object componentLock = new Object();
    /**
     * One-shot guard shared by the two onAttach overloads, so injection work happens once per
     * fragment instance.
     */
    public boolean injected = false;

    /**
     * Creates the wrapper and reads the context-fix flag only when no wrapper exists yet; repeated
     * calls do nothing.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first null check avoids locking on every call, and the second check, inside the
        // lock, keeps racing threads from creating two managers.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Mirrors Fragment.getContext returning null while detached, unless the captured flag
        // allows the existing wrapper to be returned.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory decorates the default one, so view models can be injected
        // without naming a factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Creating the wrapper first lets getContext return it during the rest of attachment.
        initComponentManager();
        if (injected) {
            return;
        }
        injected = true;
        SelfExclusionComponent component = (SelfExclusionComponent) generatedComponent();
        DeactivationFormDialogFragment fragment = (DeactivationFormDialogFragment) this;
        component.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a Hilt context wrapper, so views it inflates can resolve the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        // A second attach must target the same activity as the existing wrapper; otherwise the
        // state check fails with the retained-fragment message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (injected) {
            return;
        }
        injected = true;
        SelfExclusionComponent component = (SelfExclusionComponent) generatedComponent();
        DeactivationFormDialogFragment fragment = (DeactivationFormDialogFragment) this;
        component.getClass();
    }
}
