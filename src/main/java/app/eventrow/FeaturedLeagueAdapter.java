/*
 * Shows featured leagues as cards with the league caption, a sport icon, a localized sport name
 * and a region flag. onCreateViewHolder inflates the row and checks six child views, then builds
 * an ImageTextRowBinding inside a SportsHeaderViewHolder. onBindViewHolder fills the row from a
 * NavigationItemUI and routes the card click through ActionClickListener with the adapter and
 * item. Items that are NavigationUI but not NavigationItemUI are left unbound.
 */
package app.eventrow;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import app.cashout.ActionClickListener;
import app.donation.ui.UiItemDiffCallback;
import app.format.NameResolver;
import app.format.SportInfo;
import kotlin.jvm.functions.Function1;
import app.ui.binding.ImageTextRowBinding;
import app.ui.util.FlagResolver;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.NavigationItemUI;
import be.evvaria.meridianbet.core.modelui.NavigationUI;

import com.google.android.material.card.MaterialCardView;

import app.ui.util.ViewInflater;

public final class FeaturedLeagueAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final Function1 clickListener;

    public static final UiItemDiffCallback DIFF_CALLBACK = new UiItemDiffCallback(10);

    public FeaturedLeagueAdapter(Function1 clickListener) {
        super(DIFF_CALLBACK);
        this.clickListener = clickListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SportsHeaderViewHolder sportsHeaderViewHolder = (SportsHeaderViewHolder) holder;
        NavigationUI item = (NavigationUI) getItem(position);
        // Such items return early, so a recycled holder keeps whatever the previous item put in
        // it, including its click listener.
        if (!(item instanceof NavigationItemUI)) {
            return;
        }
        ImageTextRowBinding binding = sportsHeaderViewHolder.binding;
        FeaturedLeagueAdapter adapter = sportsHeaderViewHolder.listener;
        NavigationItemUI navigationItem = (NavigationItemUI) item;
        binding.text1.setText(navigationItem.getCaption());
        // The sport id drives both the icon resource and the sport name; the name passes through
        // NameResolver.resolveAlias before display.
        binding.image2.setImageResource(SportInfo.getSportIcon(navigationItem.getSportId()));
        binding.text2.setText(NameResolver.resolveAlias(SportInfo.getSportName(navigationItem.getSportId())));
        ImageView flagImage = binding.image1;
        String regionIconName = navigationItem.getRegionIconName();
        // If the flag lookup fails, whether it returns null or throws, the row shows flag_world
        // instead of keeping a flag from a recycled item.
        try {
            Integer flagResource = FlagResolver.getCountryFlag(regionIconName);
            flagImage.setImageResource(flagResource != null ? flagResource.intValue() : R.drawable.flag_world);
        } catch (Exception e) {
            flagImage.setImageResource(R.drawable.flag_world);
        }
        binding.rootView.setOnClickListener(new ActionClickListener(6, adapter, navigationItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = ViewInflater.inflate(parent, co.codemind.meridianbet.pe.R.layout.row_featured_league, parent, false);
        int i = co.codemind.meridianbet.pe.R.id.cardview;
        if (((MaterialCardView) ViewBindings.findChildViewById(inflate, co.codemind.meridianbet.pe.R.id.cardview)) != null) {
            i = co.codemind.meridianbet.pe.R.id.constraint_layout;
            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, co.codemind.meridianbet.pe.R.id.constraint_layout)) != null) {
                i = co.codemind.meridianbet.pe.R.id.image_view_background;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, co.codemind.meridianbet.pe.R.id.image_view_background);
                if (imageView != null) {
                    i = co.codemind.meridianbet.pe.R.id.image_view_sport_icon_real;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, co.codemind.meridianbet.pe.R.id.image_view_sport_icon_real);
                    if (imageView2 != null) {
                        i = co.codemind.meridianbet.pe.R.id.text_view_league_name;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, co.codemind.meridianbet.pe.R.id.text_view_league_name);
                        if (textView != null) {
                            i = co.codemind.meridianbet.pe.R.id.text_view_sport_name;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, co.codemind.meridianbet.pe.R.id.text_view_sport_name);
                            if (textView2 != null) {
                                return new SportsHeaderViewHolder(this, new ImageTextRowBinding((ConstraintLayout) inflate, imageView, imageView2, textView, textView2, 1));
                            }
                        }
                    }
                }
            }
        }
        // Each check first stores the id it tests in i. If cardview passes but constraint_layout
        // is absent, the message names constraint_layout. The card and constraint layouts must
        // exist but are not kept in the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
