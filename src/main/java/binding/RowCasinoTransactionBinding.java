/*
 * Inflates one casino-transaction list row and resolves each child once, so the adapter can fill
 * the row without repeated lookups. The row has an icon, an arrow, the subtype and the amount with
 * its currency. It also has label and value pairs for time, id, game, provider, balance type and
 * tax. groupExpanded and groupTax are ConstraintLayout Groups, and a group's visibility applies to
 * all the views it references. No lookup is checked, so a view absent from the layout leaves its
 * field null.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.common.R;

/**
 * Binding for row_casino_transaction: one casino transaction of the casino report
 * (CasinoTransactionAdapter, which names it DualSelectionGroupBinding), with its expanded and tax groups.
 */
public final class RowCasinoTransactionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final ImageView arrow;
    public final TextView subtype;
    public final TextView amountValue;
    public final TextView amountCurrency;
    public final TextView transactionTimeLabel;
    public final TextView transactionTimeValue;
    public final TextView transactionIdLabel;
    public final TextView transactionIdValue;
    public final TextView amountLabel;
    public final TextView gameNameLabel;
    public final TextView gameNameValue;
    public final TextView providerNameLabel;
    public final TextView providerNameValue;
    public final TextView balanceTypeLabel;
    public final TextView balanceTypeValue;
    public final TextView taxLabel;
    public final TextView taxValue;
    public final TextView taxCurrency;
    public final Group groupExpanded;
    public final Group groupTax;

    /**
     * Private, so instances come only from inflate, which hands over the freshly inflated root.
     */
    private RowCasinoTransactionBinding(ConstraintLayout root) {
        this.root = root;
        // Every child is searched for within this row's root only, so rows in a list that share
        // the same ids do not clash.
        this.icon = root.findViewById(R.id.image_view);
        this.arrow = root.findViewById(R.id.image_view_arrow);
        this.subtype = root.findViewById(R.id.text_view_subtype);
        this.amountValue = root.findViewById(R.id.text_view_amount_value);
        this.amountCurrency = root.findViewById(R.id.text_view_currency);
        this.transactionTimeLabel = root.findViewById(R.id.text_view_transaction_time);
        this.transactionTimeValue = root.findViewById(R.id.text_view_transaction_time_value);
        this.transactionIdLabel = root.findViewById(R.id.text_view_transaction_id);
        this.transactionIdValue = root.findViewById(R.id.text_view_transaction_id_value);
        this.amountLabel = root.findViewById(R.id.text_view_amount);
        this.gameNameLabel = root.findViewById(R.id.text_view_game_name);
        this.gameNameValue = root.findViewById(R.id.text_view_game_name_value);
        this.providerNameLabel = root.findViewById(R.id.text_view_provider_name);
        this.providerNameValue = root.findViewById(R.id.text_view_provider_name_value);
        this.balanceTypeLabel = root.findViewById(R.id.text_view_balance_type);
        this.balanceTypeValue = root.findViewById(R.id.text_view_balance_type_value);
        this.taxLabel = root.findViewById(R.id.text_view_tax);
        this.taxValue = root.findViewById(R.id.text_view_tax_value);
        this.taxCurrency = root.findViewById(R.id.text_view_tax_currency);
        this.groupExpanded = root.findViewById(R.id.group_expanded);
        this.groupTax = root.findViewById(R.id.group_tax);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * parent is used for layout params. The returned view must be a ConstraintLayout or the cast
     * throws ClassCastException.
     */
    public static RowCasinoTransactionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_casino_transaction, parent, attachToParent);
        return new RowCasinoTransactionBinding((ConstraintLayout) root);
    }
}
