package app.eventrow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.h2_2;
import androidx.recyclerview.widget.t0_2;
import androidx.room.e_2;
import androidx.viewbinding.ViewBindings;

import app.cashout.ActionClickListener;
import app.donation.ui.UiItemDiffCallback;
import app.ui.binding.CasinoPromoItemBinding;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.common.util.ThemeUtil;
import be.evvaria.meridianbet.core.room.model.CasinoSectionProviderModel;

import de.zalvenex.org.bouncycastle.jcajce.provider.asymmetric.a_2;

/**
 * Adapter for casino provider tiles, whose background follows the current light or dark theme.
 */
public final class CasinoProviderAdapter extends t0_2 {
    public final e_2 imageLoader;

    /**
     * Shared diff callback, in mode 14.
     */
    public static final UiItemDiffCallback DIFF_CALLBACK = new UiItemDiffCallback(14);

    public CasinoProviderAdapter(e_2 clientCallbackDispatcher) {
        super(DIFF_CALLBACK);
        this.imageLoader = clientCallbackDispatcher;
    }

    @Override
    public final void onBindViewHolder(h2_2 holder, int position) {
        CasinoProviderViewHolder holder2 = (CasinoProviderViewHolder) holder;
        CasinoSectionProviderModel item = (CasinoSectionProviderModel) getItem(position);
        CasinoPromoItemBinding binding = holder2.binding;
        CasinoProviderAdapter adapter = holder2.adapter;

        View rootLayout = binding.rootLayout;
        Context context = rootLayout.getContext();
        // A null context is treated as light mode.
        boolean isDarkMode = context != null && ThemeUtil.Companion.isNM(context);
        // The logo is loaded with Glide using the row's own context, so the request is tied to
        // that view's lifecycle.
        com.bumptech.glide.b_2.c(binding.rootLayout.getContext()).f(item.getLogoUrl()).C(binding.promoImage);
        rootLayout.setBackgroundResource(isDarkMode ? R.drawable.background_home_provider_dark : R.drawable.background_home_provider_light);

        // Click type 8 forwards the provider model to the adapter.
        rootLayout.setOnClickListener(new ActionClickListener(8, adapter, item));
    }

    @Override
    public final h2_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = a_2.b(parent, co.codemind.meridianbet.pe.R.layout.row_home_casino_provider, parent, false);
        int i = co.codemind.meridianbet.pe.R.id.imageViewProviderLogo;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, co.codemind.meridianbet.pe.R.id.imageViewProviderLogo);
        if (imageView != null) {
            // Only the logo view is required; 2 selects the binding variant.
            return new CasinoProviderViewHolder(this, new CasinoPromoItemBinding((ConstraintLayout) inflate, imageView, 2));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
