/*
 * Binds the layout_flow_steps layout, a ConstraintLayout root holding four step texts and three
 * divider images, to typed fields. The inflate overloads inflate the layout detached and pass its
 * root to bind. bind looks up all seven children by id in order and either returns the holder or
 * throws, naming the first missing id.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class LayoutFlowStepsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDivider1;

  @NonNull
  public final AppCompatImageView ivDivider2;

  @NonNull
  public final AppCompatImageView ivDivider3;

  /**
   * The step fields are typed TextView, so any TextView subclass under these ids is accepted.
   */
  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep4;

  private LayoutFlowStepsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDivider1, @NonNull AppCompatImageView ivDivider2,
      @NonNull AppCompatImageView ivDivider3, @NonNull TextView tvStep1, @NonNull TextView tvStep2,
      @NonNull TextView tvStep3, @NonNull TextView tvStep4) {
    this.rootView = rootView;
    this.ivDivider1 = ivDivider1;
    this.ivDivider2 = ivDivider2;
    this.ivDivider3 = ivDivider3;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlowStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places getRoot into a view tree itself.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true throws at parent.addView, so attaching needs a parent.
   */
  @NonNull
  public static LayoutFlowStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, which is what
    // bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_flow_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, and each found view must match its field's class, or a
   * ClassCastException is thrown.
   */
  @NonNull
  public static LayoutFlowStepsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The three dividers are checked before the four steps. For example, if tv_step3 is missing,
    // all dividers and the first two steps are found, id stays at tv_step3, and tv_step4 is not
    // checked.
    missingId: {
      id = R.id.iv_divider1;
      AppCompatImageView ivDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider1 == null) {
        break missingId;
      }

      id = R.id.iv_divider2;
      AppCompatImageView ivDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider2 == null) {
        break missingId;
      }

      id = R.id.iv_divider3;
      AppCompatImageView ivDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider3 == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_step4;
      TextView tvStep4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep4 == null) {
        break missingId;
      }

      // Every lookup succeeded here, so all seven fields are non-null.
      return new LayoutFlowStepsBinding((ConstraintLayout) rootView, ivDivider1, ivDivider2,
          ivDivider3, tvStep1, tvStep2, tvStep3, tvStep4);
    }
    // Names the first missing id through its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
