/*
 * Binds the drawer-layout screen. Inflate builds the view tree from the layout resource, and bind
 * looks up each required child by id and wraps them in typed fields. The content field is a full
 * ActivityMainBinding bound from the content child, so all of the main screen's checks run inside
 * this one. A missing required view ends bind with a NullPointerException that names the view's
 * resource.
 */
package be.evvaria.meridianbet.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.ui.R;

public final class ActivityDrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ActivityMainBinding content;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout drawerLeft;

  @NonNull
  public final FrameLayout drawerRight;

  private ActivityDrawerLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull ActivityMainBinding content, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout drawerLeft, @NonNull FrameLayout drawerRight) {
    this.rootView = rootView;
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.drawerLeft = drawerLeft;
    this.drawerRight = drawerRight;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; the view is added below. When attachToParent
    // is true, parent must be non-null or the addView call throws.
    View root = inflater.inflate(R.layout.activity_drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawerLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Each condition reassigns id before its lookup, so when a break leaves this block id holds
    // the id that was not found.
    missingId: {
      View content;
      if ((content = ViewBindings.findChildViewById(rootView, id = R.id.content)) == null) {
        break missingId;
      }
      // Binding content runs every check in ActivityMainBinding now, so a view missing inside it
      // is reported before drawer_left is looked up.
      ActivityMainBinding contentBinding = ActivityMainBinding.bind(content);

      // This throws ClassCastException if the inflated root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      FrameLayout drawerLeft;
      if ((drawerLeft = ViewBindings.findChildViewById(rootView, id = R.id.drawer_left)) == null) {
        break missingId;
      }

      FrameLayout drawerRight;
      if ((drawerRight = ViewBindings.findChildViewById(rootView, id = R.id.drawer_right)) == null) {
        break missingId;
      }

      return new ActivityDrawerLayoutBinding((DrawerLayout) rootView, contentBinding, drawerLayout,
          drawerLeft, drawerRight);
    }
    // The resource name comes back in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
