/*
 * Click branches are keyed by an integer action code, and each one casts the stored target object
 * to the type that code expects before acting on it. Depending on the code, a branch dismisses or
 * hides a dialog, passes a singleton event to a listener, toggles widget state, rebuilds media
 * track selection parameters, or edits text through an input connection. The cast depends only on
 * the code, so a target of the wrong type for its code fails with a ClassCastException when
 * clicked. Most listener fields read here may be null, and the branch then does nothing.
 */
package app.ui.click2;

// Left out of src/main/java/app/ui/click2/ClickActionListener.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use DispatcherHolder, GooglePayHandler, SelectRacingBetTypeTask, AccountResult, Database2, AddBankAccountEvent, ..., which exist nowhere in the tree and TicketAcceptDeclineChangeStreamWidget, TicketPaymentButtonStreamWidget, R, RefreshAction, ContentViewModel2, NotificationActionLambda, ..., whose part has not joined (src/pending).
// The note at the top of the built class names the roles left out.
// They come back into the class when their part joins.

// first commit, imports (lines 3-79)
import dispatchers.DispatcherHolder;
import android.text.TextUtils;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.NumericTicketKeyboardWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketAcceptDeclineChangeStreamWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketBonusWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketPaymentButtonStreamWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.AddBankAccountEUWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.InputBetShopWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.PayoutRetailTicketConfirmDialogWidget;
import co.codemind.meridianbet.pe.R;
import co.KenoOptionClickListener;
import com.google.android.material.textfield.TextInputEditText;
import com.monri.android.googlepay.GooglePayHandler;
import jalvedor.ticket2.JalvedorErrorItem;
import jalvedor.ticket2.CollapseAction;
import jalvedor.ticket2.ExpandAction;
import jalvedor.ticket2.RefreshAction;
import tasks.SelectRacingBetTypeTask;
import kotlin.jvm.functions.Function1;
import app.viewmodel.ContentViewModel2;
import player.AccountResult;
import player.Database2;
import app.notifications.NotificationActionLambda;
import app.keno.KenoOtherFragment;
import fastlogin.FastLoginFragment;
import fenretia.FenretiaDialogFragment;
import app.core.providers.GalveBexWinnerFragment;
import app.payments.ui.AddBankAccountEvent;
import app.payments.ui.WalletWithdrawEvent;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import playback.StreamPlayerController;
import app.galvebex.ForecastAdapter;
import adapters.BankAccountAdapter;
import adapters.NoArgEvent;
import playerui.BaseFragment4;
import playerui.BallDrawables;
import playerui.LazyStateProvider;
import app.itsme.LegacyWebDialogFragment;
import app.itsme.RegistrationStepsDialog;
import app.itsme.OperatorTermsDialog;

// first commit, lines 90-93

// first commit, lines 102-116
            case 0:
                /**
                 * Both the target and the clicked view are handed to the handler's static d
                 * method.
                 */
                GooglePayHandler.d((GooglePayHandler) this.target, it);
                return;
            case 1:
                FastLoginFragment fastLoginFragment = (FastLoginFragment) this.target;
                /**
                 * A click with an account selected only clears the selection and refreshes the
                 * view with null. A later click, with nothing selected, dismisses the fragment, so
                 * backing out takes two clicks.
                 */
                if (fastLoginFragment.selectedAccount != null) {
                    fastLoginFragment.selectedAccount = null;
                    fastLoginFragment.updateSelectedAccount(null);
                    return;
                } else {
                    fastLoginFragment.dismiss();
                    return;
                }

// first commit, lines 129-409
            case 3:
                ((NotificationActionLambda) this.target).invoke();
                return;
            /**
             * Codes 3 to 6 behave identically here: each invokes the stored lambda with no
             * arguments, so any difference between them lies in the lambda the caller supplied.
             */
            case 4:
                ((NotificationActionLambda) this.target).invoke();
                return;
            case 5:
                ((NotificationActionLambda) this.target).invoke();
                return;
            case 6:
                ((NotificationActionLambda) this.target).invoke();
                return;
            case 7:
                KenoOtherFragment kenoOtherFragment = (KenoOtherFragment) this.target;
                ComponentActivity activity = kenoOtherFragment.getActivity();
                /**
                 * A fragment with no activity yields null here, and the click is then ignored
                 * instead of triggering back navigation.
                 */
                if (activity == null) {
                    return;
                }
                activity.onBackPressed();
                return;
            case 8:
                ((FenretiaDialogFragment) this.target).dismiss();
                return;
            case 9:
                GalveBexWinnerFragment galveBexWinnerFragment = (GalveBexWinnerFragment) this.target;
                String str = galveBexWinnerFragment.subtype;
                /**
                 * Without a subtype no task is launched and the click does nothing.
                 */
                if (str != null) {
                    ContentViewModel2 contentViewModel2 = (ContentViewModel2) galveBexWinnerFragment.racingViewModel.getValue();
                    String betType;
                    // The bet type follows whichever adapter the list currently holds. A
                    // ForecastAdapter gives "Forecast", and any other adapter, or none at all
                    // (instanceof is false for null), gives "Tricast".
                    if (((RecyclerView) galveBexWinnerFragment.binding.recyclerView).getAdapter() instanceof ForecastAdapter) {
                        betType = "Forecast";
                    } else {
                        betType = "Tricast";
                    }
                    // The task is launched in the view model's scope, so its lifetime is tied to
                    // the view model rather than to this fragment.
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(contentViewModel2);
                    CoroutineLauncher.launch(viewModelScope, DispatcherHolder.dispatcher, null,
                            new SelectRacingBetTypeTask(contentViewModel2, str, betType, null), 2);
                    return;
                }
                return;
            case 10:
                AddBankAccountEUWidget addBankAccountEUWidget = (AddBankAccountEUWidget) this.target;
                Function1 bankListener = addBankAccountEUWidget.listener;
                if (bankListener != null) {
                    BankConfigItemUI selectedBank = addBankAccountEUWidget.selectedBank;
                    // The event carries the selected bank's id boxed as a Long, or null when no
                    // bank has been chosen, so the listener has to accept a missing id.
                    bankListener.invoke(new AddBankAccountEvent(selectedBank != null ? Long.valueOf(selectedBank.getId()) : null));
                    return;
                }
                return;
            case 11:
                InputBetShopWidget inputBetShopWidget = (InputBetShopWidget) this.target;
                /**
                 * Each click flips the flag, and updateState runs afterward so the widget shows
                 * the new expanded value.
                 */
                inputBetShopWidget.expanded = !inputBetShopWidget.expanded;
                inputBetShopWidget.updateState();
                return;
            case 12:
                Function1 function1 = ((PayoutRetailTicketConfirmDialogWidget) this.target).listener;
                if (function1 != null) {
                    function1.invoke(WalletWithdrawEvent.INSTANCE);
                    return;
                }
                return;
            case 13:
                BankAccountAdapter bankAccountAdapter = (BankAccountAdapter) this.target;
                /**
                 * onAction is invoked without a null check, so the adapter must have it set before
                 * any click arrives.
                 */
                bankAccountAdapter.onAction.invoke(NoArgEvent.INSTANCE);
                return;
            case 14:
                BallDrawables playbackControlView = (BallDrawables) this.target;
                /**
                 * Visibility is toggled by passing the negation of the current visible flag.
                 */
                playbackControlView.setVisible(!playbackControlView.visible);
                return;
            case 15:
                BallDrawables playbackControlView2 = ((playerui.FlowMapper) this.target).owner;
                Database2 database2 = playbackControlView2.player;
                /**
                 * The track branches for codes 15 and 17 act only when a player is attached and
                 * reports command 29 as available. Otherwise the click does nothing and the dialog
                 * stays open.
                 */
                if (database2 != null && ((KenoOptionClickListener) database2).isCommandAvailable(29)) {
                    AccountResult trackSelectionParameters = ((StreamPlayerController) playbackControlView2.player).getTrackSelectionParameters();
                    Database2 player = playbackControlView2.player;
                    trackselection.KenoOptionClickListener parameters = (trackselection.KenoOptionClickListener) trackSelectionParameters;
                    // The builder is seeded from the current parameters, so only the changes below
                    // differ: overrides for track type 1 are cleared and that type is enabled
                    // again.
                    trackselection.DataRepository builder = new trackselection.DataRepository(parameters);
                    builder.clearOverridesOfType(1);
                    builder.setTrackTypeDisabled(1, false);
                    AccountResult trackSelectionParameters2 = builder.build();
                    ((StreamPlayerController) player).setTrackSelectionParameters(trackSelectionParameters2);
                    BaseFragment4 baseFragment4 = playbackControlView2.options;
                    // Once the new parameters are applied, entry 1 of the options texts is
                    // relabelled with the exo_track_selection_auto string before the dialog
                    // closes.
                    String string = playbackControlView2.getResources().getString(R.string.exo_track_selection_auto);
                    baseFragment4.itemTexts[1] = string;
                    playbackControlView2.dialog.dismiss();
                    return;
                }
                return;
            case 16:
                playerui.DialogOwnerFragment trackSelectionViewHolder = (playerui.DialogOwnerFragment) this.target;
                BallDrawables playbackControlView3 = trackSelectionViewHolder.controls;
                /**
                 * The holder's adapter position picks the entry: 0 selects firstItem and 1 selects
                 * secondItem, both anchored at anchorView. Any other position, including
                 * RecyclerView.NO_POSITION (-1) for a holder that is no longer bound, only closes
                 * the dialog.
                 */
                int bindingAdapterPosition = trackSelectionViewHolder.getBindingAdapterPosition();
                View view = playbackControlView3.anchorView;
                if (bindingAdapterPosition == 0) {
                    playerui.DataRepository dataRepository = playbackControlView3.firstItem;
                    playbackControlView3.selectItem(dataRepository, view);
                    return;
                }
                if (bindingAdapterPosition != 1) {
                    playbackControlView3.dialog.dismiss();
                    return;
                }
                playerui.FlowMapper flowMapper = playbackControlView3.secondItem;
                playbackControlView3.selectItem(flowMapper, view);
                return;
            case 17:
                BallDrawables playbackControlView4 = ((playerui.FlowMapper) this.target).owner;
                Database2 database22 = playbackControlView4.player;
                if (database22 != null && ((KenoOptionClickListener) database22).isCommandAvailable(29)) {
                    AccountResult trackSelectionParameters3 = ((StreamPlayerController) playbackControlView4.player).getTrackSelectionParameters();
                    Database2 player2 = playbackControlView4.player;
                    trackselection.KenoOptionClickListener parameters2 = (trackselection.KenoOptionClickListener) trackSelectionParameters3;
                    trackselection.DataRepository builder2 = new trackselection.DataRepository(parameters2);
                    // This branch clears overrides for track type 3 together with text
                    // preferences, role flags and selection flags, but it sets no disabled state
                    // for that type.
                    builder2.clearOverridesOfType(3);
                    builder2.clearTextPreferences();
                    builder2.clearTextRoleFlags();
                    builder2.clearTextSelectionFlags();
                    AccountResult trackSelectionParameters4 = builder2.build();
                    ((StreamPlayerController) player2).setTrackSelectionParameters(trackSelectionParameters4);
                    playbackControlView4.dialog.dismiss();
                    return;
                }
                return;
            case 18:
                ((LazyStateProvider) this.target).reset();
                /**
                 * reset runs on every click, and then the clicked view's id decides which animator
                 * starts. A view with neither overflow id gets only the reset.
                 */
                if (it.getId() == R.id.exo_overflow_show) {
                    ((LazyStateProvider) this.target).showAnimator.start();
                    return;
                } else {
                    if (it.getId() == R.id.exo_overflow_hide) {
                        ((LazyStateProvider) this.target).hideAnimator.start();
                        return;
                    }
                    return;
                }
            case 19:
                RegistrationStepsDialog registrationStepsDialog = (RegistrationStepsDialog) this.target;
                /**
                 * The dialog is dismissed first, and then the login screen is opened through its
                 * navigation controller.
                 */
                registrationStepsDialog.dismiss();
                app.navigation.MainNavigator mainNavigatorObj2 = registrationStepsDialog.navigationController;
                app.navigation.MainNavigator.showLoginFragment(mainNavigatorObj2);
                return;
            case 20:
                ((  LegacyWebDialogFragment) this.target).dismiss();
                return;
            case 21:
                ((app.itsme.WebDialogFragment) this.target).dismiss();
                return;
            case 22:
                ((OperatorTermsDialog) this.target).dismiss();
                return;
            case 23:
                ((app.itsme.WebPageDialog) this.target).dismiss();
                return;
            case 24:
                ((app.ui.util.NonDismissibleDialog) this.target).hide();
                return;
            case 25:
                app.account4.SearchFragment searchFragment = (app.account4.SearchFragment) this.target;
                ((TextInputEditText) searchFragment.binding.searchInput).setText("");
                ComponentActivity activity2 = searchFragment.getHostActivity();
                if (activity2 != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity2.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
            case 26:
                NumericTicketKeyboardWidget numericKeyboardWidget = (NumericTicketKeyboardWidget) this.target;
                InputConnection inputConnection = numericKeyboardWidget.inputConnection;
                /**
                 * With no input connection, every key on the widget is ignored.
                 */
                if (inputConnection != null) {

                    // This callback runs before each full-text commit below, and on its own for
                    // the clear key.
                    callbacks.StreetCallback streetCallback = new callbacks.StreetCallback(numericKeyboardWidget, 8);
                    ExtractedText extractedText = inputConnection.getExtractedText(new ExtractedTextRequest(), 0);
                    CharSequence text2 = extractedText != null ? extractedText.text : null;
                    // Requesting as many characters as the full text holds returns everything
                    // before and everything after the cursor. Both values stay null when no
                    // extracted text is available.
                    CharSequence textBeforeCursor = text2 != null ? inputConnection.getTextBeforeCursor(text2.length(), 0) : null;
                    CharSequence textAfterCursor = text2 != null ? inputConnection.getTextAfterCursor(text2.length(), 0) : null;
                    int id = it.getId();
                    if (id == R.id.key_delete) {
                        CharSequence selectedText = inputConnection.getSelectedText(0);
                        // With text before the cursor, delete rebuilds the whole text without the
                        // character just before the cursor. For "12|34" the committed text is
                        // "134" and the cursor is set to 1.
                        if ((textBeforeCursor != null ? textBeforeCursor.length() : 0) > 0) {
                            String str2 = (textBeforeCursor != null ? textBeforeCursor.subSequence(0, textBeforeCursor.length() - 1).toString() : "") + ((Object) textAfterCursor);
                            streetCallback.invoke();
                            InputConnection inputConnection2 = numericKeyboardWidget.inputConnection;
                            if (inputConnection2 != null) {
                                inputConnection2.commitText(str2, 1);
                            }
                            if (textBeforeCursor != null && (inputConnection = numericKeyboardWidget.inputConnection) != null) {
                                inputConnection.setSelection(textBeforeCursor.length() - 1, textBeforeCursor.length() - 1);
                            }
                        } else if (TextUtils.isEmpty(selectedText)) {
                            // With nothing before the cursor and no selection, the branch falls
                            // back to deleteSurroundingText(1, 0) on the connection.
                            InputConnection inputConnection3 = numericKeyboardWidget.inputConnection;
                            if (inputConnection3 != null) {
                                inputConnection3.deleteSurroundingText(1, 0);
                            }
                        } else {
                            // A non-empty selection is replaced by committing empty text.
                            InputConnection inputConnection4 = numericKeyboardWidget.inputConnection;
                            if (inputConnection4 != null) {
                                inputConnection4.commitText("", 1);
                            }
                        }
                    } else if (id == R.id.button_clear) {
                        streetCallback.invoke();
                    } else if (id == R.id.key_send) {
                        Function1 function12 = numericKeyboardWidget.sendListener;
                        if (function12 != null) {
                            // The send key passes the JalvedorErrorItem singleton to sendListener,
                            // if one is set, and leaves the text unchanged.
                            function12.invoke(JalvedorErrorItem.INSTANCE);
                        }
                    } else {
                        // Every other key looks up its string in keyValues by view id. The full
                        // text is then recommitted as k plus the text after the cursor, and the
                        // cursor is placed at k's length, just past the part built from the text
                        // before the cursor and the key's string.
                        String str3 = (String) numericKeyboardWidget.keyValues.get(Integer.valueOf(it.getId()));
                        String k = unnamed.CollectionUtils.concat(textBeforeCursor != null ? textBeforeCursor.toString() : "", str3);
                        String string2 = textAfterCursor != null ? textAfterCursor.toString() : "";
                        String k2 = k + string2;
                        streetCallback.invoke();
                        InputConnection inputConnection5 = numericKeyboardWidget.inputConnection;
                        if (inputConnection5 != null) {
                            inputConnection5.commitText(k2, 1);
                        }
                        InputConnection inputConnection6 = numericKeyboardWidget.inputConnection;
                        if (inputConnection6 != null) {
                            inputConnection6.setSelection(k.length(), k.length());
                        }
                    }
                }
                return;
            case 27:
                TicketAcceptDeclineChangeStreamWidget ticketAcceptDeclineChangeStreamWidget = (TicketAcceptDeclineChangeStreamWidget) this.target;
                /**
                 * The widget hides itself first (8 is View.GONE). It then reports ExpandAction
                 * when accepted is true and CollapseAction otherwise, but only if a listener is
                 * set.
                 */
                ticketAcceptDeclineChangeStreamWidget.setVisibility(8);
                if (ticketAcceptDeclineChangeStreamWidget.accepted) {
                    Function1 function13 = ticketAcceptDeclineChangeStreamWidget.listener;
                    if (function13 != null) {
                        function13.invoke(ExpandAction.INSTANCE);
                        return;
                    }
                    return;
                }
                Function1 function14 = ticketAcceptDeclineChangeStreamWidget.listener;
                if (function14 != null) {
                    function14.invoke(CollapseAction.INSTANCE);
                    return;
                }
                return;
            case 28:
                /**
                 * A click reports RefreshAction through the widget's listener, and nothing happens
                 * while that listener is unset.
                 */
                Function1 function15 = ((TicketBonusWidget) this.target).listener;
                if (function15 != null) {
                    function15.invoke(RefreshAction.INSTANCE);
                    return;
                }
                return;

// first commit, line 411
                TicketPaymentButtonStreamWidget.submitIfEnabled((TicketPaymentButtonStreamWidget) this.target);
