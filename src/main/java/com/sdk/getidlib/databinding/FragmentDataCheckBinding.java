/*
 * Binds the fragment_data_check layout: inflate builds the tree from the resource and hands its
 * root to bind, which finds a RecyclerView and two AppCompatTextViews by id and stores them with
 * the ConstraintLayout root in final fields. Every returned binding holds all three views, and a
 * tree missing one fails with a NullPointerException naming its id.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class FragmentDataCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDataCheckLoadingItems;

  @NonNull
  public final AppCompatTextView tvShortDescription3;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentDataCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDataCheckLoadingItems,
      @NonNull AppCompatTextView tvShortDescription3, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvDataCheckLoadingItems = rvDataCheckLoadingItems;
    this.tvShortDescription3 = tvShortDescription3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params for the root, so its XML layout attributes are ignored
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done explicitly so bind gets the
    // layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_data_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataCheckBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. If tvShortDescription3 is absent, id
    // is R.id.tvShortDescription3 when the block exits and tvTitle is never searched.
    missingId: {
      id = R.id.rvDataCheckLoadingItems;
      RecyclerView rvDataCheckLoadingItems = ViewBindings.findChildViewById(rootView, id);
      if (rvDataCheckLoadingItems == null) {
        break missingId;
      }

      id = R.id.tvShortDescription3;
      AppCompatTextView tvShortDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (tvShortDescription3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentDataCheckBinding((ConstraintLayout) rootView, rvDataCheckLoadingItems,
          tvShortDescription3, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
