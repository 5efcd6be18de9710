/*
 * Inflates or binds the bet slip layout and exposes each of its required children as a typed final
 * field. inflate always inflates unattached and, only if asked, adds the root to parent itself
 * before handing it to bind. bind looks up every child by id in a fixed order, throws on the first
 * one missing, and only then calls the private constructor. Because that constructor is reachable
 * only through bind, every binding handed out has all of its child fields non-null. Unlike the
 * other bindings in this package, it carries no variant, and getRoot returns the root already
 * typed as ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.NumericTicketKeyboardWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.OnboardingHintSimulationWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketAcceptDeclineChangeWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketBonusWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDetailsWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDialogWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketFastCodeWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketMainTab;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketNotificationWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketRejectWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketStakeWidget;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

/**
 * View binding of ticket_layout, the bet slip (JalveDorFragment): the slip with its header, ticket
 * type tabs, items, combinations, stakes, bonus, details and submit; the flash bet simulation; the
 * numeric keypad and the accept/decline, reject and overview dialogs. Fields are named as the
 * fragment reads them.
 */
public final class TicketLayoutBinding implements ViewBinding {
  /**
   * Filled by bind's cast of the view it was given. A root that is not a ConstraintLayout passes
   * every child lookup and only then fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;
  public final ConstraintLayout simpleTicket;
  public final TextView textViewTitle;
  public final ImageView imageViewLeftArrow;
  public final ImageView imageViewEvtaVio;
  public final ImageView imageViewTrash;
  public final TicketMainTab ticketMainTab;
  /**
   * The segmented group around the ticket type tabs. The tab buttons below are bound by their own
   * ids rather than read out of this group.
   */
  public final SegmentedButtonGroup buttonGroup;
  public final SegmentedButton tabMultiBetTicket;
  public final SegmentedButton tabSystemsTicket;
  public final SegmentedButton tabSystemInPrideRo;
  /**
   * The scroll container is required even though code may only need what it holds; bind throws if
   * its id is absent.
   */
  public final NestedScrollView scroll;
  public final RecyclerView recyclerViewTicketItemsList;
  public final RecyclerView recyclerViewCombinationsList;
  /**
   * This field and widgetStakeByComb share the type TicketStakeWidget, so only the ids
   * widget_stake and widget_stake_by_comb tell them apart; swapping those ids in the layout would
   * swap the fields with no error.
   */
  public final TicketStakeWidget widgetStake;
  public final TicketStakeWidget widgetStakeByComb;
  public final TicketBonusWidget widgetTicketBonus;
  public final TicketDetailsWidget widgetTicketDetails;
  /**
   * Bound from the id widget_ticket_notification; the field name drops part of that id, so search
   * the layout by the id.
   */
  public final TicketNotificationWidget notificationWidget;
  public final Button buttonSubmit;
  public final TicketFastCodeWidget ticketFastCodeWidget;
  public final ConstraintLayout flashBet;
  /**
   * Bound like any other child; nothing here configures or loads the WebView.
   */
  public final WebView webViewSimulation;
  public final OnboardingHintSimulationWidget onboardingSimulationTicket;
  public final ConstraintLayout emptyFlashBet;
  public final TextView textViewEmptyFlashBetTitle;
  public final TextView textViewEmptyFlashBetDesc1;
  public final TextView textViewEmptyFlashBetDesc2;
  public final NumericTicketKeyboardWidget keyboard;
  public final TicketAcceptDeclineChangeWidget ticketAcceptDeclineDialog;
  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing it
   * shows or hides all of them together.
   */
  public final Group ticketAcceptDeclineDialogGroup;
  public final TicketRejectWidget ticketRejectDialog;
  public final TicketDialogWidget ticketOverviewDialog;

  /**
   * Private, so bind is the only way to build an instance. Its parameter order matches bind's
   * lookup order, and each argument goes to the field of the same name.
   */
  private TicketLayoutBinding(@NonNull ConstraintLayout rootView, ConstraintLayout simpleTicket, TextView textViewTitle, ImageView imageViewLeftArrow, ImageView imageViewEvtaVio, ImageView imageViewTrash, TicketMainTab ticketMainTab, SegmentedButtonGroup buttonGroup, SegmentedButton tabMultiBetTicket, SegmentedButton tabSystemsTicket, SegmentedButton tabSystemInPrideRo, NestedScrollView scroll, RecyclerView recyclerViewTicketItemsList, RecyclerView recyclerViewCombinationsList, TicketStakeWidget widgetStake, TicketStakeWidget widgetStakeByComb, TicketBonusWidget widgetTicketBonus, TicketDetailsWidget widgetTicketDetails, TicketNotificationWidget notificationWidget, Button buttonSubmit, TicketFastCodeWidget ticketFastCodeWidget, ConstraintLayout flashBet, WebView webViewSimulation, OnboardingHintSimulationWidget onboardingSimulationTicket, ConstraintLayout emptyFlashBet, TextView textViewEmptyFlashBetTitle, TextView textViewEmptyFlashBetDesc1, TextView textViewEmptyFlashBetDesc2, NumericTicketKeyboardWidget keyboard, TicketAcceptDeclineChangeWidget ticketAcceptDeclineDialog, Group ticketAcceptDeclineDialogGroup, TicketRejectWidget ticketRejectDialog, TicketDialogWidget ticketOverviewDialog) {
    this.rootView = rootView;
    this.simpleTicket = simpleTicket;
    this.textViewTitle = textViewTitle;
    this.imageViewLeftArrow = imageViewLeftArrow;
    this.imageViewEvtaVio = imageViewEvtaVio;
    this.imageViewTrash = imageViewTrash;
    this.ticketMainTab = ticketMainTab;
    this.buttonGroup = buttonGroup;
    this.tabMultiBetTicket = tabMultiBetTicket;
    this.tabSystemsTicket = tabSystemsTicket;
    this.tabSystemInPrideRo = tabSystemInPrideRo;
    this.scroll = scroll;
    this.recyclerViewTicketItemsList = recyclerViewTicketItemsList;
    this.recyclerViewCombinationsList = recyclerViewCombinationsList;
    this.widgetStake = widgetStake;
    this.widgetStakeByComb = widgetStakeByComb;
    this.widgetTicketBonus = widgetTicketBonus;
    this.widgetTicketDetails = widgetTicketDetails;
    this.notificationWidget = notificationWidget;
    this.buttonSubmit = buttonSubmit;
    this.ticketFastCodeWidget = ticketFastCodeWidget;
    this.flashBet = flashBet;
    this.webViewSimulation = webViewSimulation;
    this.onboardingSimulationTicket = onboardingSimulationTicket;
    this.emptyFlashBet = emptyFlashBet;
    this.textViewEmptyFlashBetTitle = textViewEmptyFlashBetTitle;
    this.textViewEmptyFlashBetDesc1 = textViewEmptyFlashBetDesc1;
    this.textViewEmptyFlashBetDesc2 = textViewEmptyFlashBetDesc2;
    this.keyboard = keyboard;
    this.ticketAcceptDeclineDialog = ticketAcceptDeclineDialog;
    this.ticketAcceptDeclineDialogGroup = ticketAcceptDeclineDialogGroup;
    this.ticketRejectDialog = ticketRejectDialog;
    this.ticketOverviewDialog = ticketOverviewDialog;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return parent rather than the layout's root. Inflating
    // unattached and adding the view by hand keeps root pointing at the layout's own root, which
    // bind needs.
    View root = inflater.inflate(co.codemind.meridianbet.pe.R.layout.ticket_layout, parent, false);
    if (attachToParent) {
      // addView without an index appends root as parent's last child.
      parent.addView(root);
    }
    // bind runs after attachment, so if a child is missing the root is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static TicketLayoutBinding bind(@NonNull View rootView) {
    // The initial 0 is overwritten before any use. Before each lookup, id is set to the id being
    // searched, so any exception names that view.
    int id = 0;
    // Lookups run top to bottom and the first null throws, so a layout missing several ids reports
    // only the earliest in this order.
    id = co.codemind.meridianbet.pe.R.id.simple_ticket;
    ConstraintLayout simpleTicket = ViewBindings.findChildViewById(rootView, id);
    if (simpleTicket == null) {
      // For a missing simple_ticket, the message is "Missing required view with ID: " followed by
      // the full resource name ending in ":id/simple_ticket".
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // text_view_title is also used by other rows in this package. If more than one descendant of
    // this layout carries it, the lookup returns the first one found, and that is the one bound.
    id = co.codemind.meridianbet.pe.R.id.text_view_title;
    TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
    if (textViewTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = co.codemind.meridianbet.pe.R.id.image_view_left_arrow;
    ImageView imageViewLeftArrow = ViewBindings.findChildViewById(rootView, id);
    if (imageViewLeftArrow == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = co.codemind.meridianbet.pe.R.id.image_view_evta_vio;
    ImageView imageViewEvtaVio = ViewBindings.findChildViewById(rootView, id);
    if (imageViewEvtaVio == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = co.codemind.meridianbet.pe.R.id.image_view_trash;
    ImageView imageViewTrash = ViewBindings.findChildViewById(rootView, id);
    if (imageViewTrash == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = co.codemind.meridianbet.pe.R.id.ticket_main_tab;
    TicketMainTab ticketMainTab = ViewBindings.findChildViewById(rootView, id);
    if (ticketMainTab == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = co.codemind.meridianbet.pe.R.id.button_group;
    SegmentedButtonGroup buttonGroup = ViewBindings.findChildViewById(rootView, id);
    if (buttonGroup == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The three tabs are searched for across the whole tree, not inside buttonGroup, so the lookup
    // succeeds as long as the ids exist anywhere under the root.
    id = co.codemind.meridianbet.pe.R.id.tab_multi_bet_ticket;
    SegmentedButton tabMultiBetTicket = ViewBindings.findChildViewById(rootView, id);
    if (tabMultiBetTicket == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = co.codemind.meridianbet.pe.R.id.tab_systems_ticket;
    SegmentedButton tabSystemsTicket = ViewBindings.findChildViewById(rootView, id);
    if (tabSystemsTicket == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = co.codemind.meridianbet.pe.R.id.tab_system_in_pride_ro;
    SegmentedButton tabSystemInPrideRo = ViewBindings.findChildViewById(rootView, id);
    if (tabSystemInPrideRo == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = co.codemind.meridianbet.pe.R.id.scroll;
    NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
    if (scroll == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = co.codemind.meridianbet.pe.R.id.recycler_view_ticket_items_list;
    RecyclerView recyclerViewTicketItemsList = ViewBindings.findChildViewById(rootView, id);
    if (recyclerViewTicketItemsList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = co.codemind.meridianbet.pe.R.id.recycler_view_combinations_list;
    RecyclerView recyclerViewCombinationsList = ViewBindings.findChildViewById(rootView, id);
    if (recyclerViewCombinationsList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = co.codemind.meridianbet.pe.R.id.widget_stake;
    // The generic lookup result is cast to the declared type here, so a view of another type under
    // widget_stake throws ClassCastException instead of the missing-view exception.
    TicketStakeWidget widgetStake = ViewBindings.findChildViewById(rootView, id);
    if (widgetStake == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = co.codemind.meridianbet.pe.R.id.widget_stake_by_comb;
    TicketStakeWidget widgetStakeByComb = ViewBindings.findChildViewById(rootView, id);
    if (widgetStakeByComb == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = co.codemind.meridianbet.pe.R.id.widget_ticket_bonus;
    TicketBonusWidget widgetTicketBonus = ViewBindings.findChildViewById(rootView, id);
    if (widgetTicketBonus == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = co.codemind.meridianbet.pe.R.id.widget_ticket_details;
    TicketDetailsWidget widgetTicketDetails = ViewBindings.findChildViewById(rootView, id);
    if (widgetTicketDetails == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = co.codemind.meridianbet.pe.R.id.widget_ticket_notification;
    TicketNotificationWidget notificationWidget = ViewBindings.findChildViewById(rootView, id);
    if (notificationWidget == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = co.codemind.meridianbet.pe.R.id.button_submit;
    Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
    if (buttonSubmit == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = co.codemind.meridianbet.pe.R.id.ticket_fast_code_widget;
    TicketFastCodeWidget ticketFastCodeWidget = ViewBindings.findChildViewById(rootView, id);
    if (ticketFastCodeWidget == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The flash bet section and its empty state are required like the rest. The lookup finds views
    // whatever their visibility, so hiding them in the layout does not make them optional.
    id = co.codemind.meridianbet.pe.R.id.flash_bet;
    ConstraintLayout flashBet = ViewBindings.findChildViewById(rootView, id);
    if (flashBet == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = co.codemind.meridianbet.pe.R.id.web_view_simulation;
    WebView webViewSimulation = ViewBindings.findChildViewById(rootView, id);
    if (webViewSimulation == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = co.codemind.meridianbet.pe.R.id.onboarding_simulation_ticket;
    OnboardingHintSimulationWidget onboardingSimulationTicket = ViewBindings.findChildViewById(rootView, id);
    if (onboardingSimulationTicket == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = co.codemind.meridianbet.pe.R.id.empty_flash_bet;
    ConstraintLayout emptyFlashBet = ViewBindings.findChildViewById(rootView, id);
    if (emptyFlashBet == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = co.codemind.meridianbet.pe.R.id.text_view_empty_flash_bet_title;
    TextView textViewEmptyFlashBetTitle = ViewBindings.findChildViewById(rootView, id);
    if (textViewEmptyFlashBetTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = co.codemind.meridianbet.pe.R.id.text_view_empty_flash_bet_desc_1;
    TextView textViewEmptyFlashBetDesc1 = ViewBindings.findChildViewById(rootView, id);
    if (textViewEmptyFlashBetDesc1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = co.codemind.meridianbet.pe.R.id.text_view_empty_flash_bet_desc_2;
    TextView textViewEmptyFlashBetDesc2 = ViewBindings.findChildViewById(rootView, id);
    if (textViewEmptyFlashBetDesc2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The keyboard widget must exist even on screens that never show it; otherwise bind throws
    // here.
    id = co.codemind.meridianbet.pe.R.id.keyboard;
    NumericTicketKeyboardWidget keyboard = ViewBindings.findChildViewById(rootView, id);
    if (keyboard == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = co.codemind.meridianbet.pe.R.id.ticket_accept_decline_dialog;
    TicketAcceptDeclineChangeWidget ticketAcceptDeclineDialog = ViewBindings.findChildViewById(rootView, id);
    if (ticketAcceptDeclineDialog == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The group is looked up separately from the dialog widget above, so both ids are required,
    // and the group's references decide which views it controls.
    id = co.codemind.meridianbet.pe.R.id.ticket_accept_decline_dialog_group;
    Group ticketAcceptDeclineDialogGroup = ViewBindings.findChildViewById(rootView, id);
    if (ticketAcceptDeclineDialogGroup == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = co.codemind.meridianbet.pe.R.id.ticket_reject_dialog;
    TicketRejectWidget ticketRejectDialog = ViewBindings.findChildViewById(rootView, id);
    if (ticketRejectDialog == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = co.codemind.meridianbet.pe.R.id.ticket_overview_dialog;
    TicketDialogWidget ticketOverviewDialog = ViewBindings.findChildViewById(rootView, id);
    if (ticketOverviewDialog == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Reached only when every lookup returned non-null. The cast of rootView comes last, after all
    // children have been found.
    return new TicketLayoutBinding((ConstraintLayout) rootView, simpleTicket, textViewTitle, imageViewLeftArrow, imageViewEvtaVio, imageViewTrash, ticketMainTab, buttonGroup, tabMultiBetTicket, tabSystemsTicket, tabSystemInPrideRo, scroll, recyclerViewTicketItemsList, recyclerViewCombinationsList, widgetStake, widgetStakeByComb, widgetTicketBonus, widgetTicketDetails, notificationWidget, buttonSubmit, ticketFastCodeWidget, flashBet, webViewSimulation, onboardingSimulationTicket, emptyFlashBet, textViewEmptyFlashBetTitle, textViewEmptyFlashBetDesc1, textViewEmptyFlashBetDesc2, keyboard, ticketAcceptDeclineDialog, ticketAcceptDeclineDialogGroup, ticketRejectDialog, ticketOverviewDialog);
  }
}
