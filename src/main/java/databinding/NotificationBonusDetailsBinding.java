/*
 * Binds a LinearLayout holding twelve label and value TextView pairs: min and max price, plus from
 * and to bounds for max payout, number of winners, price per item, combo count and pay-in. inflate
 * creates the tree and delegates to bind, which resolves all twenty-four children through the
 * shared find helper. bind then passes them to the private constructor in the same order the
 * fields are declared.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.codemind.meridianbet.pe.R;

/**
 * View binding for notification_bonus_details: a bonus notification's limits, a label and a value a row.
 */
public final class NotificationBonusDetailsBinding implements ViewBinding {
    /**
     * Each field without a Value suffix pairs with the same-named field that has one; the pairing
     * rests on names and argument position only, as nothing in the code links the two views.
     */
    private final LinearLayout rootView;
    public final TextView minPrice;
    public final TextView minPriceValue;
    public final TextView maxPrice;
    public final TextView maxPriceValue;
    public final TextView maxPayoutFrom;
    public final TextView maxPayoutFromValue;
    public final TextView maxPayoutTo;
    public final TextView maxPayoutToValue;
    public final TextView minNoWinnersFrom;
    public final TextView minNoWinnersFromValue;
    public final TextView minNoWinnersTo;
    public final TextView minNoWinnersToValue;
    public final TextView minPricePerItemFrom;
    public final TextView minPricePerItemFromValue;
    public final TextView minPricePerItemTo;
    public final TextView minPricePerItemToValue;
    public final TextView noComboFrom;
    public final TextView noComboFromValue;
    public final TextView noComboTo;
    public final TextView noComboToValue;
    public final TextView payinFrom;
    public final TextView payinFromValue;
    public final TextView payinTo;
    public final TextView payinToValue;

    /**
     * Parameter order must match the argument order in bind exactly: all twenty-four parameters
     * are TextView, so swapping two compiles cleanly yet wires the wrong views to the fields.
     */
    private NotificationBonusDetailsBinding(LinearLayout rootView, TextView minPrice, TextView minPriceValue, TextView maxPrice, TextView maxPriceValue, TextView maxPayoutFrom, TextView maxPayoutFromValue, TextView maxPayoutTo, TextView maxPayoutToValue, TextView minNoWinnersFrom, TextView minNoWinnersFromValue, TextView minNoWinnersTo, TextView minNoWinnersToValue, TextView minPricePerItemFrom, TextView minPricePerItemFromValue, TextView minPricePerItemTo, TextView minPricePerItemToValue, TextView noComboFrom, TextView noComboFromValue, TextView noComboTo, TextView noComboToValue, TextView payinFrom, TextView payinFromValue, TextView payinTo, TextView payinToValue) {
        this.rootView = rootView;
        this.minPrice = minPrice;
        this.minPriceValue = minPriceValue;
        this.maxPrice = maxPrice;
        this.maxPriceValue = maxPriceValue;
        this.maxPayoutFrom = maxPayoutFrom;
        this.maxPayoutFromValue = maxPayoutFromValue;
        this.maxPayoutTo = maxPayoutTo;
        this.maxPayoutToValue = maxPayoutToValue;
        this.minNoWinnersFrom = minNoWinnersFrom;
        this.minNoWinnersFromValue = minNoWinnersFromValue;
        this.minNoWinnersTo = minNoWinnersTo;
        this.minNoWinnersToValue = minNoWinnersToValue;
        this.minPricePerItemFrom = minPricePerItemFrom;
        this.minPricePerItemFromValue = minPricePerItemFromValue;
        this.minPricePerItemTo = minPricePerItemTo;
        this.minPricePerItemToValue = minPricePerItemToValue;
        this.noComboFrom = noComboFrom;
        this.noComboFromValue = noComboFromValue;
        this.noComboTo = noComboTo;
        this.noComboToValue = noComboToValue;
        this.payinFrom = payinFrom;
        this.payinFromValue = payinFromValue;
        this.payinTo = payinTo;
        this.payinToValue = payinToValue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NotificationBonusDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent's layout params are used, then added to parent only when
        // attachToParent is true; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.notification_bonus_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run top to bottom and the first missing id throws from find, so the exception names
     * the earliest missing view in this order and later ids are not checked at all.
     */
    public static NotificationBonusDetailsBinding bind(View root) {
        TextView minPrice = find(root, R.id.min_price);
        TextView minPriceValue = find(root, R.id.min_price_value);
        TextView maxPrice = find(root, R.id.max_price);
        TextView maxPriceValue = find(root, R.id.max_price_value);
        TextView maxPayoutFrom = find(root, R.id.max_payout_from);
        TextView maxPayoutFromValue = find(root, R.id.max_payout_from_value);
        TextView maxPayoutTo = find(root, R.id.max_payout_to);
        TextView maxPayoutToValue = find(root, R.id.max_payout_to_value);
        TextView minNoWinnersFrom = find(root, R.id.min_no_winners_from);
        TextView minNoWinnersFromValue = find(root, R.id.min_no_winners_from_value);
        TextView minNoWinnersTo = find(root, R.id.min_no_winners_to);
        TextView minNoWinnersToValue = find(root, R.id.min_no_winners_to_value);
        TextView minPricePerItemFrom = find(root, R.id.min_price_per_item_from);
        TextView minPricePerItemFromValue = find(root, R.id.min_price_per_item_from_value);
        TextView minPricePerItemTo = find(root, R.id.min_price_per_item_to);
        TextView minPricePerItemToValue = find(root, R.id.min_price_per_item_to_value);
        TextView noComboFrom = find(root, R.id.no_combo_from);
        TextView noComboFromValue = find(root, R.id.no_combo_from_value);
        TextView noComboTo = find(root, R.id.no_combo_to);
        TextView noComboToValue = find(root, R.id.no_combo_to_value);
        TextView payinFrom = find(root, R.id.payin_from);
        TextView payinFromValue = find(root, R.id.payin_from_value);
        TextView payinTo = find(root, R.id.payin_to);
        TextView payinToValue = find(root, R.id.payin_to_value);
        // Reached only after all twenty-four lookups succeed; the root is cast to LinearLayout, so
        // a root of another type throws ClassCastException at this point.
        return new NotificationBonusDetailsBinding((LinearLayout) root, minPrice, minPriceValue, maxPrice, maxPriceValue, maxPayoutFrom, maxPayoutFromValue, maxPayoutTo, maxPayoutToValue, minNoWinnersFrom, minNoWinnersFromValue, minNoWinnersTo, minNoWinnersToValue, minPricePerItemFrom, minPricePerItemFromValue, minPricePerItemTo, minPricePerItemToValue, noComboFrom, noComboFromValue, noComboTo, noComboToValue, payinFrom, payinFromValue, payinTo, payinToValue);
    }

    /**
     * T is inferred from the assignment target at each call site, so every caller picks its own
     * view type. Because of erasure, a found view of another class fails with ClassCastException
     * at the caller's assignment, not inside this method. On null, getResourceName turns the
     * numeric id into its readable resource name for the message.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
