/*
 * Routes callbacks for the bank accounts screen; the kind fixed at construction picks which of
 * eight branches runs on each invoke call. Every branch reads or writes state held on the shared
 * BankAccountsFragment, such as the account list, the primary account, the account count and the
 * limits. It then asks the fragment to redraw or the view model to reload. The list branch stores
 * the account count that the add-bank branch later tests, so adding always reflects the most
 * recently posted list. Each call returns Unit.
 */
package app.account.ui;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BankAccountAdapter;
import adapters.BankAccountSelectedEvent;
import adapters.BankEvent;
import adapters.FilterEvent;
import adapters.NoArgEvent;
import adapters.OnChooseDocumentClick;

import config.AppConfigHolder;
import app.core.model.FormErrorBase;
import app.navigation.MainNavigator;
import app.payments.ui.ChooseBankSheet;
import app.ui.base.BaseActivity;
import app.ui.util.ViewUtilsKt2;
import app.viewmodel.VerificationDocumentViewModel;

import be.evvaria.meridianbet.core.modelui.BankAccountUI;
import be.evvaria.meridianbet.core.modelui.event.BankConfigurationUI;
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import okhttp3.MultipartBody;

public final class BankAccountEventHandler implements Function1 {

 /**
  * Selects the branch in invoke; any value above 6 falls to the default error branch.
  */
 public final int kind;

 public final BankAccountsFragment fragment;

 public BankAccountEventHandler(BankAccountsFragment bankAccountsFragment, int kind) {
  this.kind = kind;
  this.fragment = bankAccountsFragment;
 }

 @Override
 public final Object invoke(Object obj) {
  String bankTransferStyleCSS;
  Unit unit = Unit.INSTANCE;
  BankAccountsFragment bankAccountsFragment = this.fragment;
  switch (this.kind) {
   case 0:
    BankEvent bankEvent = (BankEvent) obj;
    // Kind 0 expects a BankEvent; only the four subtypes below are handled, and any other subtype
    // throws NoWhenBranchMatchedException.
    if (bankEvent instanceof BankAccountSelectedEvent) {
     MainNavigator mainNavigator = bankAccountsFragment.navigationController;
     BankAccountUI bankAccount = ((BankAccountSelectedEvent) bankEvent).bankAccount;
     ChooseBankSheet chooseBankSheet = new ChooseBankSheet();
     chooseBankSheet.setCancelable(false);
     // Once the account is deleted the list is reloaded.
     chooseBankSheet.listener = () -> {
      bankAccountsFragment.getViewModel().getBankAccountsRefresh().postValue(Unit.INSTANCE);
      return Unit.INSTANCE;
     };
     chooseBankSheet.bankAccount = bankAccount;
     chooseBankSheet.show(mainNavigator.fragmentManager, "BOTTOM_SHEET_CHOOSE_BANK_ACCOUNT");
    } else if (bankEvent instanceof OnChooseDocumentClick) {
     // Opens the file picker for any MIME type and records the account id from the event on the
     // fragment.
     bankAccountsFragment.filePickerLauncher.launch("*/*");
     bankAccountsFragment.selectedBankAccountId = ((OnChooseDocumentClick) bankEvent).bankAccountId;
    } else if (bankEvent instanceof NoArgEvent) {
     // Resets the file name in the view model and resubmits the returned list so the adapter
     // redraws; nothing happens while the RecyclerView has no adapter.
     BankAccountAdapter bankAccountAdapter = (BankAccountAdapter) ((RecyclerView) bankAccountsFragment.binding.buttonTwo).getAdapter();
     if (bankAccountAdapter != null) {
      bankAccountAdapter.submitList(bankAccountsFragment.getViewModel().updateFileName("", 0L, null));
     }
    } else if (bankEvent instanceof FilterEvent) {
     // Shows the uploading dialog before the upload starts; kinds 4 and 5 are the branches that
     // hide it again.
     bankAccountsFragment.showUploadingDialog(true);
     VerificationDocumentViewModel viewModel = bankAccountsFragment.getViewModel();
     FilterEvent filterEvent = (FilterEvent) bankEvent;
     MultipartBody.Part gameHistoryFilter = filterEvent.filter;
     long id = filterEvent.id;
     viewModel.uploadDocument(id, gameHistoryFilter);
    } else {
     throw new NoWhenBranchMatchedException();
    }
    return unit;
   case 1:
    BankConfigurationUI bankConfigurationUI = (BankConfigurationUI) obj;
    // A missing configuration gives a limit of 0 and sets hasLoaded to TRUE; otherwise both values
    // come from the configuration.
    bankAccountsFragment.maxAccounts = bankConfigurationUI != null ? bankConfigurationUI.getMaxNumberOfBankAccounts() : 0;
    bankAccountsFragment.hasLoaded = bankConfigurationUI != null ? Boolean.valueOf(bankConfigurationUI.getCanDeleteBankAccount()) : Boolean.TRUE;
    bankAccountsFragment.updateAccountsUi();
    return unit;
   case 2:
    List list = (List) obj;
    // Exactly one group is visible: groupTwo for a null or empty list, groupOne for a list with at
    // least one account.
    ViewUtilsKt2.setVisibleOrGone((Group) bankAccountsFragment.binding.groupTwo, (list != null ? list.size() : 0) == 0);
    ViewUtilsKt2.setVisibleOrGone((Group) bankAccountsFragment.binding.groupOne, (list != null ? list.size() : 0) > 0);
    BankAccountUI bankAccountUI = null;
    // Keeps the first account whose getPrimary() is true; stays null when the list is null or has
    // no primary.
    if (list != null) {
     Iterator it = list.iterator();
     while (true) {
      if (!it.hasNext()) {
       break;
      }
      Object next = it.next();
      BankAccountUI candidate = (BankAccountUI) next;
      if (candidate.getPrimary()) {
       bankAccountUI = candidate;
       break;
      }
     }
    }
    bankAccountsFragment.selectedAccount = bankAccountUI;
    // Stores the account count, e.g. 3 for three accounts or 0 for null; kind 6 passes true to
    // addBank only when this is above 0.
    bankAccountsFragment.selectedIndex = list != null ? list.size() : 0;
    bankAccountsFragment.accounts = list;
    bankAccountsFragment.updateAccountsUi();
    return unit;
   case 3:
    FormErrorBase formErrorBase = (FormErrorBase) obj;
    // Refreshes verification before the error is shown; the error is skipped if the fragment has
    // no activity.
    bankAccountsFragment.getViewModel().refreshVerification();
    BaseActivity activity = (BaseActivity) bankAccountsFragment.getActivity();
    if (activity != null) {
     activity.showError(formErrorBase);
    }
    return unit;
   case 4:
    // Hides the upload dialog and posts to the refresh LiveData so the account list reloads.
    bankAccountsFragment.showUploadingDialog(false);
    bankAccountsFragment.getViewModel().getBankAccountsRefresh().postValue(unit);
    return unit;
   case 5:
    // Same as kind 4, and also shows the error when an activity is attached.
    FormErrorBase uploadError = (FormErrorBase) obj;
    bankAccountsFragment.showUploadingDialog(false);
    bankAccountsFragment.getViewModel().getBankAccountsRefresh().postValue(unit);
    BaseActivity baseActivity = (BaseActivity) bankAccountsFragment.getActivity();
    if (baseActivity != null) {
     baseActivity.showError(uploadError);
    }
    return unit;
   case 6:
    MainNavigator navigator = bankAccountsFragment.navigationController;
    boolean canAddAccounts = bankAccountsFragment.selectedIndex > 0;
    InitialConfigurationModel initialConfigurationModel = AppConfigHolder.initialConfiguration;
    // Falls back to an empty CSS string when there is no initial configuration or it has no bank
    // transfer style.
    if (initialConfigurationModel == null || (bankTransferStyleCSS = initialConfigurationModel.getBankTransferStyleCSS()) == null) {
     bankTransferStyleCSS = "";
    }
    navigator.addBank(canAddAccounts, bankTransferStyleCSS);
    return unit;
   default:
    // Shows the error only when the host is a BaseActivity; otherwise the error is dropped.
    FormErrorBase error = (FormErrorBase) obj;
    FragmentActivity fragmentActivity = bankAccountsFragment.getActivity();
    BaseActivity hostActivity = fragmentActivity instanceof BaseActivity ? (BaseActivity) fragmentActivity : null;
    if (hostActivity != null) {
     hostActivity.showError(error);
    }
    return unit;
  }
 }
}
