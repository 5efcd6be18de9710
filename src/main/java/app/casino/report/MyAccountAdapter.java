/*
 * Lists account menu rows, each showing a localized title chosen from the row's numeric id and
 * reporting taps as MyAccountRowClicked events. Submitted lists are diffed through the shared
 * diffCallback. onCreateViewHolder inflates the row layout and checks it, and onBindViewHolder
 * fills the title and click handler of the recycled AccountRowViewHolder. The callback given to
 * the constructor receives every tap.
 */
package app.casino.report;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.MyAccountRowUI;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function1;

import app.donation.ui.UiItemDiffCallback;
import app.format.NameResolver;
import app.ui.binding.CardRowBinding;

import android.view.LayoutInflater;

public final class MyAccountAdapter extends ListAdapter {
    /**
     * One diff callback shared by all instances of this adapter; ListAdapter uses it to compute
     * updates when a new list is submitted.
     */
    public static final UiItemDiffCallback diffCallback = new UiItemDiffCallback(3);
    /**
     * Called with a MyAccountRowClicked carrying the tapped row's id.
     */
    public final Function1 onRowClicked;

    public MyAccountAdapter(Function1 onRowClicked) {
        super(diffCallback);
        this.onRowClicked = onRowClicked;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder returns only AccountRowViewHolder or throws, so this cast holds; the
        // item cast needs the submitted list to contain only MyAccountRowUI.
        AccountRowViewHolder accountRowViewHolder = (AccountRowViewHolder) holder;
        MyAccountRowUI myAccountRowUI = (MyAccountRowUI) getItem(position);
        CardRowBinding cardRowBinding = accountRowViewHolder.binding;
        MyAccountAdapter myAccountAdapter = accountRowViewHolder.adapter;
        NameResolver nameResolver = NameResolver.instance;
        Context context = cardRowBinding.rootView.getContext();
        TextView textView = cardRowBinding.textViewTitle;
        int id2 = myAccountRowUI.getId();
        // Maps known row ids to string resources; for example 37 gives change_password, 1002 gives
        // label_deposit, and both 1003 and 1025 give casino_promotion, while an unlisted id such
        // as 1018 yields null.
        Integer labelRes = id2 != 37 ? id2 != 44 ? id2 != 53 ? id2 != 1006 ? id2 != 1002 ? id2 != 1003 ? id2 != 1008 ? id2 != 1009 ? id2 != 1010 ? id2 != 1011 ? id2 != 1012 ? id2 != 1013 ? id2 != 1014 ? id2 != 1015 ? id2 != 1016 ? id2 != 1017 ? id2 != 1019 ? id2 != 1020 ? id2 != 1021 ? id2 != 1022 ? id2 != 1023 ? id2 != 1024 ? id2 != 1025 ? id2 != 1026 ? id2 != 1027 ? id2 != 1028 ? null : Integer.valueOf(R.string.sumsub_verification) : Integer.valueOf(R.string.sumsub_verification) : Integer.valueOf(R.string.pause_limit) : Integer.valueOf(R.string.casino_promotion) : Integer.valueOf(R.string.my_bank_accounts) : Integer.valueOf(R.string.personal_limits_availability_period) : Integer.valueOf(R.string.personal_limits_session_duration) : Integer.valueOf(R.string.personal_limits_exclusion) : Integer.valueOf(R.string.personal_limits_transaction) : Integer.valueOf(R.string.payout_retail_tickets) : Integer.valueOf(R.string.settings_label) : Integer.valueOf(R.string.push_notifications_settings) : Integer.valueOf(R.string.sport_bonus_promotion) : Integer.valueOf(R.string.casino_transactions) : Integer.valueOf(R.string.transaction_history) : Integer.valueOf(R.string.ticket_history) : Integer.valueOf(R.string.payout_tickets) : Integer.valueOf(R.string.money_transfer) : Integer.valueOf(R.string.personal_limits) : Integer.valueOf(R.string.label_withdraw) : Integer.valueOf(R.string.casino_promotion) : Integer.valueOf(R.string.label_deposit) : Integer.valueOf(R.string.personal_details) : Integer.valueOf(R.string.missions_label) : Integer.valueOf(R.string.label_donate) : Integer.valueOf(R.string.change_password);
        // A null label leaves the title empty instead of failing, so unknown row ids still render
        // as blank rows.
        textView.setText(labelRes != null ? NameResolver.resolveResourceName(labelRes.intValue(), context) : "");
        // The listener is replaced on every bind so a recycled view reports the id of the row it
        // now shows, not of an earlier one.
        cardRowBinding.rootView.setOnClickListener(v -> myAccountAdapter.onRowClicked.invoke(new MyAccountRowClicked(myAccountRowUI.getId())));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(co.codemind.meridianbet.pe.R.layout.row_my_account, viewGroup, false);
        // id tracks the child being checked, so the exception below names the first missing one.
        int id = co.codemind.meridianbet.pe.R.id.cardview;
        if (((MaterialCardView) ViewBindings.findChildViewById(view, co.codemind.meridianbet.pe.R.id.cardview)) != null) {
            id = co.codemind.meridianbet.pe.R.id.layout;
            if (((ConstraintLayout) ViewBindings.findChildViewById(view, co.codemind.meridianbet.pe.R.id.layout)) != null) {
                id = co.codemind.meridianbet.pe.R.id.right_arrow;
                if (((ImageView) ViewBindings.findChildViewById(view, co.codemind.meridianbet.pe.R.id.right_arrow)) != null) {
                    id = co.codemind.meridianbet.pe.R.id.textview_name;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, co.codemind.meridianbet.pe.R.id.textview_name);
                    if (textView != null) {
                        // Only the name text view is kept in the binding; the card, layout and
                        // arrow just have to exist.
                        return new AccountRowViewHolder(this, new CardRowBinding((ConstraintLayout) view, textView, 5));
                    }
                }
            }
        }
        // Reached only when the inflated layout lacks one of the four children; the message gives
        // that child's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
