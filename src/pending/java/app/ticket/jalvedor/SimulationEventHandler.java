package app.ticket.jalvedor;

import android.content.SharedPreferences;
import android.view.animation.Animation;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.MyAccountUI;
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

import app.casino.ui.CoroutineTask;
import app.ui.base.BaseActivity;
import app.ui.binding.TicketLayoutBinding;
import app.ui.util.ViewUtilsKt2;
import app.viewmodel.JalveDorActionCoroutine;
import app.viewmodel.JalveDorViewModel;
import app.viewmodel.TicketLiveDataLoader;
import app.viewmodel.TimedActionCoroutine;
import app.session2.NotificationState;
import app.core.model.FormErrorBase;

import kotlin.jvm.functions.Function1;

import runtime.Unit;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

import schedulers.DefaultScheduler;
import schedulers.IoScheduler;

/**
 * One-argument callback type whose index decides how the argument is cast and handled; unlisted
 * indices behave like 7.
 */
public final class SimulationEventHandler implements Function1 {
    public final int index;
    public final TicketFragment fragment;

    public SimulationEventHandler(TicketFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.index;
        JalvedorErrorItem jalvedorErrorItem = JalvedorErrorItem.instance;
        int itemCount = 0;
        TicketJalvedorAdapter ticketJalvedorAdapter = null;
        BaseActivity baseActivity = null;
        Unit unit = Unit.INSTANCE;
        TicketFragment fragment = this.fragment;
        switch (selector) {
            case 0:
                // Null account means signed out: the widget is still updated with null, but
                // money-based defaults and reload are skipped.
                MyAccountUI myAccountUI = (MyAccountUI) obj;
                if (myAccountUI != null) {
                    fragment.binding.accountWidget.setStandardAccountIfHasMoney(myAccountUI);
                }
                fragment.binding.accountWidget.setAccount(myAccountUI);
                // Item count stays 0 if the recycler holds no jalvedor adapter, which then counts
                // as an empty slip.
                RecyclerView.Adapter adapter = fragment.binding.recycler2.getAdapter();
                if (adapter instanceof TicketJalvedorAdapter) {
                    ticketJalvedorAdapter = (TicketJalvedorAdapter) adapter;
                }
                if (ticketJalvedorAdapter != null) {
                    itemCount = ticketJalvedorAdapter.getItemCount();
                }
                // Reloads tickets only for a signed-in user whose slip shows no items, avoiding
                // reloads that would discard a visible slip.
                if (myAccountUI != null && itemCount <= 0) {
                    JalveDorViewModel.reloadTickets(fragment.getTicketViewModel());
                }
                return unit;
            case 1:
                OpenAction openAction = (OpenAction) obj;
                // While the slip is locked, open actions are dropped silently rather than queued.
                if (!fragment.isJalveDorLocked()) {
                    if (openAction instanceof RemoveTicketItem) {
                        fragment.getTicketViewModel().loadStake(((RemoveTicketItem) openAction).ticketItemId);
                    } else if (openAction instanceof OnOpenEvent) {
                        FragmentActivity fragmentActivity = fragment.getActivity();
                        if (fragmentActivity instanceof BaseActivity) {
                            baseActivity = (BaseActivity) fragmentActivity;
                        }
                        if (baseActivity != null) {
                            baseActivity.onOpenEvent(((OnOpenEvent) openAction).eventId);
                        }
                    } else if (openAction instanceof OnSetBunker) {
                        JalveDorViewModel ticketViewModel = fragment.getTicketViewModel();
                        String ticketItemId = ((OnSetBunker) openAction).ticketItemId;
                        ticketViewModel.getClass();
                        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(ticketViewModel);
                        DefaultScheduler defaultScheduler = CoroutineDispatchers.DEFAULT;
                        CoroutineLauncher.launch(viewModelScope, IoScheduler.INSTANCE, null, new JalveDorActionCoroutine(ticketViewModel, 5, ticketItemId, null), 2);
                    } else if (openAction instanceof OpenMenuItem) {
                        FragmentActivity fragmentActivity2 = fragment.getActivity();
                        if (fragmentActivity2 instanceof BaseActivity) {
                            baseActivity = (BaseActivity) fragmentActivity2;
                        }
                        if (baseActivity != null) {
                            baseActivity.onOpenMenuItem(((OpenMenuItem) openAction).menuItem);
                        }
                    } else {
                        // Any action subtype not listed above throws, so a new subtype must get a
                        // branch here.
                        throw new androidx.fragment.app.g0(0);
                    }
                }
                return unit;
            case 2:
                JalveDorAction jalveDorAction = (JalveDorAction) obj;
                // Combination actions are likewise ignored while the slip is locked.
                if (!fragment.isJalveDorLocked()) {
                    if (jalveDorAction instanceof OnSelectCombination) {
                        JalveDorViewModel ticketViewModel2 = fragment.getTicketViewModel();
                        int value = ((OnSelectCombination) jalveDorAction).value;
                        ticketViewModel2.getClass();
                        CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(ticketViewModel2);
                        DefaultScheduler defaultScheduler2 = CoroutineDispatchers.DEFAULT;
                        CoroutineLauncher.launch(viewModelScope2, IoScheduler.INSTANCE, null, new CoroutineTask(ticketViewModel2, value, null, 7), 2);
                    } else if (jalveDorAction instanceof OnTextChangeCombination) {
                        // Text edits reset the second stake widget before the first takes the new
                        // total, so the two do not show conflicting totals.
                        fragment.binding.stakeWidget2.reset();
                        fragment.binding.stakeWidget1.setTotalStake(((OnTextChangeCombination) jalveDorAction).totalStake);
                    } else if (jalveDorAction instanceof OnTotalStake) {
                        fragment.binding.stakeWidget1.setTotalStake(((OnTotalStake) jalveDorAction).totalStake);
                    } else if (jalveDorAction instanceof OnRegisterEditText) {
                        NumericTicketKeyboardWidget numericTicketKeyboardWidget = fragment.binding.keyboardWidget;
                        NumericTicketKeyboardWidget.registerEditText(((OnRegisterEditText) jalveDorAction).editText);
                    } else if (jalveDorAction instanceof OnInitKeyboard) {
                        // Showing the custom keyboard disables account widget input so taps don't
                        // reach it while the keyboard is up.
                        ViewUtilsKt2.setVisibleOrGone(fragment.binding.keyboardWidget, true);
                        fragment.binding.accountWidget.setInteractive(false);
                        fragment.binding.keyboardWidget.setInputConnection(((OnInitKeyboard) jalveDorAction).inputConnection);
                    } else if (jalveDorAction instanceof OnCombinationsReset) {
                        fragment.binding.stakeWidget2.reset();
                        fragment.binding.stakeWidget1.reset();
                    } else {
                        // Unknown combination actions throw, same as the open-action branch.
                        throw new androidx.fragment.app.g0(0);
                    }
                }
                return unit;
            case 3:
                BaseAction baseAction = (BaseAction) obj;
                if (!fragment.isJalveDorLocked()) {
                    fragment.handleTicketAction(baseAction);
                }
                return unit;
            case 4:
                Unit unitArg = (Unit) obj;
                fragment.hideTicketPanels();
                // Both dialog animations are cancelled and cleared before the result is shown;
                // cancel failures are ignored so cleanup always completes.
                TicketDialogWidget dialogWidget = fragment.binding.dialogWidget;
                Animation animation = dialogWidget.animation1;
                if (animation != null) {
                    try {
                        animation.cancel();
                    } catch (Exception ignored) {
                    }
                }
                Animation animation2 = dialogWidget.animation2;
                if (animation2 != null) {
                    try {
                        animation2.cancel();
                    } catch (Exception ignored) {
                    }
                }
                dialogWidget.animation1 = null;
                dialogWidget.animation2 = null;
                fragment.handleTicketAction(jalvedorErrorItem);
                // firstLoad decides the outcome: false just closes drawers, true shows the
                // submitted message, starts timed action 6, enables accept-changes and mutes
                // notifications.
                if (!fragment.getTicketViewModel().firstLoad) {
                    FragmentActivity fragmentActivity3 = fragment.getActivity();
                    if (fragmentActivity3 instanceof BaseActivity) {
                        baseActivity = (BaseActivity) fragmentActivity3;
                    }
                    if (baseActivity != null) {
                        baseActivity.closeDrawers();
                    }
                } else {
                    fragment.getTicketViewModel().handleAction(null);
                    TicketDialogWidget.updateState(fragment.binding.dialogWidget, true, fragment.getLocalizedString(R.string.ticket_submited), 16);
                    JalveDorViewModel ticketViewModel3 = fragment.getTicketViewModel();
                    ticketViewModel3.getClass();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(ticketViewModel3), null, null, new TimedActionCoroutine(ticketViewModel3, null, 6), 3);
                    fragment.binding.accountWidget.setAcceptChanges(true);
                    NotificationState.isMuted = true;
                }
                // Tickets reload in both branches so the slip reflects the submission.
                JalveDorViewModel.reloadTickets(fragment.getTicketViewModel());
                return unit;
            case 5:
                // Mode value: 1 enters simulation and starts loading; any other value blanks the
                // simulation page and shows progress.
                int intValue = (Integer) obj;
                TicketLayoutBinding ticketLayoutBinding = fragment.binding;
                SegmentedButtonGroup segmentedButtonGroup = ticketLayoutBinding.buttonGroup;
                if (intValue == 1) {
                    TicketDialogWidget dialogWidget2 = ticketLayoutBinding.dialogWidget;
                    int defaultState = TicketDialogWidget.DEFAULT_STATE;
                    dialogWidget2.showLoading(null, true);
                    JalveDorViewModel ticketViewModel4 = fragment.getTicketViewModel();
                    ticketViewModel4.getClass();
                    CoroutineScope viewModelScope3 = ViewModelKt.getViewModelScope(ticketViewModel4);
                    DefaultScheduler defaultScheduler3 = CoroutineDispatchers.DEFAULT;
                    CoroutineLauncher.launch(viewModelScope3, IoScheduler.INSTANCE, null, new TicketLiveDataLoader(ticketViewModel4, null, 1), 2);
                    JalveDorViewModel ticketViewModel5 = fragment.getTicketViewModel();
                    ticketViewModel5.getClass();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(ticketViewModel5), IoScheduler.INSTANCE, null, new TimedActionCoroutine(ticketViewModel5, null, 4), 2);
                } else {
                    WebViewHolder simulationController = fragment.simulationController;
                    if (simulationController != null) {
                        simulationController.webView.loadUrl("about:blank");
                    }
                    fragment.setProgressVisible(true);
                }
                fragment.updateBackground(intValue);
                // Resets the segmented group to the first tab without animation, then shows it
                // only in mode 0.
                segmentedButtonGroup.e(0, false);
                ViewUtilsKt2.setVisibleOrGone(segmentedButtonGroup, intValue == 0);
                JalveDorViewModel ticketViewModel6 = fragment.getTicketViewModel();
                ticketViewModel6.getClass();
                CoroutineScope viewModelScope4 = ViewModelKt.getViewModelScope(ticketViewModel6);
                DefaultScheduler defaultScheduler4 = CoroutineDispatchers.DEFAULT;
                CoroutineLauncher.launch(viewModelScope4, IoScheduler.INSTANCE, null, new TimedActionCoroutine(ticketViewModel6, null, 1), 2);
                ticketLayoutBinding.accountWidget.setDefaultMode(intValue == 1);
                // Onboarding appears only in simulation mode and only while the preference is
                // unset or true; it defaults to true.
                if (((SharedPreferences) fragment.getTicketViewModel().multiplierSource.preferencesHolder.preferences).getBoolean("SHOULD_SHOW_ONBOARDING_SIMULATION", true) && intValue == 1) {
                    ViewUtilsKt2.setVisibleOrGone(ticketLayoutBinding.onboardingWidget, true);
                }
                return unit;
            case 6:
                JalvedorViewTypes jalvedorViewTypes = (JalvedorViewTypes) obj;
                // Always true for any non-null argument, so refresh runs unless the argument is
                // null.
                if (jalvedorViewTypes instanceof JalvedorViewTypes) {
                    JalveDorViewModel.refreshIfStale$default(fragment.getTicketViewModel(), fragment.binding.accountWidget.isAcceptChanges(), fragment.binding.accountWidget.getWalletType(), 8);
                }
                return unit;
            case 7:
                FormErrorBase formErrorBase = (FormErrorBase) obj;
                TicketDialogWidget dialogWidget3 = fragment.binding.dialogWidget;
                int defaultState2 = TicketDialogWidget.DEFAULT_STATE;
                dialogWidget3.showLoading(null, false);
                fragment.handleTicketEvent(formErrorBase);
                return unit;
            case 8:
                Double amount = (Double) obj;
                // A null amount is shown as 0.0 rather than being skipped.
                fragment.binding.accountWidget.setAmount(amount != null ? amount.doubleValue() : 0.0d);
                return unit;
            case 9:
                Unit unitArg2 = (Unit) obj;
                fragment.hideTicketPanels();
                fragment.handleTicketAction(jalvedorErrorItem);
                // Unlike case 4, this cast throws if the host is not a BaseActivity; a null
                // activity is skipped.
                BaseActivity baseActivity2 = (BaseActivity) fragment.getActivity();
                if (baseActivity2 != null) {
                    baseActivity2.closeDrawers();
                }
                JalveDorViewModel.reloadTickets(fragment.getTicketViewModel());
                return unit;
            default:
                FormErrorBase formErrorBase2 = (FormErrorBase) obj;
                TicketDialogWidget dialogWidget4 = fragment.binding.dialogWidget;
                int defaultState3 = TicketDialogWidget.DEFAULT_STATE;
                dialogWidget4.showLoading(null, false);
                fragment.handleTicketEvent(formErrorBase2);
                return unit;
        }
    }
}
