/*
 * Plain holder for a bank-transfer widget's views: a ConstraintLayout root, an account drop-down,
 * an add-account icon and label, and a title. It has no bind or inflate, so whoever constructs it
 * supplies views already found. The constructor stores them without null or type checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.payments.BankAccountAutocompleteTextWidget;

/**
 * View binding of layout widget_main_bank_transfer (MainBankTransferWidget), built by the widget
 * itself after its own lookups.
 */
public final class LocalDataSource implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BankAccountAutocompleteTextWidget accountsDropDown;
    public final ImageView imageAddNewAccount;
    public final TextView textViewAddNewAccount;
    public final TextView textViewBankAccountTitle;

    /**
     * Arguments are stored as given; a null passed here surfaces only later, when code uses that
     * field.
     */
    public LocalDataSource(ConstraintLayout rootView, BankAccountAutocompleteTextWidget accountsDropDown, ImageView imageAddNewAccount, TextView textViewAddNewAccount, TextView textViewBankAccountTitle) {
        this.rootView = rootView;
        this.accountsDropDown = accountsDropDown;
        this.imageAddNewAccount = imageAddNewAccount;
        this.textViewAddNewAccount = textViewAddNewAccount;
        this.textViewBankAccountTitle = textViewBankAccountTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
