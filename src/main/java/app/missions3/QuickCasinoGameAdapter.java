/*
 * A RecyclerView list adapter for quick-launch casino games. onCreateViewHolder inflates a row,
 * collects its image and name views into a ShapeableImageBinding, and sizes the row to half the
 * display width, for example 540 pixels on a 1080-pixel display. onBindViewHolder fills those
 * views from the item at the given position. Diffing is left to the ListAdapter base, using the
 * callback passed to the constructor.
 */
package app.missions3;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.donation.ui.UiItemDiffCallback;
import app.ui.binding.ShapeableImageBinding;

import be.evvaria.meridianbet.core.modelui.missions.QuickCasinoGame;
import be.evvaria.meridianbet.core.modelui.missions.QuickCasinoGameUI;

import co.codemind.meridianbet.pe.R;

import com.bumptech.glide.Glide;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class QuickCasinoGameAdapter extends ListAdapter {
    /**
     * Shared static callback instance; the adapter itself uses whichever callback its constructor
     * receives.
     */
    public static final UiItemDiffCallback DIFF_CALLBACK = new UiItemDiffCallback(8);

    public QuickCasinoGameAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        QuickCasinoGameViewHolder quickCasinoGameViewHolder = (QuickCasinoGameViewHolder) viewHolder;
        QuickCasinoGame quickCasinoGame = (QuickCasinoGame) getItem(i);
        ShapeableImageBinding shapeableImageBinding = quickCasinoGameViewHolder.binding;
        // Items that are not QuickCasinoGameUI leave the recycled row's earlier text and image in
        // place.
        if (!(quickCasinoGame instanceof QuickCasinoGameUI)) {
            return;
        }
        TextView textView = shapeableImageBinding.titleView;
        ShapeableImageView shapeableImageView = shapeableImageBinding.imageView;
        QuickCasinoGameUI quickCasinoGameUI = (QuickCasinoGameUI) quickCasinoGame;
        String gameName = quickCasinoGameUI.getGameName();
        textView.setText(gameName);
        ShapeAppearanceModel shapeAppearanceModel = shapeableImageView.getShapeAppearanceModel();
        // Rebuilds the current shape with all corners set to 8 pixels, keeping its other settings.
        shapeableImageView.setShapeAppearanceModel(shapeAppearanceModel.toBuilder().setAllCornerSizes(8.0f).build());
        // Glide loads the image asynchronously into the view, tied to the row's context.
        Glide.with(shapeableImageBinding.root.getContext()).load(quickCasinoGameUI.getImageUrl()).into(shapeableImageBinding.imageView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View rootView = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_quick_launch_casino_game, viewGroup, false);
        int id = R.id.image_view_icon;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.image_view_icon);
        if (shapeableImageView != null) {
            id = R.id.text_view_game_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_game_name);
            if (textView != null) {
                // The cast requires the inflated layout's root to be a ConstraintLayout.
                ShapeableImageBinding shapeableImageBinding = new ShapeableImageBinding((ConstraintLayout) rootView, shapeableImageView, textView, 1);
                // Each row takes half of the screen width.
                rootView.setLayoutParams(new RecyclerView.LayoutParams((int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.5f), ViewGroup.LayoutParams.WRAP_CONTENT));
                return new QuickCasinoGameViewHolder(shapeableImageBinding);
            }
        }
        // id holds the ID of the first view that was missing, so the message names the view that
        // failed the lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
