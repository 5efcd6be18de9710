/*
 * Binds an inflated layout whose root is a ConstraintLayout holding a ball button and a background
 * view, through two entry points that differ only in the variant they record (2 or 3). Each entry
 * point checks the required children in order and throws on the first one missing. The button is
 * only checked, not kept, so the binding exposes just the root and the background view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

public final class BallBackgroundBinding implements ViewBinding {
  // Tells which layout this shared binding was created for.
  public final int variant;
  public final ConstraintLayout rootView;
  public final View backgroundView;

  public BallBackgroundBinding(ConstraintLayout rootView, View backgroundView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.backgroundView = backgroundView;
  }

  public static BallBackgroundBinding bindButton(View view) {
    int id;
    // id is set before each lookup, so a break out of this block reports the first missing view by
    // its resource name. A root that is not a ViewGroup makes findChildViewById return null and is
    // reported as a missing button, before the ConstraintLayout cast is reached.
    missingId:
    {
      id = R.id.button_ball_1;
      if ((Button) ViewBindings.findChildViewById(view, R.id.button_ball_1) == null) {
        break missingId;
      }
      ConstraintLayout rootView = (ConstraintLayout) view;

      id = R.id.view_background_1;
      View backgroundView = ViewBindings.findChildViewById(view, R.id.view_background_1);
      if (backgroundView == null) {
        break missingId;
      }

      return new BallBackgroundBinding(rootView, backgroundView, 2);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BallBackgroundBinding bindItem(View view) {
    int id;
    missingId:
    {
      id = R.id.button_ball_1;
      if ((Button) ViewBindings.findChildViewById(view, R.id.button_ball_1) == null) {
        break missingId;
      }
      ConstraintLayout rootView = (ConstraintLayout) view;

      id = R.id.view_background_1;
      View backgroundView = ViewBindings.findChildViewById(view, R.id.view_background_1);
      if (backgroundView == null) {
        break missingId;
      }

      // Same lookups as bindButton; only the recorded variant differs.
      return new BallBackgroundBinding(rootView, backgroundView, 3);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    // Every case returns rootView, so the variant never changes the result.
    switch (variant) {
      case 0:
        return rootView;
      case 1:
        return rootView;
      case 2:
        return rootView;
      default:
        return rootView;
    }
  }
}
