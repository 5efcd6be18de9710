/*
 * Applies one kind of update or action to the slip fragment, as a Kotlin Function1 whose index
 * chooses the kind, and always returns Unit. The kinds are account updates, ticket item actions,
 * combination actions, keypad keys or ticket actions, the end of a submit and the switch between
 * standard and simulation tabs. The rest are view type changes, form errors, payin amounts and a
 * ticket reset. Each branch casts the argument to the type its index expects. Branches 1 and 2,
 * and the ticket-action part of 3, ignore input while the slip is locked, and the other branches
 * always run.
 */
package app.ticket.jalvedor;

import android.content.SharedPreferences;
import android.view.animation.Animation;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.MyAccountUI;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.NumericTicketKeyboardEvent;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.NumericTicketKeyboardWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDialogWidget;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

import jalvedor.ticket2.BaseAction;
import jalvedor.ticket2.JalvedorErrorItem;
import jalvedor.ticket2.JalvedorViewTypes;
import jalvedor.ticket2.OnOpenEvent;
import jalvedor.ticket2.OnSetBunker;
import jalvedor.ticket2.OpenAction;
import jalvedor.ticket2.OpenMenuItem;
import jalvedor.ticket2.RemoveTicketItem;
import jalvedor.ticket2.TicketJalvedorAdapter;

import app.jalvedor.combination.JalveDorAction;
import app.jalvedor.combination.OnCombinationsReset;
import app.jalvedor.combination.OnInitKeyboard;
import app.jalvedor.combination.OnRegisterEditText;
import app.jalvedor.combination.OnSelectCombination;
import app.jalvedor.combination.OnTextChangeCombination;
import app.jalvedor.combination.OnTotalStake;

import app.ui.base.BaseActivity;
import app.ui.binding.TicketLayoutBinding;
import app.ui.util.ViewUtilsKt2;
import app.viewmodel.JalveDorViewModel;
import app.session2.NotificationState;
import app.core.model.FormErrorBase;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;



public final class SimulationEventHandler implements Function1 {
    /**
     * Fixed per instance, and each value expects a different argument type, so invoke must receive
     * the type matching its index or the cast throws ClassCastException.
     */
    public final int index;
    public final JalveDorFragment fragment;

    public SimulationEventHandler(JalveDorFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.index;
        JalvedorErrorItem jalvedorErrorItem = JalvedorErrorItem.INSTANCE;
        // Declared per call, so these start at 0 and null each time; several branches assign them
        // only when a cast or lookup succeeds.
        int itemCount = 0;
        TicketJalvedorAdapter ticketJalvedorAdapter = null;
        BaseActivity baseActivity = null;
        Unit unit = Unit.INSTANCE;
        JalveDorFragment fragment = this.fragment;
        switch (selector) {
            case 0:
                MyAccountUI myAccountUI = (MyAccountUI) obj;
                if (myAccountUI != null) {
                    fragment.binding.widgetTicketDetails.setStandardAccountIfHasMoney(myAccountUI);
                }
                // Balances are updated even for a null account. Only the standard-account switch
                // above and the reload below need a non-null one.
                fragment.binding.widgetTicketDetails.updateAccountBalances(myAccountUI);
                // Item count stays 0 if the recycler holds no jalvedor adapter, which then counts
                // as an empty slip.
                RecyclerView.Adapter adapter = fragment.binding.recyclerViewTicketItemsList.getAdapter();
                if (adapter instanceof TicketJalvedorAdapter) {
                    ticketJalvedorAdapter = (TicketJalvedorAdapter) adapter;
                }
                if (ticketJalvedorAdapter != null) {
                    itemCount = ticketJalvedorAdapter.getItemCount();
                }
                // For example, a loaded account with no items, or with no jalvedor adapter on the
                // list, reloads the tickets. A slip holding 3 items, or a null account, does not.
                if (myAccountUI != null && itemCount <= 0) {
                    JalveDorViewModel.reloadTickets(fragment.getTicketViewModel());
                }
                return unit;
            case 1:
                OpenAction openAction = (OpenAction) obj;
                if (!fragment.isJalveDorLocked()) {
                    // The locked check wraps the whole chain, so an unknown OpenAction subtype
                    // throws NoWhenBranchMatchedException only while the slip is unlocked.
                    if (openAction instanceof RemoveTicketItem) {
                        fragment.getTicketViewModel().removeTicketItem(((RemoveTicketItem) openAction).getTicketItemId());
                    } else if (openAction instanceof OnOpenEvent) {
                        FragmentActivity fragmentActivity = fragment.getActivity();
                        // Event and menu-item opens are forwarded only when the host activity is a
                        // BaseActivity. Otherwise they are dropped without error.
                        if (fragmentActivity instanceof BaseActivity) {
                            baseActivity = (BaseActivity) fragmentActivity;
                        }
                        if (baseActivity != null) {
                            baseActivity.onOpenEvent(((OnOpenEvent) openAction).eventId);
                        }
                    } else if (openAction instanceof OnSetBunker) {
                        JalveDorViewModel ticketViewModel = fragment.getTicketViewModel();
                        ticketViewModel.setBanker(((OnSetBunker) openAction).getTicketItemId());
                    } else if (openAction instanceof OpenMenuItem) {
                        FragmentActivity fragmentActivity2 = fragment.getActivity();
                        if (fragmentActivity2 instanceof BaseActivity) {
                            baseActivity = (BaseActivity) fragmentActivity2;
                        }
                        if (baseActivity != null) {
                            baseActivity.onOpenMenuItem(((OpenMenuItem) openAction).menuItem);
                        }
                    } else {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                }
                return unit;
            case 2:
                JalveDorAction jalveDorAction = (JalveDorAction) obj;
                if (!fragment.isJalveDorLocked()) {
                    if (jalveDorAction instanceof OnSelectCombination) {
                        // Picking a system of the combinations list plays the slip as that k/n system.
                        fragment.getTicketViewModel().playPrideRo(((OnSelectCombination) jalveDorAction).value);
                    } else if (jalveDorAction instanceof OnTextChangeCombination) {
                        // A text change clears the per-combination stake and puts the
                        // combinations' total into the main stake, while OnTotalStake below sets
                        // the total without clearing.
                        fragment.binding.widgetStakeByComb.clearInput();
                        fragment.binding.widgetStake.setAmount(((OnTextChangeCombination) jalveDorAction).totalStake);
                    } else if (jalveDorAction instanceof OnTotalStake) {
                        fragment.binding.widgetStake.setAmount(((OnTotalStake) jalveDorAction).totalStake);
                    } else if (jalveDorAction instanceof OnRegisterEditText) {
                        NumericTicketKeyboardWidget numericTicketKeyboardWidget = fragment.binding.keyboard;
                        NumericTicketKeyboardWidget.suppressSuggestions(((OnRegisterEditText) jalveDorAction).getEditText());
                    } else if (jalveDorAction instanceof OnInitKeyboard) {
                        // The keypad is shown and bound to the field's input connection, which the
                        // keypad branch of case 3 later reads when keys arrive.
                        ViewUtilsKt2.setVisibleOrGone(fragment.binding.keyboard, true);
                                                fragment.binding.keyboard.setInputConnection(((OnInitKeyboard) jalveDorAction).getInputConnection());
                    } else if (jalveDorAction instanceof OnCombinationsReset) {
                        fragment.binding.widgetStakeByComb.clearInput();
                        fragment.binding.widgetStake.clearInput();
                    } else {
                        // As in case 1, an unknown subtype throws only while the slip is unlocked.
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                }
                return unit;
            case 3:
                // The slip's keypad reports its keys (NumericTicketKeyboardEvent), not slip actions: each is typed into
                // the field the keypad was opened on (OnInitKeyboard set its input connection); delete (no value)
                // removes a character, clear (an empty value) empties the field.
                if (obj instanceof NumericTicketKeyboardEvent.KeyInput) {
                    String key = ((NumericTicketKeyboardEvent.KeyInput) obj).getKey();
                    android.view.inputmethod.InputConnection input = fragment.binding.keyboard.getInputConnection();
                    // The null key is tested before isEmpty is called. Without an input
                    // connection, because the keypad was never bound, every key is dropped.
                    if (input != null && key == null) {
                        // Removes one character before the cursor and none after it.
                        input.deleteSurroundingText(1, 0);
                    } else if (input != null && key.isEmpty()) {
                        // Selecting all and then committing "" replaces the whole field text with
                        // nothing.
                        input.performContextMenuAction(android.R.id.selectAll);
                        input.commitText("", 1);
                    } else if (input != null) {
                        // A cursor position of 1 leaves the cursor after the inserted text, so key
                        // "5" typed at the end of "1" gives "15".
                        input.commitText(key, 1);
                    }
                    return unit;
                }
                // Keypad events return above, so only the remaining values reach this cast.
                BaseAction baseAction = (BaseAction) obj;
                if (!fragment.isJalveDorLocked()) {
                    fragment.handleTicketAction(baseAction);
                }
                return unit;
            case 4:
                Unit unitArg = (Unit) obj;
                fragment.hideTicketPanels();
                TicketDialogWidget dialogWidget = fragment.binding.ticketOverviewDialog;
                Animation animation = dialogWidget.getAnimation1();
                if (animation != null) {
                    // A failed cancel is ignored so that both animation references are still
                    // cleared below.
                    try {
                        animation.cancel();
                    } catch (Exception ignored) {
                    }
                }
                Animation animation2 = dialogWidget.getAnimation2();
                if (animation2 != null) {
                    try {
                        animation2.cancel();
                    } catch (Exception ignored) {
                    }
                }
                dialogWidget.setAnimation1(null);
                dialogWidget.setAnimation2(null);
                // The same JalvedorErrorItem instance is passed in case 9 as well.
                fragment.handleTicketAction(jalvedorErrorItem);
                // When getFirstLoad is false only the drawers close. When it is true the dialog
                // shows the submitted text with flag 16, the accept-changes box is checked and the
                // static mute flag is set.
                if (!fragment.getTicketViewModel().getFirstLoad()) {
                    FragmentActivity fragmentActivity3 = fragment.getActivity();
                    if (fragmentActivity3 instanceof BaseActivity) {
                        baseActivity = (BaseActivity) fragmentActivity3;
                    }
                    if (baseActivity != null) {
                        baseActivity.closeDrawers();
                    }
                } else {
                    fragment.getTicketViewModel().handleAction(null);
                    TicketDialogWidget.updateState(fragment.binding.ticketOverviewDialog, true, fragment.getLocalizedString(R.string.ticket_submited), 16);
                    fragment.binding.widgetTicketDetails.setAcceptChanges(true);
                    NotificationState.isMuted = true;
                }
                // Both paths end by reloading the tickets.
                JalveDorViewModel.reloadTickets(fragment.getTicketViewModel());
                return unit;
            case 5:
                int intValue = (Integer) obj;
                TicketLayoutBinding ticketLayoutBinding = fragment.binding;
                SegmentedButtonGroup segmentedButtonGroup = ticketLayoutBinding.buttonGroup;
                // Value 1 shows loading and runs the simulation. Any other value blanks the
                // simulation page and shows progress, as SimulationActions index 2 does.
                if (intValue == 1) {
                    TicketDialogWidget dialogWidget2 = ticketLayoutBinding.ticketOverviewDialog;
                    dialogWidget2.showLoading(null, true);
                    // Flash bet: the slip's ticket is simulated.
                    fragment.getTicketViewModel().runSimulation();
                } else {
                    WebViewHolder simulationController = fragment.getSimulationController();
                    if (simulationController != null) {
                        simulationController.webView.loadUrl("about:blank");
                    }
                    fragment.setProgressVisible(true);
                }
                fragment.updateBackground(intValue);
                segmentedButtonGroup.e(0, false);
                // The segmented group is visible only for value 0.
                ViewUtilsKt2.setVisibleOrGone(segmentedButtonGroup, intValue == 0);
                // Either tab starts again from a single/multi ticket.
                fragment.getTicketViewModel().setTicketMode(0);
                ticketLayoutBinding.widgetTicketDetails.setQuickBetMode(intValue == 1);
                // Onboarding is shown only on value 1, and only while the preference in the app's
                // default-named preferences file is unset or true. This handler only reads it.
                if (fragment.requireContext().getSharedPreferences(fragment.requireContext().getPackageName() + "_preferences", 0).getBoolean("SHOULD_SHOW_ONBOARDING_SIMULATION", true) && intValue == 1) {
                    ViewUtilsKt2.setVisibleOrGone(ticketLayoutBinding.onboardingSimulationTicket, true);
                }
                return unit;
            case 6:
                JalvedorViewTypes jalvedorViewTypes = (JalvedorViewTypes) obj;
                // An instanceof test of the cast value holds for any non-null argument, so only
                // null skips the refresh.
                if (jalvedorViewTypes instanceof JalvedorViewTypes) {
                    // Refreshes with the current accept-changes state and wallet type taken from
                    // the details widget.
                    fragment.getTicketViewModel().refreshIfStale(fragment.binding.widgetTicketDetails.isAcceptChangesChecked(), fragment.binding.widgetTicketDetails.getWalletType());
                }
                return unit;
            case 7:
                FormErrorBase formErrorBase = (FormErrorBase) obj;
                TicketDialogWidget dialogWidget3 = fragment.binding.ticketOverviewDialog;
                // Loading is hidden before the fragment handles the error, and the default branch
                // does the same.
                dialogWidget3.showLoading(null, false);
                fragment.handleTicketEvent(formErrorBase);
                return unit;
            case 8:
                Double amount = (Double) obj;
                // A null amount is shown as 0.0.
                fragment.binding.widgetTicketDetails.setPayinAmount(amount != null ? amount.doubleValue() : 0.0d);
                return unit;
            case 9:
                Unit unitArg2 = (Unit) obj;
                // Does case 4's cleanup without the animation handling or the first-load branch:
                // it always tries to close the drawers and always reloads.
                fragment.hideTicketPanels();
                fragment.handleTicketAction(jalvedorErrorItem);
                BaseActivity baseActivity2 = (BaseActivity) fragment.getActivity();
                // A null activity only skips closing the drawers; the reload below still runs.
                if (baseActivity2 != null) {
                    baseActivity2.closeDrawers();
                }
                JalveDorViewModel.reloadTickets(fragment.getTicketViewModel());
                return unit;
            default:
                FormErrorBase formErrorBase2 = (FormErrorBase) obj;
                TicketDialogWidget dialogWidget4 = fragment.binding.ticketOverviewDialog;
                dialogWidget4.showLoading(null, false);
                fragment.handleTicketEvent(formErrorBase2);
                return unit;
        }
    }
}
