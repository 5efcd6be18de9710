/*
 * Shows the donor list page by page. The caller puts the full list in items, and each loadNextPage
 * call submits a longer prefix of it to the ListAdapter, followed by a load-more row while donors
 * remain. onBindViewHolder renders that row as an underlined green link with a click dispatcher
 * and every other row as a name plus amount and currency. onCreateViewHolder inflates the donor
 * row into an AccountTypeRowBinding held by a DonatorViewHolder.
 */
package app.donation.ui;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.DonatorsUI;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.format.NameResolver;
import app.header.databinding.AccountTypeRowBinding;
import app.ui.click.ClickDispatcher;
import app.ui.util.ViewUtilsKt2;

public final class DonatorsAdapter extends ListAdapter {

    public static final UiItemDiffCallback DIFF_CALLBACK = new UiItemDiffCallback(0);
    /**
     * Number of pages already submitted; it starts at 0 and is only ever incremented.
     */
    public int page;
    /**
     * The full source list; loadNextPage copies it again from index 0 on every call, so it must be
     * filled before paging starts.
     */
    public List items = CollectionsKt.emptyList();
    public final int pageSize;

    public DonatorsAdapter() {
        super(DIFF_CALLBACK);
        pageSize = 50;
    }

    public final void loadNextPage() {
        // With 120 items and page 0, end is 50, so 50 donors plus the load-more row are submitted
        // and page becomes 1; the next calls submit 100 plus the row, then all 120 without it,
        // leaving page at 3.
        int end = (this.page + 1) * this.pageSize;
        ArrayList donatorsUI = new ArrayList();
        for (int i = 0; i < Math.min(end, this.items.size()); ++i) {
            Object object = this.items.get(i);
            donatorsUI.add(object);
        }
        // With empty items nothing is copied, page stays the same and an empty list is submitted.
        if (!donatorsUI.isEmpty()) {
            ++this.page;
            if (donatorsUI.size() < this.items.size()) {
                // trailing "load more" row
                donatorsUI.add(new DonatorsUI(0L, "", "", "", "", true));
            }
        }
        submitList(donatorsUI);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DonatorViewHolder donatorHolder = (DonatorViewHolder) holder;
        DonatorsUI d = (DonatorsUI) getItem(position);

        final AccountTypeRowBinding item = donatorHolder.binding;
        final DonatorsAdapter adapter = donatorHolder.adapter;
        {
            // Rows are recycled between the load-more row and donor rows, so each branch resets
            // the click listener, text color and underline that the other branch sets.
            if (d.isLoading()) {
                item.amountText.setText(NameResolver.resolveAlias("load_more_items"));
                item.typeText.setText("");
                item.amountText.setOnClickListener(new ClickDispatcher(adapter, 26));
                item.amountText.setTextColor(item.rootView.getContext().getColor(R.color.green_17BB00));
                ViewUtilsKt2.underlineText(item.amountText);
            } else {
                item.amountText.setText(d.getFirstName() + " " + d.getLastName());
                String money = d.getMoney();
                String currency = d.getCurrency();
                item.typeText.setText(money + " " + currency);
                item.amountText.setOnClickListener(null);
                item.amountText.setTextColor(item.rootView.getContext().getColor(R.color.donation_description));
                Paint paint = item.amountText.getPaint();
                if (paint != null) {
                    paint.setUnderlineText(false);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(co.codemind.meridianbet.pe.R.layout.row_item_donator, parent, false);
        // The money view is required first, then the name view; id holds the last ID tried, so the
        // exception below names whichever view is missing.
        int id = co.codemind.meridianbet.pe.R.id.text_view_money;
        TextView tv_money = (TextView) ViewBindings.findChildViewById(itemView, id);
        if (tv_money != null) {
            id = co.codemind.meridianbet.pe.R.id.text_view_name;
            TextView tv_name = (TextView) ViewBindings.findChildViewById(itemView, id);
            if (tv_name != null) {
                return new DonatorViewHolder(this, new AccountTypeRowBinding((ConstraintLayout) itemView, tv_money, tv_name, 3));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }
}
