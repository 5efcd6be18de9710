/*
 * Routes one View.OnClickListener class to many click actions: the constructor fixes an integer
 * kind and a target object, and onClick switches on kind, casts target to the type that kind
 * expects, and then fires that object's callback, toggles a flag on it, dismisses it as a dialog
 * or, on the referral screen, copies a code to the clipboard. Nothing is shared between instances,
 * and each dispatcher holds one kind and target pair. A target of the wrong type for its kind
 * makes the cast throw ClassCastException at click time. Every kind outside 0 to 28 falls to the
 * default branch.
 */
package app.ui.click;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import app.casino.report.NoneState;
import app.casino.report.PromotionProgressAdapter;
import app.format.NameResolver;
import app.limit2.PersonalLimitView;
import app.ui.util.ViewUtilsKt2;
import app.verification.ui.OnTelecomTerms;

import be.evvaria.meridianbet.shared.ui.view.widget.donate.DonateButton;
import app.donation.ui.DonatorsAdapter;
import be.evvaria.meridianbet.shared.ui.view.widget.event.PellaDexSwitchButton;
import be.evvaria.meridianbet.shared.ui.view.widget.event.EarlyPayoutInfoWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.IpificationTelecomWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.FloatingButtonBudgeWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.ToolbarBalanceButton;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.UniversalAutocompleteInputWidget;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Click listener whose action is chosen by {@code kind} and applied to {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch of onClick; it must match the runtime type of target, because each branch
     * casts without checking first.
     */
    public final int kind;
    /**
     * Receiver of the action, typed as Object so one class can serve widgets, adapters and dialog
     * fragments alike.
     */
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // Callbacks are read from the target at click time, not at construction, so a listener set
        // or cleared later is honoured; where a branch tests for null, a missing callback is
        // skipped.
        switch (kind) {
            case 0: {
                DonateButton dbu = (DonateButton)target;
                // Clicks on an inactive donate button are ignored; only an active one forwards
                // Unit.INSTANCE to its event callback.
                if (dbu.active) {
                    Function1 event = dbu.event;
                    if (event != null) {
                        event.invoke(Unit.INSTANCE);
                    }
                }
                break;
            }
            case 1: {
                DialogFragment exDialog = (DialogFragment) target; // app.exchange.ExchangeDialog exists nowhere
                exDialog.dismiss();
                break;
            }
            case 2: {
                // Left out (its first-commit body waits in src/pending): this version's RegionFavouritesHeaderHolder hands its own EventUI row to onSelect, an
                // (EventUI) -> Unit, from its own row listener; EventPreviousPage (a UiEvent) is no EventUI.
                break;
            }
            case 3: {
                // Left out (its first-commit body waits in src/pending): this version's RegionTopLeaguesHeaderHolder hands its own EventUI row to onSelect, an
                // (EventUI) -> Unit, from its own row listener; EventNextPage (a UiEvent) is no EventUI.
                break;
            }
            case 4: {
                PellaDexSwitchButton bsb = (PellaDexSwitchButton)target;
                // The stored state is flipped before anyone is told, so the listener gets the new
                // value: an unchecked switch becomes checked and the listener receives
                // Boolean.TRUE. updateSwitchState is called last, after both the field and the
                // listener have the new value.
                boolean check = !bsb.checked;
                bsb.checked = check;
                Function1 listener = bsb.listener;
                if (listener != null) {
                    listener.invoke(Boolean.valueOf(check));
                }
                bsb.updateSwitchState();
                break;
            }
            case 5: {
                EarlyPayoutInfoWidget widget = (EarlyPayoutInfoWidget)target;
                Function1 click = widget.onShowChange;
                if (click != null) {
                    // This branch only ever passes Boolean.FALSE; it never reports true to
                    // onShowChange.
                    click.invoke(Boolean.FALSE);
                }
                break;
            }
            case 6: {
                app.belberio.DepositDialogFragment frag = (app.belberio.DepositDialogFragment) target;
                frag.dismiss();
                break;
            }
            case 7: {
                app.belberio.FakeDetailsFragment frag = (app.belberio.FakeDetailsFragment) target;
                frag.dismiss();
                break;
            }
            case 8: {
                DialogFragment monri = (DialogFragment) target; // app.belberio.MonriConfirmDialog
                monri.dismiss();
                break;
            }
            case 9: {
                // Left out (its first-commit body waits in src/pending): ShortTicketWidget (src/pending) belongs to the stream screen, and StreamActivity holds
                // none of its code; StreamCallback reads its binding and ticket view model, ShortTicketBinding is missing.
                break;
            }
            case 10: {
                app.verification.ui.VerifyAccountDialog verifyAcc = (app.verification.ui.VerifyAccountDialog) target;
                verifyAcc.dismiss();
                break;
            }
            case 11: {
                IpificationTelecomWidget widget = (IpificationTelecomWidget)target;
                Function1 termsClick = widget.listener;
                if (termsClick != null) {
                    // No page is opened here; the fixed address is only wrapped in an
                    // OnTelecomTerms event for the listener to act on.
                    termsClick.invoke(new OnTelecomTerms("https://www.ipification.com/consents/me-tmobile-001-en.html"));
                }
                break;
            }
            case 12: {
                ItemFastRegister item = (ItemFastRegister)target;
                // The overlay click is dropped unless overlayClickable is set, even when
                // onOverlayClick is present.
                if (item.overlayClickable) {
                    Function0 click = item.onOverlayClick;
                    if (click != null) {
                        click.invoke();
                    }
                }
                break;
            }
            case 13: {
                app.verification.ui.ItsmeVerificationDialog itsmeDialog = (app.verification.ui.ItsmeVerificationDialog) target;
                itsmeDialog.dismiss();
                break;
            }
            case 14: {
                app.withdraw.WithdrawFragment wthFragment = (app.withdraw.WithdrawFragment) target;
                wthFragment.dismiss();
                break;
            }
            case 15: {
                app.dialog3.NetBalanceDialog netBalance = (app.dialog3.NetBalanceDialog) target;
                netBalance.dismiss();
                break;
            }
            case 16: {
                app.dialog3.LoadingToastDialog loadingToastDialog = (app.dialog3.LoadingToastDialog) target;
                loadingToastDialog.dismiss();
                // The dialog is dismissed first, so the button callback runs while the dialog is
                // already closing.
                Function0 onButtonClick = loadingToastDialog.getOnButtonClick();
                if (onButtonClick != null) {
                    onButtonClick.invoke();
                }
                break;
            }
            case 17: {
                FloatingButtonBudgeWidget widget = (FloatingButtonBudgeWidget)target;
                Function0 event = widget.event;
                if (event != null) {
                    event.invoke();
                }
                break;
            }
            case 18: {
                ToolbarBalanceButton balance = (ToolbarBalanceButton)target;
                Function1 clickListener = balance.onClickListener;
                if (clickListener != null) {
                    clickListener.invoke(Unit.INSTANCE);
                }
                break;
            }
            case 19: {
                UniversalAutocompleteInputWidget widget = (UniversalAutocompleteInputWidget)target;
                // Inverts expand in place and then asks the widget to refresh; two clicks bring it
                // back to where it started.
                boolean expand = !widget.expand;
                widget.expand = expand;
                widget.refreshState();
                break;
            }
            case 20: {
                DialogFragment donateFragment = (DialogFragment) target; // app.ui.DonationsFragment
                donateFragment.dismiss();
                break;
            }
            case 21: {
                // Left out (its first-commit body waits in src/pending): it closes CasinoPromotionProgressReportsDialog after
                // CasinoHomeViewModel.setFilter, which exists nowhere; nothing in the tree sets this kind (the dialog's back button dismisses it).
                break;
            }
            case 22: {
                app.account.ui.ChangePasswordFragment changePasswordFragment = (app.account.ui.ChangePasswordFragment) target;
                changePasswordFragment.dismiss();
                break;
            }
            case 23: {
                DialogFragment myAccount = (DialogFragment) target; // app.account.ui.MyAccountDialog
                myAccount.dismiss();
                break;
            }
            case 24: {
                PersonalLimitView view = (PersonalLimitView)target;
                Function1 event = view.getEvent();
                if (event != null) {
                    // Sends the ScrollToEnd singleton through the callback returned by getEvent at
                    // the moment of the click.
                    event.invoke(app.limit2.ScrollToEnd.INSTANCE);
                }
                break;
            }
            case 25: {
                DialogFragment setLimitIntro = (DialogFragment) target; // app.limit2.SetLimitIntroDialog
                setLimitIntro.dismiss();
                break;
            }
            case 26: {
                DonatorsAdapter adapter = (DonatorsAdapter)target;
                // Each click makes exactly one loadNextPage call; this class keeps no paging state
                // of its own.
                adapter.loadNextPage();
                break;
            }
            case 27: {
                // ReferralFragment's binding holds the referral code in textViewHeader and the
                // "code copied" label in textViewDeleteCard.
                app.ui.common.ReferralFragment referralFragment = (app.ui.common.ReferralFragment) target;
                // String.valueOf turns a null text into the string "null" instead of throwing, so
                // a code is always produced.
                String code = String.valueOf(((TextView) referralFragment.binding.textViewHeader).getText());
                Context context = referralFragment.getContext();
                // Any exception from the clipboard or toast calls is swallowed, so the label swap
                // below runs whether or not the copy worked.
                try {
                    // With no context, no service is looked up and the copy is skipped; a null
                    // service from the lookup skips it the same way.
                    ClipboardManager clipboardManager = (ClipboardManager)(context != null ? context.getSystemService("clipboard") : null);
                    ClipData clip = ClipData.newPlainText("", code);
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(clip);
                    }
                    // Duration 1 is Toast.LENGTH_LONG, and the message text comes from
                    // NameResolver for the alias content_copied rather than from a resource id.
                    Toast.makeText(context, NameResolver.resolveAlias("content_copied"), 1).show();
                } catch (Exception e2) {
                    // ignore
                }
                // Shows the confirmation label and hides the header that held the code, so after a
                // click the code itself is no longer on screen.
                ViewUtilsKt2.setVisibleOrGone(referralFragment.binding.textViewDeleteCard, true);
                ((TextView) referralFragment.binding.textViewHeader).setVisibility(View.GONE);
                break;
            }
            case 28: {
                PromotionProgressAdapter adapter = (PromotionProgressAdapter)target;
                // Pushes NoneState to the adapter's listener; this branch has no null test, so
                // listener has to be set before the first click.
                adapter.listener.invoke(NoneState.INSTANCE);
                break;
            }
            default: {
                // Every kind not matched above lands here, so the target must then be a
                // PersonalLimitsDialog or the cast throws.
                app.lazyinit.PersonalLimitsDialog personalLimits = (app.lazyinit.PersonalLimitsDialog) target;
                personalLimits.dismiss();
                break;
            }
        }
    }
}
