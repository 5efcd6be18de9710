/*
 * Shows mission categories through a ListAdapter, so list updates are diffed by the supplied
 * callback. onCreateViewHolder inflates the mission row, looks up each required child in a fixed
 * order and wraps them in a MultiLayoutBinding. The first missing child aborts creation with its
 * resource name. onBindViewHolder fills the name, award text, CTA label and image, picks a light
 * or dark background from the night-mode check, and gives the CTA view an ActionClickListener
 * built with this adapter and the item.
 */
package app.casino.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewbinding.ViewBindings;

import app.cashout.ActionClickListener;

import app.donation.ui.UiItemDiffCallback;

import app.ui.binding.MultiLayoutBinding;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.common.util.ThemeUtil;
import be.evvaria.meridianbet.core.modelui.missions.MissionsPerCategoryUI;

import com.bumptech.glide.Glide;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

public final class MissionsAdapter extends ListAdapter {
    /**
     * Shared diff callback built with argument 19, available for callers to pass to the
     * constructor.
     */
    public static final UiItemDiffCallback DIFF_CALLBACK = new UiItemDiffCallback(19);
    /**
     * Public and non-final, so an owner can assign it after construction.
     */
    public Function1 onItemClick;

    public MissionsAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(co.codemind.meridianbet.pe.R.layout.row_home_casino_mission, parent, false);
        // Tracks the view being looked up so a missing one can be reported by name.
        int id = co.codemind.meridianbet.pe.R.id.image_view_mission_icon;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(view,
                co.codemind.meridianbet.pe.R.id.image_view_mission_icon);
        // Each lookup runs only if the one before found its view, so when the chain falls through,
        // id names the first missing view.
        if (iconView != null) {
            id = co.codemind.meridianbet.pe.R.id.text_view_cta_link;
            TextView ctaLinkView = (TextView) ViewBindings.findChildViewById(view,
                    co.codemind.meridianbet.pe.R.id.text_view_cta_link);
            if (ctaLinkView != null) {
                id = co.codemind.meridianbet.pe.R.id.text_view_description;
                TextView descriptionView = (TextView) ViewBindings.findChildViewById(view,
                        co.codemind.meridianbet.pe.R.id.text_view_description);
                if (descriptionView != null) {
                    id = co.codemind.meridianbet.pe.R.id.text_view_name;
                    TextView nameView = (TextView) ViewBindings.findChildViewById(view,
                            co.codemind.meridianbet.pe.R.id.text_view_name);
                    if (nameView != null) {
                        id = co.codemind.meridianbet.pe.R.id.view_background;
                        ConstraintLayout backgroundLayout = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                co.codemind.meridianbet.pe.R.id.view_background);
                        if (backgroundLayout != null) {
                            id = co.codemind.meridianbet.pe.R.id.view_cta_button;
                            View ctaButton = ViewBindings.findChildViewById(view,
                                    co.codemind.meridianbet.pe.R.id.view_cta_button);
                            if (ctaButton != null) {
                                // All six children exist at this point; the row root must be a
                                // ConstraintLayout, or this cast throws ClassCastException.
                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                // Arguments are positional, so reordering them moves views between
                                // the binding fields that onBindViewHolder reads.
                                MultiLayoutBinding binding = new MultiLayoutBinding(rootLayout, iconView, ctaLinkView,
                                        descriptionView, (View) nameView, (View) backgroundLayout, ctaButton, 11);
                                return new MissionViewHolder(this, binding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MissionViewHolder viewHolder = (MissionViewHolder) holder;
        // getItem reads the list last submitted to the ListAdapter, and each entry must be a
        // MissionsPerCategoryUI.
        MissionsPerCategoryUI item = (MissionsPerCategoryUI) getItem(position);
        MultiLayoutBinding binding = viewHolder.binding;
        MissionsAdapter adapter = viewHolder.adapter;
        // Night mode is checked on every bind, so recycled rows follow theme changes.
        boolean isNightModeIn = ThemeUtil.Companion.isNM(binding.root.getContext());
        ((TextView) binding.headerView).setText(item.getName());
        ((TextView) binding.buttonView).setText(item.getAwardDescription());
        binding.titleView.setText(item.getCtaName());
        // Targeting the view lets Glide replace an earlier request on a recycled row.
        Glide.with(binding.root.getContext()).load(item.getImageUrl()).into((ImageView) binding.iconView);
        // A fresh listener is set on every bind, so a recycled row never keeps the previous item.
        binding.actionView.setOnClickListener(new ActionClickListener(12, adapter, item));
        ((ConstraintLayout) binding.messageView).setBackgroundResource(isNightModeIn ? R.drawable.casino_mission_background_dark : R.drawable.casino_mission_background_light);
    }
}
