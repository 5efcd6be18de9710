/*
 * Binds the fragment_form_fields layout: inflate builds the tree from the resource and hands its
 * root to bind, which finds a button, an inner ConstraintLayout, a NestedScrollView, a
 * RecyclerView, three text views and a plain View by id. The root fills both rootView and
 * formContainer, so those two names reach one object. Every returned binding holds all of these
 * views, and the first one missing in lookup order ends bind with a NullPointerException naming
 * its id.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class FragmentFormFieldsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final ConstraintLayout editFieldsContainer;

  /**
   * Same object as the root, assigned in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout formContainer;

  @NonNull
  public final NestedScrollView nestedScr;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvPageSubtitle;

  @NonNull
  public final AppCompatTextView tvPageSubtitle2;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup, and only View
   * members are available without a cast.
   */
  @NonNull
  public final View vToolbarPadding;

  private FragmentFormFieldsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAccept, @NonNull ConstraintLayout editFieldsContainer,
      @NonNull ConstraintLayout formContainer, @NonNull NestedScrollView nestedScr,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvPageSubtitle,
      @NonNull AppCompatTextView tvPageSubtitle2, @NonNull AppCompatTextView tvPageTitle,
      @NonNull View vToolbarPadding) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.editFieldsContainer = editFieldsContainer;
    this.formContainer = formContainer;
    this.nestedScr = nestedScr;
    this.recyclerView = recyclerView;
    this.tvPageSubtitle = tvPageSubtitle;
    this.tvPageSubtitle2 = tvPageSubtitle2;
    this.tvPageTitle = tvPageTitle;
    this.vToolbarPadding = vToolbarPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout attributes are ignored until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root goes to bind and parent only supplies layout
    // params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_form_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormFieldsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each lookup stops the block on null with id holding that view's id. If recyclerView were
    // absent, btnAccept, editFieldsContainer and nestedScr would be found first and id would be
    // R.id.recyclerView at the exit.
    missingId: {
      id = R.id.btn_accept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.editFieldsContainer;
      ConstraintLayout editFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (editFieldsContainer == null) {
        break missingId;
      }

      // Taken directly from the root, this step sets no id and cannot reach the missing-view exit.
      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout formContainer = (ConstraintLayout) rootView;

      id = R.id.nestedScr;
      NestedScrollView nestedScr = ViewBindings.findChildViewById(rootView, id);
      if (nestedScr == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_pageSubtitle;
      AppCompatTextView tvPageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_pageSubtitle_2;
      AppCompatTextView tvPageSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPageSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tv_pageTitle;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.v_toolbarPadding;
      View vToolbarPadding = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarPadding == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as formContainer.
      return new FragmentFormFieldsBinding((ConstraintLayout) rootView, btnAccept,
          editFieldsContainer, formContainer, nestedScr, recyclerView, tvPageSubtitle,
          tvPageSubtitle2, tvPageTitle, vToolbarPadding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
