/*
 * Inflates one account-transaction list row and resolves each child once, so the adapter fills it
 * through named fields. Besides the subtype, amount and currency, it keeps label and value pairs
 * for time, id, balance type and tax. It also keeps two ConstraintLayout Groups that show or hide
 * their referenced views together. Lookups are not checked, so an id missing from the layout
 * leaves its field null.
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
 * Binding for row_history_transaction: one account transaction of the transaction report
 * (TransactionHistoryAdapter), with its expanded and tax groups.
 */
public final class RowHistoryTransactionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final TextView textViewSubtype;
    public final TextView textViewAmountValue;
    public final TextView textViewCurrency;
    public final TextView textViewTransactionTime;
    public final TextView textViewTransactionTimeValue;
    public final TextView textViewTransactionId;
    public final TextView textViewTransactionIdValue;
    public final TextView textViewAmount;
    public final TextView textViewBalanceType;
    public final TextView textViewBalanceTypeValue;
    public final TextView textViewTax;
    public final TextView textViewTaxValue;
    public final TextView textViewTaxCurrency;
    /**
     * A ConstraintLayout Group sets the visibility of the views it references as one unit, so
     * visibility set directly on one of those member views can be overridden by its group.
     */
    public final Group groupExpanded;
    public final Group groupTax;

    /**
     * Private, so inflate is the only source of instances. Each field is found under this row's
     * own root, so repeated rows with the same ids stay independent.
     */
    private RowHistoryTransactionBinding(ConstraintLayout root) {
        this.root = root;
        this.imageView = root.findViewById(R.id.image_view);
        this.textViewSubtype = root.findViewById(R.id.text_view_subtype);
        this.textViewAmountValue = root.findViewById(R.id.text_view_amount_value);
        this.textViewCurrency = root.findViewById(R.id.text_view_currency);
        this.textViewTransactionTime = root.findViewById(R.id.text_view_transaction_time);
        this.textViewTransactionTimeValue = root.findViewById(R.id.text_view_transaction_time_value);
        this.textViewTransactionId = root.findViewById(R.id.text_view_transaction_id);
        this.textViewTransactionIdValue = root.findViewById(R.id.text_view_transaction_id_value);
        this.textViewAmount = root.findViewById(R.id.text_view_amount);
        this.textViewBalanceType = root.findViewById(R.id.text_view_balance_type);
        this.textViewBalanceTypeValue = root.findViewById(R.id.text_view_balance_type_value);
        this.textViewTax = root.findViewById(R.id.text_view_tax);
        this.textViewTaxValue = root.findViewById(R.id.text_view_tax_value);
        this.textViewTaxCurrency = root.findViewById(R.id.text_view_tax_currency);
        this.groupExpanded = root.findViewById(R.id.group_expanded);
        this.groupTax = root.findViewById(R.id.group_tax);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates row_history_transaction with parent supplying layout params. A root other than a
     * ConstraintLayout makes the cast throw ClassCastException.
     */
    public static RowHistoryTransactionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_history_transaction, parent, attachToParent);
        return new RowHistoryTransactionBinding((ConstraintLayout) root);
    }
}
