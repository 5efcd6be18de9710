/*
 * Holds the app bar's views as a caller passes them in: the balance button, the guest's login and
 * register buttons, the profile image and its layout, the notification icon, the side bar icon,
 * the logo, the toolbar and a verification marker. It has no bind or inflate of its own; getRoot
 * returns the AppBarLayout it was given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.ToolbarBalanceButton;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for app_bar_layout, the launcher screen's app bar (included by activity_main): the guest's
 * login and register buttons, the player's balance button and account button. ActivityMainBinding
 * looks its views up (circle_progress, left_side_bar_icon_source, lower_guideline, toolbar_layout and
 * upper_guideline must exist but are not kept).
 */
public final class AppBarLayoutBinding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ToolbarBalanceButton buttonDeposit;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final Button buttonRegister;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final ImageView imageViewNotification;

  @NonNull
  public final View layoutProfileImage;

  @NonNull
  public final View leftSideBarIcon;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View verificationCircle;

  /**
   * Public and unchecked: each argument is stored as is, so a null passed for a view marked
   * NonNull is not caught here. The argument order follows the fields and must match the caller's.
   */
  public AppBarLayoutBinding(@NonNull AppBarLayout rootView, @NonNull ToolbarBalanceButton buttonDeposit,
      @NonNull Button buttonLogin, @NonNull Button buttonRegister, @NonNull ImageView imageProfile,
      @NonNull ImageView imageViewNotification, @NonNull View layoutProfileImage,
      @NonNull View leftSideBarIcon, @NonNull ImageView logo, @NonNull Toolbar toolbar,
      @NonNull View verificationCircle) {
    this.rootView = rootView;
    this.buttonDeposit = buttonDeposit;
    this.buttonLogin = buttonLogin;
    this.buttonRegister = buttonRegister;
    this.imageProfile = imageProfile;
    this.imageViewNotification = imageViewNotification;
    this.layoutProfileImage = layoutProfileImage;
    this.leftSideBarIcon = leftSideBarIcon;
    this.logo = logo;
    this.toolbar = toolbar;
    this.verificationCircle = verificationCircle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }
}
