/*
 * Hilt support for a bottom-sheet dialog fragment. It lazily builds the fragment's component
 * manager, wraps the host context so that views and lookups resolve through that component, and
 * routes view-model creation through Hilt's fragment factory. Both onAttach overloads build the
 * context wrapper and run the injection step once, guarded by componentInjected, so whichever runs
 * first does the work. The injection step casts this to DeleteCardDialogFragment, so any other
 * subclass throws ClassCastException on attach.
 */
package app.lorvanor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.belberio.AppModule;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
   /**
    * The field is volatile so the unlocked null check in generatedComponent sees a fully built
    * manager that another thread published.
    */
   public volatile FragmentComponentManager componentManager;
   public ContextWrapper contextWrapper;
   /**
    * Set together with the wrapper: true when Hilt's getContext fix is disabled, which lets
    * getContext return the wrapper even after detach.
    */
   public boolean useContextFallback;
   public final Object componentLock;
   public boolean componentInjected;

   public InjectableBottomSheetFragment() {
      this.componentLock = new Object();
      this.componentInjected = false;
   }

   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextWrapper = wrapper;
         boolean fallback;
         if (!FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())) {
            fallback = false;
         } else {
            fallback = true;
         }

         this.useContextFallback = fallback;
      }

   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the second null check, made inside componentLock, stops two
      // threads from each creating a manager.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // When the fragment is detached, null is returned unless the fallback flag is set. Otherwise
      // the wrapper is created on the first call and reused after that.
      if (super.getContext() == null && !this.useContextFallback) {
         return null;
      }
      this.ensureContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.componentInjected) {
         this.componentInjected = true;
         AppModule component = (AppModule)this.generatedComponent();
         DeleteCardDialogFragment dialog = (DeleteCardDialogFragment)this;
         component.getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater into a wrapped context makes views inflated by this fragment see the
      // component-backed context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // Once a wrapper exists, attaching to a different activity fails checkState with
      // IllegalStateException. The first attach, made before any wrapper exists, always passes.
      if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.componentInjected) {
         this.componentInjected = true;
         AppModule component = (AppModule)this.generatedComponent();
         DeleteCardDialogFragment dialog = (DeleteCardDialogFragment)this;
         component.getClass();
      }

   }
}
