/*
 * Gives a caller direct references to the views of the notification layout so it can fill them
 * without repeated lookups. inflate creates the layout and may add it to a parent. bind wraps a
 * root that is already inflated. Both end in the private constructor, which looks up every field
 * under the root once, and getRoot returns that same root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationBonusAcceptenceDialog;
import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationBonusDetails;
import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationFreeSpinGames;
import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationInfoDialog;
import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationNoInfoDialog;

import co.codemind.meridianbet.pe.R;

/**
 * The views BonusNotificationViewHolder binds from notification: the bonus row's card (type, icon,
 * headline, body, amount, status, deadline, the buttons), its details and free-spin games, and the
 * three dialogs that take the row's place (conditions, no conditions, accept).
 */
public final class NotificationBinding implements ViewBinding {
  /**
   * The view passed to inflate or bind; every other field is looked up under this view.
   */
  public final View root;
  public final View background;
  public final View contentLayout;
  public final View placeholder;
  public final View divider;
  public final ImageView icon;
  public final ImageView statusIcon;
  public final TextView typeText;
  public final TextView headlineText;
  public final TextView bodyText;
  public final TextView amountText;
  public final TextView currencyText;
  public final TextView statusText;
  public final TextView deadlineLabel;
  public final TextView dateText;
  public final View infoGroup;
  public final View freeSpinsGroup;
  public final Button declineButton;
  public final Button acceptButton;
  public final Button playButton;
  public final Button searchButton;
  public final WidgetNotificationBonusDetails bonusDetails;
  public final WidgetNotificationFreeSpinGames freeSpinGames;
  public final WidgetNotificationInfoDialog infoDialog;
  public final WidgetNotificationNoInfoDialog noInfoDialog;
  public final WidgetNotificationBonusAcceptenceDialog acceptanceDialog;

  /**
   * Each lookup calls findViewById on root, which returns null instead of throwing when no view
   * under root has the id, so a field is null if the inflated layout lacks that id. The generic
   * findViewById casts to the field's type at the assignment, so a view of another class under
   * that id throws ClassCastException here.
   */
  private NotificationBinding(View root) {
    this.root = root;
    background = root.findViewById(R.id.background);
    contentLayout = root.findViewById(R.id.content_layout);
    placeholder = root.findViewById(R.id.placeholder);
    divider = root.findViewById(R.id.divider);
    icon = root.findViewById(R.id.icon);
    statusIcon = root.findViewById(R.id.status_icon);
    typeText = root.findViewById(R.id.type_text);
    headlineText = root.findViewById(R.id.headline_text);
    bodyText = root.findViewById(R.id.body_text);
    amountText = root.findViewById(R.id.amount_text);
    currencyText = root.findViewById(R.id.currency_text);
    statusText = root.findViewById(R.id.status_text);
    deadlineLabel = root.findViewById(R.id.deadline_label);
    dateText = root.findViewById(R.id.date_text);
    infoGroup = root.findViewById(R.id.info_group);
    freeSpinsGroup = root.findViewById(R.id.free_spins_group);
    declineButton = root.findViewById(R.id.decline_button);
    acceptButton = root.findViewById(R.id.accept_button);
    playButton = root.findViewById(R.id.play_button);
    searchButton = root.findViewById(R.id.search_button);
    // The bonus details, the free-spin games and the three dialogs are app widget classes. The
    // layout must declare these ids with exactly these classes for the assignments to succeed.
    bonusDetails = root.findViewById(R.id.bonus_details);
    freeSpinGames = root.findViewById(R.id.free_spin_games);
    infoDialog = root.findViewById(R.id.info_dialog);
    noInfoDialog = root.findViewById(R.id.no_info_dialog);
    acceptanceDialog = root.findViewById(R.id.acceptance_dialog);
  }

  public static NotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent,
    // while the adding is left to the next step.
    View root = inflater.inflate(R.layout.notification, parent, false);
    // The view is added only when both conditions hold. With attachToParent true and a null
    // parent, the method returns an unattached binding instead of failing.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return new NotificationBinding(root);
  }

  /**
   * No inflation and no checks happen here. root must already be an inflated notification layout,
   * or fields come out null or fail the cast.
   */
  public static NotificationBinding bind(View root) {
    return new NotificationBinding(root);
  }

  @Override
  public View getRoot() {
    return root;
  }
}
