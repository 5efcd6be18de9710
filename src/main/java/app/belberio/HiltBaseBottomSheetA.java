/*
 * Adds Hilt support to the instant deposit sheet. It lazily builds one FragmentComponentManager
 * and wraps the fragment's context, so getContext and the layout inflater both expose the
 * component-aware wrapper. It also sends default view model creation through Hilt's fragment
 * factory. Both attach callbacks call initContext and then run a one-time check that the component
 * is a HiltGeneratedOwner and the fragment an InstantDepositSheet.
 */
package app.belberio;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;


public abstract class HiltBaseBottomSheetA extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Taken from the get-context-fix flag at first init; when true, getContext keeps returning the
     * wrapper even after super.getContext() turns null.
     */
    public boolean contextReady = false;

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps the attach-time check to one run, even when both onAttach overloads fire.
     */
    public boolean injected = false;

    public final void initContext() {
        // The wrapper is built only once, so the first call needs a non-null base context;
        // onAttach makes that call right after super.onAttach.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Lazily creates the component manager. This is safe to call multiple times.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from both creating one.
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
        // With no base context and contextReady false, this returns null rather than a wrapper
        // left from an earlier attach.
        if (super.getContext() != null || contextReady) {
            initContext();
            return contextWrapper;
        } else {
            return null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory and falls back to it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initContext();
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            HiltGeneratedOwner rootComponent = (HiltGeneratedOwner) generatedComponent();
            InstantDepositSheet sheet = (InstantDepositSheet) this;
            rootComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper gives every view this fragment inflates the
        // component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Also runs the attach steps from the deprecated callback and checks that the fragment
     * is not attached again to a different activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A wrapper from an earlier attach must belong to the same activity, or checkState throws
        // IllegalStateException.
        Preconditions.checkState((contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) == activity),
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContext();
        if (!injected) {
            injected = true;
            HiltGeneratedOwner rootComponent = (HiltGeneratedOwner) generatedComponent();
            InstantDepositSheet sheet = (InstantDepositSheet) this;
            rootComponent.getClass();
        }
    }
}
