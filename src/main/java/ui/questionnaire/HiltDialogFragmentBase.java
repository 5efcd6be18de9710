/*
 * Provides the dependency-injection plumbing for a dialog fragment built on MainDialogFragment. It
 * wraps the fragment's base context in a Hilt ContextWrapper, builds one FragmentComponentManager
 * per instance on demand, and routes view-model creation and layout inflation through Hilt
 * helpers. The wrapper is created on first attach or first getContext call and then kept. The
 * component holder is created under componentLock, so concurrent callers share one instance. On
 * its first attach, either onAttach overload casts the generated component to
 * QuestionnaireComponent and the instance to DeactivationDialogFragment, so any other instance
 * fails there with a ClassCastException.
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

public abstract class HiltDialogFragmentBase extends MainDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Context wrapper handed out by getContext; null until initComponentManager runs, and this
     * class never assigns it again after that.
     */
    public ContextWrapper componentManager;
    /**
     * Volatile so the unsynchronized read in generatedComponent sees a holder that another thread
     * has fully built and published.
     */
    public volatile FragmentComponentManager componentHolder;
    /**
     * Flag read from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after the base context becomes null.
     */
    public boolean hasContext = false;
    public final Object componentLock = new Object();
    /**
     * Ensures the injection step in the two onAttach overloads runs at most once per instance,
     * even when the platform calls both overloads.
     */
    public boolean injected = false;

    /**
     * Idempotent: only the first call with a null wrapper wraps the current base context, so later
     * attaches keep that first wrapper.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is captured once, together with the wrapper, and is not re-read on later
            // attaches.
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once a holder exists, and the
        // inner check stops two threads that both saw null from each building a manager.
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
        // While detached this returns null, as Fragment.getContext does, unless the flag captured
        // at wrapper creation says to keep the wrapper.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory, so view models created without an explicit
        // factory can receive Hilt-provided dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before the component is requested, so getContext has a value from
        // this point on.
        initComponentManager();
        if (injected) {
            return;
        }
        injected = true;
        QuestionnaireComponent component = (QuestionnaireComponent) generatedComponent();
        DeactivationDialogFragment fragment = (DeactivationDialogFragment) this;
        component.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a Hilt wrapper of the inflater's own context, so views
        // inflated for this fragment can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        // If a wrapper already exists, the activity behind it must be the one now passed in;
        // reattaching to a different activity fails this state check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (injected) {
            return;
        }
        injected = true;
        QuestionnaireComponent component = (QuestionnaireComponent) generatedComponent();
        DeactivationDialogFragment fragment = (DeactivationDialogFragment) this;
        component.getClass();
    }
}
