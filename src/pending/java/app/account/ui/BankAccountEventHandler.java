package app.account.ui;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BankAccountAdapter;
import adapters.BankAccountSelectedEvent;
import adapters.BankEvent;
import adapters.FilterEvent;
import adapters.NoArgEvent;
import adapters.OnChooseDocumentClick;

import app.actions.DataLoadContinuation;
import app.config.AppConfigHolder;
import app.core.model.FormErrorBase;
import app.history.GameHistoryFilter;
import app.listeners.BindingClickListener;
import app.navigation.MainNavigator;
import app.payments.ui.AddBankAccountFragment;
import app.payments.ui.ChooseBankSheet;
import app.ui.base.BaseActivity;
import app.ui.util.ViewUtilsKt;
import app.viewmodel.VerificationDocumentViewModel;

import be.evvaria.meridianbet.core.modelui.BankAccountUI;
import be.evvaria.meridianbet.core.modelui.event.BankConfigurationUI;
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One lambda class serves several callbacks of BankAccountsFragment; kind picks the branch, so
 * each kind must match the type its caller passes in.
 */
public final class BankAccountEventHandler implements Function1 {

 public final int kind;

 public final BankAccountsFragment fragment;

 public BankAccountEventHandler(BankAccountsFragment bankAccountsFragment, int kind) {
  this.kind = kind;
  this.fragment = bankAccountsFragment;
 }

 @Override
 public final Object invoke(Object obj) {
  String bankTransferStyleCSS;
  w00.c0_2 unit = w00.c0_2.a;
  BankAccountsFragment bankAccountsFragment = this.fragment;
  // Every branch returns the same unit object, which stands as the Function1 result.
  switch (this.kind) {
   case 0:
    BankEvent bankEvent = (BankEvent) obj;
    if (bankEvent instanceof BankAccountSelectedEvent) {
     MainNavigator mainNavigator = bankAccountsFragment.navigationController;
     BankAccountUI bankAccount = ((BankAccountSelectedEvent) bankEvent).bankAccount;
     BindingClickListener listener = new BindingClickListener(bankAccountsFragment, 11);
     ChooseBankSheet chooseBankSheet = new ChooseBankSheet();
     // The sheet cannot be dismissed by tapping outside, so the listener is the only way out of
     // it.
     chooseBankSheet.setCancelable(false);
     chooseBankSheet.listener = listener;
     chooseBankSheet.bankAccount = bankAccount;
     chooseBankSheet.show(mainNavigator.fragmentManager, "BOTTOM_SHEET_CHOOSE_BANK_ACCOUNT");
    } else if (bankEvent instanceof OnChooseDocumentClick) {
     bankAccountsFragment.filePickerLauncher.launch("*/*");
     // The id is stored after the picker is launched but before any result comes back, so the
     // result handler can read it.
     bankAccountsFragment.getViewModel().selectedBankAccountId = ((OnChooseDocumentClick) bankEvent).bankAccountId;
    } else if (bankEvent instanceof NoArgEvent) {
     BankAccountAdapter bankAccountAdapter = (BankAccountAdapter) ((RecyclerView) bankAccountsFragment.binding.recyclerView).getAdapter();
     if (bankAccountAdapter != null) {
      // Passing an empty name, 0L and null rebuilds the list without a pending attachment; the
      // adapter is skipped if none is set.
      bankAccountAdapter.submitList(bankAccountsFragment.getViewModel().attachFileToAccount("", 0L, null));
     }
    } else if (bankEvent instanceof FilterEvent) {
     // The uploading dialog shown here is hidden again by kinds 4 and 5 once the upload ends.
     bankAccountsFragment.showUploadingDialog(true);
     VerificationDocumentViewModel viewModel = bankAccountsFragment.getViewModel();
     FilterEvent filterEvent = (FilterEvent) bankEvent;
     GameHistoryFilter gameHistoryFilter = filterEvent.filter;
     long id = filterEvent.id;
     viewModel.getClass();
     t30.g0.u(ViewModelKt.getViewModelScope(viewModel), a40.d_2.d, null, new DataLoadContinuation(viewModel, id, gameHistoryFilter, null, 1), 2);
    } else {
     // Any other BankEvent subtype lands here and throws, so a new subtype needs its own branch.
     throw new androidx.fragment.app.g0(0);
    }
    return unit;
   case 1:
    BankConfigurationUI bankConfigurationUI = (BankConfigurationUI) obj;
    // A null configuration means a limit of 0 accounts and leaves deletion allowed (TRUE).
    bankAccountsFragment.maxAccounts = bankConfigurationUI != null ? bankConfigurationUI.getMaxNumberOfBankAccounts() : 0;
    bankAccountsFragment.hasLoaded = bankConfigurationUI != null ? Boolean.valueOf(bankConfigurationUI.getCanDeleteBankAccount()) : Boolean.TRUE;
    bankAccountsFragment.updateAccountsUi();
    return unit;
   case 2:
    List list = (List) obj;
    // Null and empty lists both count as size 0, so only the empty group shows.
    ViewUtilsKt.setVisibleOrGone((Group) bankAccountsFragment.binding.emptyGroup, (list != null ? list.size() : 0) == 0);
    ViewUtilsKt.setVisibleOrGone((Group) bankAccountsFragment.binding.contentGroup, (list != null ? list.size() : 0) > 0);
    BankAccountUI bankAccountUI = null;
    if (list != null) {
     Iterator it = list.iterator();
     while (true) {
      if (!it.hasNext()) {
       break;
      }
      Object next = it.next();
      BankAccountUI candidate = (BankAccountUI) next;
      // Only the first primary account is taken; if none is primary, the selection is cleared to
      // null.
      if (candidate.getPrimary()) {
       bankAccountUI = candidate;
       break;
      }
     }
    }
    bankAccountsFragment.selectedAccount = bankAccountUI;
    // selectedIndex holds the account count, not a position; kind 6 reads it as "has at least one
    // account".
    bankAccountsFragment.selectedIndex = list != null ? list.size() : 0;
    bankAccountsFragment.accounts = list;
    bankAccountsFragment.updateAccountsUi();
    return unit;
   case 3:
    FormErrorBase formErrorBase = (FormErrorBase) obj;
    // The verification is refreshed before the error is shown, and this happens even when the
    // fragment has no activity.
    bankAccountsFragment.getViewModel().refreshVerification();
    BaseActivity activity = (BaseActivity) bankAccountsFragment.getActivity();
    if (activity != null) {
     activity.showError(formErrorBase);
    }
    return unit;
   case 4:
    // Upload success: the dialog is hidden and the data refreshed, but no message is shown.
    bankAccountsFragment.showUploadingDialog(false);
    bankAccountsFragment.getViewModel().refreshVerification();
    return unit;
   case 5:
    FormErrorBase uploadError = (FormErrorBase) obj;
    bankAccountsFragment.showUploadingDialog(false);
    bankAccountsFragment.getViewModel().refreshVerification();
    BaseActivity baseActivity = (BaseActivity) bankAccountsFragment.getActivity();
    if (baseActivity != null) {
     baseActivity.showError(uploadError);
    }
    return unit;
   case 6:
    MainNavigator navigator = bankAccountsFragment.navigationController;
    // canAddAccounts is true only when the last list received had one or more accounts.
    boolean canAddAccounts = bankAccountsFragment.selectedIndex > 0;
    bankAccountsFragment.getViewModel().getClass();
    InitialConfigurationModel initialConfigurationModel = AppConfigHolder.config;
    // A missing config or a null style becomes an empty string, so the sheet never gets null.
    if (initialConfigurationModel == null || (bankTransferStyleCSS = initialConfigurationModel.getBankTransferStyleCSS()) == null) {
     bankTransferStyleCSS = "";
    }
    AddBankAccountFragment addBankAccountFragment = new AddBankAccountFragment();
    addBankAccountFragment.setCancelable(false);
    addBankAccountFragment.canAddAccounts = canAddAccounts;
    addBankAccountFragment.style = bankTransferStyleCSS;
    addBankAccountFragment.show(navigator.fragmentManager, "BOTTOM_SHEET_CREATE_BANK_ACCOUNT");
    return unit;
   default:
    FormErrorBase error = (FormErrorBase) obj;
    FragmentActivity fragmentActivity = bankAccountsFragment.getActivity();
    // Unlike kinds 3 and 5, this branch checks the type before casting, so a host that is not a
    // BaseActivity is skipped quietly.
    BaseActivity hostActivity = fragmentActivity instanceof BaseActivity ? (BaseActivity) fragmentActivity : null;
    if (hostActivity != null) {
     hostActivity.showError(error);
    }
    return unit;
  }
 }
}
