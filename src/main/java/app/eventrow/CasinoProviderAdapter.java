/*
 * Shows casino providers as logo tiles. onCreateViewHolder inflates the provider row and requires
 * its logo ImageView. onBindViewHolder loads the CasinoSectionProviderModel's logo with Glide and
 * picks a background that depends on the theme. It also routes the tile click through
 * ActionClickListener with the adapter and item.
 */
package app.eventrow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.bumptech.glide.Glide;

import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBindings;

import app.cashout.ActionClickListener;
import app.donation.ui.UiItemDiffCallback;
import app.ui.binding.CasinoPromoItemBinding;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.common.util.ThemeUtil;
import be.evvaria.meridianbet.core.room.model.CasinoSectionProviderModel;


public final class CasinoProviderAdapter extends ListAdapter<Object, CasinoProviderViewHolder> {
    /**
     * Holds the function passed to the constructor. This class never invokes it; each tile's
     * ActionClickListener receives the adapter itself.
     */
    public final Function1 imageLoader;

    public static final UiItemDiffCallback DIFF_CALLBACK = new UiItemDiffCallback(14);

    public CasinoProviderAdapter(Function1 clientCallbackDispatcher) {
        super((DiffUtil.ItemCallback) DIFF_CALLBACK);
        this.imageLoader = clientCallbackDispatcher;
    }

    @Override
    public final void onBindViewHolder(CasinoProviderViewHolder holder, int position) {
        CasinoProviderViewHolder holder2 = holder;
        CasinoSectionProviderModel item = (CasinoSectionProviderModel) getItem(position);
        CasinoPromoItemBinding binding = holder2.binding;
        CasinoProviderAdapter adapter = holder2.adapter;

        View rootLayout = binding.rootView;
        Context context = rootLayout.getContext();
        // A null context falls back to the light background. Otherwise ThemeUtil.Companion.isNM
        // decides, and a true result gives background_home_provider_dark.
        boolean isDarkMode = context != null && ThemeUtil.Companion.isNM(context);
        // No empty-URL check is made here; the logo URL goes straight to Glide.
        Glide.with(binding.rootView.getContext()).load(item.getLogoUrl()).into(binding.promoImage);
        rootLayout.setBackgroundResource(isDarkMode ? R.drawable.background_home_provider_dark : R.drawable.background_home_provider_light);

        rootLayout.setOnClickListener(new ActionClickListener(8, adapter, item));
    }

    @Override
    public final CasinoProviderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(co.codemind.meridianbet.pe.R.layout.row_home_casino_provider, parent, false);
        int i = co.codemind.meridianbet.pe.R.id.imageViewProviderLogo;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, co.codemind.meridianbet.pe.R.id.imageViewProviderLogo);
        if (imageView != null) {
            return new CasinoProviderViewHolder(this, new CasinoPromoItemBinding((ConstraintLayout) inflate, imageView, 2));
        }
        // Only the logo view is required; if it is missing, its resource name appears in the
        // exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
