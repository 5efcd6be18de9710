/*
 * RecyclerView adapter for promo banners, sending taps on a promo to a home action handler. The
 * adapter's fixed viewType field, not the type RecyclerView passes in, picks the layout: value 2
 * builds a header row with image, title and two subtitles, other values build a plain image row.
 * Each holder carries a tag, 1 for the header and 0 for the plain row, that onBindViewHolder uses
 * to fill it; Glide loads every promo image from its URL.
 */
package promo2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.home.HomeActionHandler;
import app.ui.binding.CasinoPromoItemBinding;
import app.ui.binding.StandardEventHeaderBinding;
import app.ui.util.ViewUtilsKt2;
import be.evvaria.meridianbet.core.modelui.PromoModelUI;

import co.codemind.meridianbet.pe.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

public final class PromoAdapter extends RecyclerView.Adapter {

    /**
     * Set to 2 in the constructor and never changed, so every holder this adapter creates is a
     * header row.
     */
    public final int viewType;
    public final HomeActionHandler listener;
    /**
     * Public and mutable; nothing here notifies RecyclerView when it changes, so code that
     * replaces or edits it must notify the adapter itself.
     */
    public List items;

    public PromoAdapter(HomeActionHandler handler) {
        this.viewType = 2;
        this.listener = handler;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        PromoViewHolder promoViewHolder = (PromoViewHolder) viewHolder;
        PromoModelUI promoModelUI = (PromoModelUI) this.items.get(pos);
        // The holder's tag, fixed when it was created, decides which binding type the cast below
        // expects.
        switch (promoViewHolder.viewType) {
            case 0: {
                PromoAdapter promoAdapter = promoViewHolder.adapter;
                CasinoPromoItemBinding itemBinding = (CasinoPromoItemBinding) promoViewHolder.binding;
                String imageUrl = promoModelUI.getImageUrl();
                Glide.with(itemBinding.rootView).load(imageUrl).into(itemBinding.promoImage);
                // A plain row is clickable as a whole.
                itemBinding.rootView.setOnClickListener(new PromoClickListener(promoAdapter, promoModelUI, 0));
                break;
            }
            default: {
                StandardEventHeaderBinding headerBinding = (StandardEventHeaderBinding) promoViewHolder.binding;
                PromoAdapter promoAdapter2 = promoViewHolder.adapter;
                RequestBuilder requestBuilder = Glide.with((ConstraintLayout) headerBinding.root).load(promoModelUI.getImageUrl());
                ImageView promoImage = (ImageView) headerBinding.backArrow;
                requestBuilder.into(promoImage);
                // The group kenoWebView is shown only when the title has at least one character
                // and is gone otherwise.
                ViewUtilsKt2.setVisibleOrGone((Group) headerBinding.kenoWebView, promoModelUI.getTitle().length() > 0);
                ((TextView) headerBinding.cardHolder).setText(promoModelUI.getTitle());
                ((TextView) headerBinding.separator).setText(promoModelUI.getSubtitleUp());
                ((TextView) headerBinding.numbersText).setText(promoModelUI.getSubtitleDown());
                // In a header row only the image view takes clicks; both click tags report the
                // same OnPromoClicked event.
                promoImage.setOnClickListener(new PromoClickListener(promoAdapter2, promoModelUI, 1));
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int v) {
        // The parameter v is ignored; the layout follows the adapter's own viewType.
        int viewType = this.viewType;
        if (viewType != 1) {
            if (viewType != 2) {
                // Any value besides 1 and 2 lands here and builds the plain image row.
                CasinoPromoItemBinding inflate = CasinoPromoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new PromoViewHolder(this, inflate, 0);
            }
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_promo_header,
                    parent, false);
            // missingId always names the next child to look up, so the exception below can report
            // which view the layout lacks.
            int missingId = R.id.promo_gradient;
            ImageView viewById = (ImageView) ViewBindings.findChildViewById(inflate, R.id.promo_gradient);
            if (viewById != null) {
                missingId = R.id.promo_image;
                ImageView promoImage = (ImageView) ViewBindings.findChildViewById(inflate, R.id.promo_image);
                if (promoImage != null) {
                    missingId = R.id.promo_subtitle_down;
                    TextView subtitleDown = (TextView) ViewBindings.findChildViewById(inflate, R.id.promo_subtitle_down);
                    if (subtitleDown != null) {
                        missingId = R.id.promo_subtitle_up;
                        TextView subtitleUp = (TextView) ViewBindings.findChildViewById(inflate, R.id.promo_subtitle_up);
                        if (subtitleUp != null) {
                            missingId = R.id.promo_text;
                            TextView promoText = (TextView) ViewBindings.findChildViewById(
                                    inflate,
                                    R.id.promo_text
                            );
                            if (promoText != null) {
                                missingId = R.id.visibility_views;
                                Group visibilityViews = (Group) ViewBindings.findChildViewById(
                                        inflate,
                                        R.id.visibility_views
                                );
                                if (visibilityViews != null) {
                                    ConstraintLayout layout = (ConstraintLayout) inflate;
                                    StandardEventHeaderBinding headerBinding = new StandardEventHeaderBinding(
                                            layout,
                                            promoImage,
                                            subtitleDown,
                                            subtitleUp,
                                            promoText,
                                            visibilityViews,
                                            11
                                    );
                                    // Tag 1 tells onBindViewHolder to treat this holder as a
                                    // header row.
                                    return new PromoViewHolder(this, headerBinding, 1);
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any required child is null; getResourceName turns the id into its full
            // resource name for the message.
            String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        // Value 1 also builds the plain image row, the same as any value other than 2.
        CasinoPromoItemBinding binding = CasinoPromoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new PromoViewHolder(this, binding, 0);
    }
}
