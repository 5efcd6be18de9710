/*
 * Shows free-spin games as fixed-width image tiles in a RecyclerView list. onCreateViewHolder
 * inflates the row layout, looks up the icon and name views, and wraps them in a binding held by a
 * FreeSpinViewHolder. onBindViewHolder then fills that binding from the item at the position. List
 * changes are diffed through the shared DIFF_CALLBACK, and each bind reads the adapter's
 * useWhiteText flag through the holder's back-reference.
 */
package notifications.ui;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.donation.ui.UiItemDiffCallback;
import app.ui.binding.ShapeableImageBinding;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.api.dto.response.FreeSpinGame;
import be.evvaria.meridianbet.core.api.dto.response.FreeSpinGameUI;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;


public final class FreeSpinGameAdapter extends ListAdapter {
    public final boolean useWhiteText;

    /**
     * A single static instance is shared by every adapter; the constructor hands it to
     * ListAdapter, which uses it to work out item changes when a new list is submitted.
     */
    public static final UiItemDiffCallback DIFF_CALLBACK = new UiItemDiffCallback(17);

    /**
     * When useWhiteText is true, game names are drawn in the white colour resource instead of the layout
     * default.
     */
    public FreeSpinGameAdapter(boolean useWhiteText) {
        super(DIFF_CALLBACK);
        this.useWhiteText = useWhiteText;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FreeSpinViewHolder freeSpinViewHolder = (FreeSpinViewHolder) holder;
        FreeSpinGame freeSpinGame = (FreeSpinGame) getItem(position);
        ShapeableImageBinding binding = freeSpinViewHolder.binding;
        // Items that are a plain FreeSpinGame and not a FreeSpinGameUI are left unbound, so a
        // recycled view keeps whatever the previous item put into it.
        if (freeSpinGame instanceof FreeSpinGameUI) {
            TextView gameNameView = binding.titleView;
            ShapeableImageView imageView = binding.imageView;
            View view = binding.root;
            FreeSpinGameUI freeSpinGameUI = (FreeSpinGameUI) freeSpinGame;
            gameNameView.setText(freeSpinGameUI.getGameName());
            // The colour is only ever set, never reset. Because the flag is final per adapter,
            // every holder of one adapter shows names in the same colour.
            if (freeSpinViewHolder.adapter.useWhiteText) {
                binding.titleView.setTextColor(view.getContext().getColor(R.color.my_custom_white_color));
            }
            // The shape is rebuilt from the image's current appearance with only the corner sizes
            // changed to 8 px, so its other shape settings are kept.
            ShapeAppearanceModel.Builder builder = imageView.getShapeAppearanceModel().toBuilder();
            builder.setAllCornerSizes(8.0f);
            imageView.setShapeAppearanceModel(builder.build());
            // Glide loads the image URL asynchronously into the view, with the request tied to the
            // row view's context.
            com.bumptech.glide.Glide.with(view.getContext()).load(freeSpinGameUI.getImageUrl()).into(imageView);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so that the RecyclerView itself adds the row to the parent later.
        View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(co.codemind.meridianbet.pe.R.layout.row_free_spin_game, viewGroup, false);
        // missingId tracks the view currently looked up, so the thrown message names the first missing
        // child.
        int missingId = co.codemind.meridianbet.pe.R.id.image_view_icon;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, co.codemind.meridianbet.pe.R.id.image_view_icon);
        if (shapeableImageView != null) {
            missingId = co.codemind.meridianbet.pe.R.id.text_view_game_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, co.codemind.meridianbet.pe.R.id.text_view_game_name);
            if (textView != null) {
                // The cast requires the row layout's root to be a ConstraintLayout.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                ShapeableImageBinding shapeableImageBinding = new ShapeableImageBinding(constraintLayout, shapeableImageView, textView, 0);
                // Each tile takes 40% of the screen width, not the parent width; a 1080 px screen
                // gives 432 px. Height is wrap-content.
                int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.4f);
                constraintLayout.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new FreeSpinViewHolder(this, shapeableImageBinding);
            }
        }
        // Reached when either lookup returns null; missingId then holds the ID of the first view
        // that was not found, and its resource name goes into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
