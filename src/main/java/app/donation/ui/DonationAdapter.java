/*
 * Binds donation campaigns into rows of a RecyclerView list. ListAdapter diffs submitted
 * DonationUI lists with the shared callback, onCreateViewHolder inflates the donation row and
 * packs its required children into a GamePlaceholderBinding held by a DonationViewHolder, and
 * onBindViewHolder fills that binding from the item at the position. Pressing the donate button
 * sends an OnDonationClicked event carrying the bound item to the FragmentEventHandler given at
 * construction. A finished campaign swaps the donate button for a finished panel that shows a
 * title and the donated sum with its currency.
 */
package app.donation.ui;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.DonationUI;
import be.evvaria.meridianbet.shared.ui.view.widget.donate.DonateButton;

import app.braratro.ItemDiffCallback;
import app.format.NameResolver;
import app.format.TicketFormatUtils;
import app.ui.FragmentEventHandler;
import app.ui.binding.GamePlaceholderBinding;
import app.ui.util.ViewUtilsKt2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import kotlin.Unit;

public final class DonationAdapter extends ListAdapter {

    /**
     * One static diff callback instance is shared by every adapter of this type and handed to the
     * ListAdapter constructor.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(29);
    /**
     * Receives every donate-button event; onBindViewHolder reaches it through the holder's adapter
     * reference rather than through this directly.
     */
    public final FragmentEventHandler listener;

    public DonationAdapter(final FragmentEventHandler listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both casts assume every holder came from onCreateViewHolder and every submitted item is
        // a DonationUI; any other type fails here with ClassCastException.
        DonationViewHolder donationHolder = (DonationViewHolder) holder;
        DonationUI d = (DonationUI) getItem(position);

        final GamePlaceholderBinding item = donationHolder.binding;
        final DonationAdapter adapter = donationHolder.adapter;
        {
            Context context = item.rootView.getContext();
            ((DonateButton) item.viewPlaceholder2).applyActiveState(d.getActive());
            // Glide loads the image asynchronously into the row's image view, with the automatic
            // disk cache strategy letting Glide choose caching per resource.
            Glide.with(item.rootView.getContext()).load(d.getImage()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into((ImageView) item.viewPlaceholder1);
            ((TextView) item.viewPlaceholder0).setText(d.getShortDescription());
            ((TextView) item.viewPlaceholder4).setText(Html.fromHtml(d.getLongDescription(), 63));
            ((DonateButton) item.viewPlaceholder2).event = v -> {
                // The lambda captures this bind's item, and each bind replaces the button's event,
                // so a recycled row always reports the item it currently shows.
                adapter.listener.invoke(new OnDonationClicked(d));
                return Unit.INSTANCE;
            };
            // The two visibility calls are complementary: an active campaign shows its button and
            // removes the finished panel from layout, while a finished one keeps the button's
            // space but hides it and shows the panel.
            ViewUtilsKt2.setVisibleOrInvisible((DonateButton) item.viewPlaceholder2, !d.isFinished());
            ViewUtilsKt2.setVisibleOrGone((ConstraintLayout) item.viewPlaceholder3, d.isFinished());
            ((TextView) item.viewPlaceholder5).setText(
                    NameResolver.resolveResourceName(R.string.label_donation_finished_title, context));
            String s = NameResolver.resolveResourceName(
                    R.string.label_donation_finished_sum, context);
            // The value line joins the label, the formatted sum and the currency code with single
            // spaces, so label L, sum S and currency EUR give "L S EUR".
            String sum = TicketFormatUtils.formatTwoDecimalsCeiling(d.getDonatedSum());
            String currency = d.getCurrencyIso();
            ((TextView) item.viewPlaceholder6).setText(s + " " + sum + " " + currency);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, because RecyclerView adds the
        // item view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                co.codemind.meridianbet.pe.R.layout.row_donation, parent, false);
        // Each required child is looked up in turn and id always keeps the last ID tried, so when
        // a lookup returns null the exception below names exactly that missing view.
        int id = co.codemind.meridianbet.pe.R.id.button_donate;
        DonateButton buttonDonate = ViewBindings.findChildViewById(itemView, id);
        if (buttonDonate != null) {

            id = co.codemind.meridianbet.pe.R.id.card_view_image;
            CardView imageView = ViewBindings.findChildViewById(itemView, id);
            if (imageView != null) {

                id = co.codemind.meridianbet.pe.R.id.image_view_main;
                ImageView imageView2 = ViewBindings.findChildViewById(itemView, id);
                if (imageView2 != null) {

                    id = co.codemind.meridianbet.pe.R.id.layout_finished;
                    ConstraintLayout layoutFinished = ViewBindings.findChildViewById(itemView, id);
                    if (layoutFinished != null) {

                        id = co.codemind.meridianbet.pe.R.id.text_view_desc_donation;
                        TextView textViewDesc = ViewBindings.findChildViewById(itemView, id);
                        if (textViewDesc != null) {

                            id = co.codemind.meridianbet.pe.R.id.text_view_finished_donation_title;
                            TextView textViewFinishedTitle = ViewBindings.findChildViewById(itemView, id);
                            if (textViewFinishedTitle != null) {

                                id = co.codemind.meridianbet.pe.R.id.text_view_finished_donation_value;
                                TextView textViewFinishedValue = ViewBindings.findChildViewById(itemView, id);
                                if (textViewFinishedValue != null) {

                                    id = co.codemind.meridianbet.pe.R.id.text_view_title_donation;
                                    TextView textViewTitle = ViewBindings.findChildViewById(itemView, id);
                                    if (textViewTitle != null) {

                                        ConstraintLayout rootView = (ConstraintLayout) itemView;
                                        // The binding is built only after every lookup has found
                                        // its view.
                                        GamePlaceholderBinding binding = new GamePlaceholderBinding(
                                                rootView,
                                                buttonDonate,
                                                imageView2,
                                                layoutFinished,
                                                textViewDesc,
                                                textViewFinishedTitle,
                                                textViewFinishedValue,
                                                textViewTitle
                                        );
                                        return new DonationViewHolder(this, binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup failed; the message carries the resource name of that
        // view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(
                itemView.getResources().getResourceName(id)));
    }
}
