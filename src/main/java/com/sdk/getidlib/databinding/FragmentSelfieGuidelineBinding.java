/*
 * Binds the selfie guideline layout into typed fields. inflate builds the layout and calls bind,
 * which looks up its four required views in order and throws if any one is missing.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class FragmentSelfieGuidelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChooseDocument;

  @NonNull
  public final AppCompatImageView ivPoweredby;

  @NonNull
  public final RecyclerView rulesList;

  @NonNull
  public final AppCompatTextView tvGuidelineTitle;

  /**
   * Reached only through bind, after every view has been checked as non-null.
   */
  private FragmentSelfieGuidelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChooseDocument, @NonNull AppCompatImageView ivPoweredby,
      @NonNull RecyclerView rulesList, @NonNull AppCompatTextView tvGuidelineTitle) {
    this.rootView = rootView;
    this.btnChooseDocument = btnChooseDocument;
    this.ivPoweredby = ivPoweredby;
    this.rulesList = rulesList;
    this.tvGuidelineTitle = tvGuidelineTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfieGuidelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfieGuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens separately so that bind gets
    // the inflated root and not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_selfie_guideline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfieGuidelineBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out of this block with id left at the ID that failed; only the return below
    // exits normally.
    missingId: {
      id = R.id.btn_chooseDocument;
      AppCompatButton btnChooseDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseDocument == null) {
        break missingId;
      }

      id = R.id.iv_poweredby;
      AppCompatImageView ivPoweredby = ViewBindings.findChildViewById(rootView, id);
      if (ivPoweredby == null) {
        break missingId;
      }

      id = R.id.rulesList;
      RecyclerView rulesList = ViewBindings.findChildViewById(rootView, id);
      if (rulesList == null) {
        break missingId;
      }

      id = R.id.tv_guideline_title;
      AppCompatTextView tvGuidelineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidelineTitle == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentSelfieGuidelineBinding((ConstraintLayout) rootView, btnChooseDocument,
          ivPoweredby, rulesList, tvGuidelineTitle);
    }
    // For example, a missing rulesList leaves id at R.id.rulesList, so the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
