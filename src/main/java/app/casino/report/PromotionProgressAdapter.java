/*
 * Shows the casino promotion progress list, which mixes header rows, progress item rows and an
 * empty placeholder. getItemViewType turns each item's class into a view type code,
 * onCreateViewHolder builds the matching holder for that code, and onBindViewHolder passes the
 * item to that holder's bind. Submitted lists are diffed through the shared diffCallback. The
 * MenuStateHandler given to the constructor is kept in listener.
 */
package app.casino.report;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgresHeaderUI;
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI;
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressUI;
import be.evvaria.meridianbet.core.modelui.EmptyPlaceholder;

import co.codemind.meridianbet.pe.R;

import app.account.ui.MenuStateHandler;
import app.donation.ui.UiItemDiffCallback;
import app.ui.binding.CasinoPromotionProgressBinding;
import app.ui.binding.EventRowBinding2;
import app.ui.binding.StandardEventHeaderBinding;

public final class PromotionProgressAdapter extends ListAdapter {
    /**
     * Shared by every instance of this adapter; ListAdapter uses it to diff submitted lists.
     */
    public static final UiItemDiffCallback diffCallback = new UiItemDiffCallback(1);
    public final MenuStateHandler listener;

    public PromotionProgressAdapter(MenuStateHandler menuStateHandler) {
        super(diffCallback);
        this.listener = menuStateHandler;
    }

    @Override
    public final int getItemViewType(int position) {
        // Codes are header 1, progress item 2 and EmptyPlaceholder 3; any other item type also
        // gets 2, so it is drawn as a progress item.
        CasinoPromotionProgressUI item = (CasinoPromotionProgressUI) getItem(position);
        if (item instanceof CasinoPromotionProgresHeaderUI) {
            return 1;
        }
        if (item instanceof CasinoPromotionProgressItemUI) {
            return 2;
        }
        return item instanceof EmptyPlaceholder ? 3 : 2;
    }

    /**
     * Every holder from onCreateViewHolder must extend PromotionProgressViewHolder, because
     * binding goes through its bind method; the header and placeholder holders do.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((PromotionProgressViewHolder) holder).bind((CasinoPromotionProgressUI) getItem(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Header layout binding: each required child is looked up in turn, and id holds the id of
        // the one being checked so the error names the view that is missing.
        if (viewType == 1) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_casino_promotion_progress_title, viewGroup, false);
            int id = R.id.image_view_status_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_status_icon);
            if (imageView != null) {
                // The inflated root is itself the ConstraintLayout, so it is passed twice into the
                // binding below.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                id = R.id.text_view_status;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_status);
                if (textView != null) {
                    id = R.id.text_view_title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_title);
                    if (textView2 != null) {
                        id = R.id.view_status;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.view_status);
                        if (constraintLayout2 != null) {
                            StandardEventHeaderBinding standardEventHeaderBinding = new StandardEventHeaderBinding(constraintLayout, imageView, constraintLayout, textView, textView2, constraintLayout2, 9);
                            return new PromotionHeaderViewHolder(this, standardEventHeaderBinding);
                        }
                    }
                }
            }
            // Reached only when one of the four header children is absent; id then holds that
            // child's id.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Type 2 builds a progress item holder from a newly inflated progress row binding.
        if (viewType == 2) {
            return new CasinoPromotionProgressViewHolder(this, CasinoPromotionProgressBinding.inflatePromotionProgress(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        }
        // Type 3 gets the placeholder holder; any other unknown code falls back to a progress item
        // holder, matching the fallback in getItemViewType.
        return viewType != 3 ? new CasinoPromotionProgressViewHolder(this, CasinoPromotionProgressBinding.inflatePromotionProgress(LayoutInflater.from(viewGroup.getContext()), viewGroup)) : new EmptyPlaceholderViewHolder(EventRowBinding2.inflateFakeFirstEvent(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
