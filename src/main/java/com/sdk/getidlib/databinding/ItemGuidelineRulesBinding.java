/*
 * Binds the item_guideline_rules layout to an object that holds its root ConstraintLayout and its
 * one TextView. Both inflate overloads build the view tree and pass it to bind. bind finds the
 * TextView by id and, when the TextView is absent, throws a NullPointerException that names the
 * id.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class ItemGuidelineRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGuidelineRule;

  private ItemGuidelineRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGuidelineRule) {
    this.rootView = rootView;
    this.tvGuidelineRule = tvGuidelineRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuidelineRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidelineRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create the root's layout params from it, while false keeps
    // it detached until addView below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_guideline_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuidelineRulesBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message below.
    int id;
    missingId: {
      id = R.id.tv_guideline_rule;
      TextView tvGuidelineRule = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidelineRule == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new ItemGuidelineRulesBinding((ConstraintLayout) rootView, tvGuidelineRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
