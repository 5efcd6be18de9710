/*
 * Binds the fragment_loading layout, whose root ConstraintLayout holds two included sub-layouts
 * exposed as nested bindings. bind casts the root, then looks up each include by ID and delegates
 * to its binding class. It throws on the first missing include.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class FragmentLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final LayoutLoadingErrorBinding loadingError;

  @NonNull
  public final LayoutSendingDataBinding sendingData;

  private FragmentLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadingContainer,
      @NonNull LayoutLoadingErrorBinding loadingError, @NonNull LayoutSendingDataBinding sendingData) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
    this.loadingError = loadingError;
    this.sendingData = sendingData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is assigned, so a root of the wrong type throws
      // ClassCastException here, never the missing-view exception.
      ConstraintLayout loadingContainer = (ConstraintLayout) rootView;

      id = R.id.loadingError;
      View loadingError = ViewBindings.findChildViewById(rootView, id);
      if (loadingError == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and can throw its own
      // missing-view exception after this outer lookup succeeds.
      LayoutLoadingErrorBinding binding_loadingError = LayoutLoadingErrorBinding.bind(loadingError);

      id = R.id.sendingData;
      View sendingData = ViewBindings.findChildViewById(rootView, id);
      if (sendingData == null) {
        break missingId;
      }
      LayoutSendingDataBinding binding_sendingData = LayoutSendingDataBinding.bind(sendingData);

      return new FragmentLoadingBinding((ConstraintLayout) rootView, loadingContainer,
          binding_loadingError, binding_sendingData);
    }
    // Reached only through a break, when id holds R.id.loadingError or R.id.sendingData, whichever
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
