/*
 * Binds the main activity screen: a ConstraintLayout root holding the app bar, the bottom bars,
 * chat and ticket buttons, splash views and the cookie widget. Inflate builds the tree from the
 * layout resource and passes it to bind. Bind looks up each required view by id in a fixed order
 * and calls the private constructor only when every lookup succeeds. The app bar gets its own
 * nested AppBarLayoutBinding, whose children are searched inside the app bar view rather than the
 * root. The first missing view stops binding with a NullPointerException that names its resource,
 * so later views are never looked up.
 */
package be.evvaria.meridianbet.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.bottombar.BottomBarWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.bottombar.ExpandedBottomBarWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.cookie.AcceptCookieWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.FloatingButtonBudgeWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.ToolbarBalanceButton;
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.ButtonTicketWidget;
import be.evvaria.meridianbet.ui.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.livechatinc.inappchat.ChatWindowViewImpl;

import app.ui.binding.AppBarLayoutBinding;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayoutBinding appBarLayout;

  @NonNull
  public final BottomBarWidget bottomBar;

  @NonNull
  public final FloatingButtonBudgeWidget buttonChat;

  @NonNull
  public final ButtonTicketWidget buttonTicket;

  /**
   * This is the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutActivity;

  @NonNull
  public final ChatWindowViewImpl embeddedChatWindow;

  @NonNull
  public final Group expandedBottomBarGroup;

  @NonNull
  public final ExpandedBottomBarWidget expandedBottomBarWidget;

  @NonNull
  public final ConstraintLayout forbiddenLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Group groupHome;

  @NonNull
  public final Group groupSplash;

  @NonNull
  public final View maskAboveExpandedBar;

  @NonNull
  public final View maskBellowExpandedBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  /**
   * It is typed as a plain View, so any view class under splash_fragment is accepted.
   */
  @NonNull
  public final View splashFragment;

  @NonNull
  public final TextView splashLabel;

  @NonNull
  public final TextView splashLabel1;

  @NonNull
  public final TextView splashLabel2;

  @NonNull
  public final TextView splashLabel3;

  @NonNull
  public final TextView splashLabel4;

  @NonNull
  public final TextView splashLabelVersion;

  @NonNull
  public final ImageView splashLogo;

  @NonNull
  public final ImageView splashLogo2;

  @NonNull
  public final AcceptCookieWidget widgetAcceptCookie;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayoutBinding appBarLayout, @NonNull BottomBarWidget bottomBar,
      @NonNull FloatingButtonBudgeWidget buttonChat, @NonNull ButtonTicketWidget buttonTicket,
      @NonNull ConstraintLayout constraintLayoutActivity,
      @NonNull ChatWindowViewImpl embeddedChatWindow, @NonNull Group expandedBottomBarGroup,
      @NonNull ExpandedBottomBarWidget expandedBottomBarWidget,
      @NonNull ConstraintLayout forbiddenLayout, @NonNull FrameLayout frameLayout,
      @NonNull Group groupHome, @NonNull Group groupSplash, @NonNull View maskAboveExpandedBar,
      @NonNull View maskBellowExpandedBar, @NonNull ProgressBar progressBar,
      @NonNull CircularProgressIndicator progressCircular, @NonNull View splashFragment,
      @NonNull TextView splashLabel, @NonNull TextView splashLabel1, @NonNull TextView splashLabel2,
      @NonNull TextView splashLabel3, @NonNull TextView splashLabel4,
      @NonNull TextView splashLabelVersion, @NonNull ImageView splashLogo,
      @NonNull ImageView splashLogo2, @NonNull AcceptCookieWidget widgetAcceptCookie) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomBar = bottomBar;
    this.buttonChat = buttonChat;
    this.buttonTicket = buttonTicket;
    this.constraintLayoutActivity = constraintLayoutActivity;
    this.embeddedChatWindow = embeddedChatWindow;
    this.expandedBottomBarGroup = expandedBottomBarGroup;
    this.expandedBottomBarWidget = expandedBottomBarWidget;
    this.forbiddenLayout = forbiddenLayout;
    this.frameLayout = frameLayout;
    this.groupHome = groupHome;
    this.groupSplash = groupSplash;
    this.maskAboveExpandedBar = maskAboveExpandedBar;
    this.maskBellowExpandedBar = maskBellowExpandedBar;
    this.progressBar = progressBar;
    this.progressCircular = progressCircular;
    this.splashFragment = splashFragment;
    this.splashLabel = splashLabel;
    this.splashLabel1 = splashLabel1;
    this.splashLabel2 = splashLabel2;
    this.splashLabel3 = splashLabel3;
    this.splashLabel4 = splashLabel4;
    this.splashLabelVersion = splashLabelVersion;
    this.splashLogo = splashLogo;
    this.splashLogo2 = splashLogo2;
    this.widgetAcceptCookie = widgetAcceptCookie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params, and the view is attached explicitly below. If
    // attachToParent is true, parent must be non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of its block so its resource name can be reported.
    int id;
    // Each condition reassigns id before its lookup, so a break leaves id holding the id that
    // failed. For example, if bottom_bar is absent, id equals R.id.bottom_bar when the block exits
    // and the error names it.
    missingId: {
      View appBarLayout;
      if ((appBarLayout = ViewBindings.findChildViewById(rootView, id = R.id.app_bar_layout)) == null) {
        break missingId;
      }

      // The app bar's own children are looked up inside the app bar view.
      AppBarLayoutBinding appBarLayoutBinding;
      // This block completes normally only through break appBarBound, right after
      // appBarLayoutBinding is assigned, and every other path throws. That is why the variable is
      // definitely assigned when the outer lookups continue.
      appBarBound: {
        int childId;
        // childId is kept apart from id so that a failure inside the app bar reports the child's
        // resource, not app_bar_layout.
        missingChildId: {
          // Each generic lookup is cast to its declared type on assignment. A view found under
          // this id but of another class fails with ClassCastException, not the missing-view
          // error.
          ToolbarBalanceButton buttonDeposit;
          if ((buttonDeposit = ViewBindings.findChildViewById(appBarLayout,
              childId = co.codemind.meridianbet.pe.R.id.button_deposit)) == null) {
            break missingChildId;
          }

          Button buttonLogin;
          if ((buttonLogin = ViewBindings.findChildViewById(appBarLayout,
              childId = co.codemind.meridianbet.pe.R.id.button_login)) == null) {
            break missingChildId;
          }

          Button buttonRegister;
          if ((buttonRegister = ViewBindings.findChildViewById(appBarLayout,
              childId = co.codemind.meridianbet.pe.R.id.button_register)) == null) {
            break missingChildId;
          }

          // This view must be present, but the found instance is not kept. Its absence still
          // aborts binding with circle_progress named.
          if ((ProgressBar) ViewBindings.findChildViewById(appBarLayout,
              childId = co.codemind.meridianbet.pe.R.id.circle_progress) == null) {
            break missingChildId;
          }

          ImageView imageProfile;
          if ((imageProfile = ViewBindings.findChildViewById(appBarLayout,
              childId = co.codemind.meridianbet.pe.R.id.image_profile)) == null) {
            break missingChildId;
          }

          ImageView imageViewNotification;
          if ((imageViewNotification = ViewBindings.findChildViewById(appBarLayout,
              childId = co.codemind.meridianbet.pe.R.id.image_view_notification)) == null) {
            break missingChildId;
          }

          View layoutProfileImage;
          if ((layoutProfileImage = ViewBindings.findChildViewById(appBarLayout,
              childId = co.codemind.meridianbet.pe.R.id.layout_profile_image)) == null) {
            break missingChildId;
          }

          View leftSideBarIcon;
          if ((leftSideBarIcon = ViewBindings.findChildViewById(appBarLayout,
              childId = co.codemind.meridianbet.pe.R.id.left_side_bar_icon)) == null) {
            break missingChildId;
          }

          // Like circle_progress, this lookup and the guideline and toolbar_layout lookups below
          // only check that the view exists.
          if ((ImageView) ViewBindings.findChildViewById(appBarLayout,
              childId = co.codemind.meridianbet.pe.R.id.left_side_bar_icon_source) == null) {
            break missingChildId;
          }

          ImageView logo;
          if ((logo = ViewBindings.findChildViewById(appBarLayout,
              childId = co.codemind.meridianbet.pe.R.id.logo)) == null) {
            break missingChildId;
          }

          if ((Guideline) ViewBindings.findChildViewById(appBarLayout,
              childId = co.codemind.meridianbet.pe.R.id.lower_guideline) == null) {
            break missingChildId;
          }

          Toolbar toolbar;
          if ((toolbar = ViewBindings.findChildViewById(appBarLayout,
              childId = co.codemind.meridianbet.pe.R.id.toolbar)) == null) {
            break missingChildId;
          }

          if ((ConstraintLayout) ViewBindings.findChildViewById(appBarLayout,
              childId = co.codemind.meridianbet.pe.R.id.toolbar_layout) == null) {
            break missingChildId;
          }

          if ((Guideline) ViewBindings.findChildViewById(appBarLayout,
              childId = co.codemind.meridianbet.pe.R.id.upper_guideline) == null) {
            break missingChildId;
          }

          View verificationCircle;
          if ((verificationCircle = ViewBindings.findChildViewById(appBarLayout,
              childId = co.codemind.meridianbet.pe.R.id.verification_circle)) == null) {
            break missingChildId;
          }

          // The app bar view is cast to AppBarLayout here, so an app_bar_layout of another class
          // throws ClassCastException at this point.
          appBarLayoutBinding = new AppBarLayoutBinding((AppBarLayout) appBarLayout, buttonDeposit,
              buttonLogin, buttonRegister, imageProfile, imageViewNotification, layoutProfileImage,
              leftSideBarIcon, logo, toolbar, verificationCircle);
          break appBarBound;
        }
        // Names are resolved through the app bar's Resources, and this throw skips the outer error
        // path entirely.
        String missingChildName = appBarLayout.getResources().getResourceName(childId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingChildName));
      }

      // From here the lookups search rootView again, with id tracking the current lookup for the
      // outer error.
      BottomBarWidget bottomBar;
      if ((bottomBar = ViewBindings.findChildViewById(rootView, id = R.id.bottom_bar)) == null) {
        break missingId;
      }

      FloatingButtonBudgeWidget buttonChat;
      if ((buttonChat = ViewBindings.findChildViewById(rootView, id = R.id.button_chat)) == null) {
        break missingId;
      }

      ButtonTicketWidget buttonTicket;
      if ((buttonTicket = ViewBindings.findChildViewById(rootView, id = R.id.button_ticket)) == null) {
        break missingId;
      }

      // This is not a lookup, so it cannot be missing. A root of another type throws
      // ClassCastException instead.
      ConstraintLayout constraintLayoutActivity = (ConstraintLayout) rootView;

      ChatWindowViewImpl embeddedChatWindow;
      if ((embeddedChatWindow = ViewBindings.findChildViewById(rootView, id = R.id.embedded_chat_window)) == null) {
        break missingId;
      }

      Group expandedBottomBarGroup;
      if ((expandedBottomBarGroup = ViewBindings.findChildViewById(rootView, id = R.id.expanded_bottom_bar_group)) == null) {
        break missingId;
      }

      ExpandedBottomBarWidget expandedBottomBarWidget;
      if ((expandedBottomBarWidget = ViewBindings.findChildViewById(rootView, id = R.id.expanded_bottom_bar_widget)) == null) {
        break missingId;
      }

      ConstraintLayout forbiddenLayout;
      if ((forbiddenLayout = ViewBindings.findChildViewById(rootView, id = R.id.forbidden_layout)) == null) {
        break missingId;
      }

      FrameLayout frameLayout;
      if ((frameLayout = ViewBindings.findChildViewById(rootView, id = R.id.frame_layout)) == null) {
        break missingId;
      }

      Group groupHome;
      if ((groupHome = ViewBindings.findChildViewById(rootView, id = R.id.group_home)) == null) {
        break missingId;
      }

      Group groupSplash;
      if ((groupSplash = ViewBindings.findChildViewById(rootView, id = R.id.group_splash)) == null) {
        break missingId;
      }

      // Both mask views are typed as plain View, so only their presence matters, not their class.
      View maskAboveExpandedBar;
      if ((maskAboveExpandedBar = ViewBindings.findChildViewById(rootView, id = R.id.mask_above_expanded_bar)) == null) {
        break missingId;
      }

      View maskBellowExpandedBar;
      if ((maskBellowExpandedBar = ViewBindings.findChildViewById(rootView, id = R.id.mask_bellow_expanded_bar)) == null) {
        break missingId;
      }

      ProgressBar progressBar;
      if ((progressBar = ViewBindings.findChildViewById(rootView, id = R.id.progress_bar)) == null) {
        break missingId;
      }

      CircularProgressIndicator progressCircular;
      if ((progressCircular = ViewBindings.findChildViewById(rootView, id = R.id.progress_circular)) == null) {
        break missingId;
      }

      View splashFragment;
      if ((splashFragment = ViewBindings.findChildViewById(rootView, id = R.id.splash_fragment)) == null) {
        break missingId;
      }

      // The splash labels are checked in ascending order. If both splash_label_2 and
      // splash_label_3 were missing, only splash_label_2 would be reported, because the first
      // break ends the block.
      TextView splashLabel;
      if ((splashLabel = ViewBindings.findChildViewById(rootView, id = R.id.splash_label)) == null) {
        break missingId;
      }

      TextView splashLabel1;
      if ((splashLabel1 = ViewBindings.findChildViewById(rootView, id = R.id.splash_label_1)) == null) {
        break missingId;
      }

      TextView splashLabel2;
      if ((splashLabel2 = ViewBindings.findChildViewById(rootView, id = R.id.splash_label_2)) == null) {
        break missingId;
      }

      TextView splashLabel3;
      if ((splashLabel3 = ViewBindings.findChildViewById(rootView, id = R.id.splash_label_3)) == null) {
        break missingId;
      }

      TextView splashLabel4;
      if ((splashLabel4 = ViewBindings.findChildViewById(rootView, id = R.id.splash_label_4)) == null) {
        break missingId;
      }

      TextView splashLabelVersion;
      if ((splashLabelVersion = ViewBindings.findChildViewById(rootView, id = R.id.splash_label_version)) == null) {
        break missingId;
      }

      ImageView splashLogo;
      if ((splashLogo = ViewBindings.findChildViewById(rootView, id = R.id.splash_logo)) == null) {
        break missingId;
      }

      ImageView splashLogo2;
      if ((splashLogo2 = ViewBindings.findChildViewById(rootView, id = R.id.splash_logo_2)) == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return means every required view, including the app
      // bar children, was found.
      AcceptCookieWidget widgetAcceptCookie;
      if ((widgetAcceptCookie = ViewBindings.findChildViewById(rootView, id = R.id.widget_accept_cookie)) == null) {
        break missingId;
      }

      // rootView is passed both as the private root and as constraintLayoutActivity, so those two
      // fields refer to the same object.
      return new ActivityMainBinding((ConstraintLayout) rootView, appBarLayoutBinding, bottomBar,
          buttonChat, buttonTicket, constraintLayoutActivity, embeddedChatWindow,
          expandedBottomBarGroup, expandedBottomBarWidget, forbiddenLayout, frameLayout, groupHome,
          groupSplash, maskAboveExpandedBar, maskBellowExpandedBar, progressBar, progressCircular,
          splashFragment, splashLabel, splashLabel1, splashLabel2, splashLabel3, splashLabel4,
          splashLabelVersion, splashLogo, splashLogo2, widgetAcceptCookie);
    }
    // This is reached only by a break from the outer block; app bar child failures have already
    // thrown with their own name. The resource name has the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
