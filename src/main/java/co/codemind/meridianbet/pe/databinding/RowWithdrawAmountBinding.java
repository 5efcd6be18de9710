/*
 * Binds the row_withdraw_amount layout's title, amount input, withdraw-all button and amount
 * labels to typed fields. There is no inflate method. The row is reached through
 * FragmentWithdrawDetailsBinding.bind, which finds the withdraw_amount_row view and passes it
 * here. bind then looks up the seven ids inside that view the same way, failing on the first
 * missing one.
 */
package co.codemind.meridianbet.pe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget;

import co.codemind.meridianbet.pe.R;

/**
 * View binding of layout row_withdraw_amount (the amount row of WithdrawDetailsFragment).
 */
public final class RowWithdrawAmountBinding implements ViewBinding {
    /**
     * The row view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;
    public final TextView textviewTitle;
    /**
     * The amount entry widget, found by id edit_text.
     */
    public final PaymentAmountRowWidget editText;
    public final Button btnWithdrawAll;
    public final TextView textViewMinAmount;
    public final TextView textViewMaxAmount;
    public final TextView textviewAmount;
    public final TextView textViewAvailableAmount;

    /**
     * Private; only bind creates it, after every lookup has succeeded.
     */
    private RowWithdrawAmountBinding(ConstraintLayout rootView, TextView textviewTitle, PaymentAmountRowWidget editText, Button btnWithdrawAll, TextView textViewMinAmount, TextView textViewMaxAmount, TextView textviewAmount, TextView textViewAvailableAmount) {
        this.rootView = rootView;
        this.textviewTitle = textviewTitle;
        this.editText = editText;
        this.btnWithdrawAll = btnWithdrawAll;
        this.textViewMinAmount = textViewMinAmount;
        this.textViewMaxAmount = textViewMaxAmount;
        this.textviewAmount = textviewAmount;
        this.textViewAvailableAmount = textViewAvailableAmount;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RowWithdrawAmountBinding bind(View root) {
        // views[i] fills constructor argument i + 1, so ids[2] btn_withdraw_all becomes
        // btnWithdrawAll; the casts below depend on this order.
        int[] ids = {R.id.textview_title, R.id.edit_text, R.id.btn_withdraw_all, R.id.text_view_min_amount, R.id.text_view_max_amount, R.id.textview_amount, R.id.text_view_available_amount};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // The passed view must be a ConstraintLayout, so the outer layout's withdraw_amount_row
        // must be one, or a ClassCastException is thrown.
        return new RowWithdrawAmountBinding((ConstraintLayout) root,
                (TextView) views[0],
                (PaymentAmountRowWidget) views[1],
                (Button) views[2],
                (TextView) views[3],
                (TextView) views[4],
                (TextView) views[5],
                (TextView) views[6]);
    }
}
