/*
 * Binds a sport section header and keeps a small nested RecyclerView of positions in step with it.
 * bind picks the icon and title, switches between the live and standard backgrounds, and records
 * the header's adapter position in the shared indexMap. It then calls updateAdapter, which reuses
 * or replaces the nested GamePositionAdapter and pushes the header's positions and selection into
 * it. The caller passes indexMap in, so every holder built with the same map writes into it. The
 * visible flag, fixed at construction, hides the card and both backgrounds when false.
 */
package app.eventlist;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventHeaderUI;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.room.model.EventPosition;
import be.evvaria.meridianbet.shared.ui.view.widget.custom.LiveHeaderViewBackground;
import be.evvaria.meridianbet.shared.ui.view.widget.custom.StandardHeaderViewBackground;

import app.format.NameResolver;
import app.format.SportInfo;
import app.ui.binding.RegionItemBinding;
import app.ui.binding.StandardEventHeaderBinding;
import app.ui.util.ViewUtilsKt2;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class HeaderViewHolder extends BaseEventHolder {
    public final StandardEventHeaderBinding binding;
    /**
     * Last header given to bind or updateAdapter; null until the first such call with an
     * EventHeaderUI.
     */
    public EventHeaderUI header;
    /**
     * Maps a header key (sport id, plus 10000 for live or top-live) to the adapter position where
     * that header was last bound. A later bind with the same key overwrites the entry.
     */
    public final HashMap indexMap;
    /**
     * Set as onPositionClick on each GamePositionAdapter this holder creates.
     */
    public final Function1 onHeaderClick;
    public final boolean visible;

    public HeaderViewHolder(StandardEventHeaderBinding standardEventHeaderBinding, Function1 onHeaderClick, HashMap indexMap, boolean visible) {
        super(standardEventHeaderBinding);
        this.binding = standardEventHeaderBinding;
        this.onHeaderClick = onHeaderClick;
        this.indexMap = indexMap;
        this.visible = visible;
    }

    @Override
    public final void bind(EventUI eventUI, int position) {
        if (eventUI instanceof EventHeaderUI) {
            this.header = (EventHeaderUI) eventUI;
            NameResolver nameResolver = NameResolver.instance;
            View root = (ConstraintLayout) this.binding.root;
            RegionItemBinding regionItemBinding = (RegionItemBinding) this.binding.cardHolder;
            TextView textView = regionItemBinding.titleView;
            ImageView imageView = regionItemBinding.iconView;
            Context context = root.getContext();
            // With visible false the card is gone, and both backgrounds below are hidden too,
            // whatever isLive says.
            ViewUtilsKt2.setVisibleOrGone(regionItemBinding.root, this.visible);
            // Sport id 58 gets fixed live or highlight artwork and a localized title instead of
            // the header's own name and sport icon.
            if (((EventHeaderUI) eventUI).getSportId() == 58L) {
                imageView.clearColorFilter();
                imageView.setImageResource(((EventHeaderUI) eventUI).isLive() ? R.drawable.live_matches_icon : R.drawable.standard_matches_icon);
                int titleRes = ((EventHeaderUI) eventUI).isLive() ? R.string.live_betting : R.string.highlight_matches;
                NameResolver titleResolver = NameResolver.instance;
                textView.setText(NameResolver.resolveResourceName(titleRes, context));
            } else {
                textView.setText(((EventHeaderUI) eventUI).getName());
                // The white tint is applied only in this branch. The 58 branch clears any tint a
                // recycled view had before.
                imageView.setColorFilter(((ConstraintLayout) this.binding.root).getContext().getColor(R.color.my_custom_white_color));
                Long[] sportIds = SportInfo.defaultIds;
                // SportInfo maps the sport id to its icon resource.
                imageView.setImageResource(SportInfo.getSportIcon(((EventHeaderUI) eventUI).getSportId()));
            }
            StandardHeaderViewBackground standardBackground = (StandardHeaderViewBackground) this.binding.separator;
            // When visible is true, exactly one background shows: the standard one for non-live
            // headers and the live one for live headers.
            ViewUtilsKt2.setVisibleOrGone(standardBackground, this.visible && !((EventHeaderUI) eventUI).isLive());
            ViewUtilsKt2.setVisibleOrGone((LiveHeaderViewBackground) this.binding.backArrow, this.visible && ((EventHeaderUI) eventUI).isLive());
            // visible is fixed per holder, so this colouring runs on every bind of a visible
            // holder and never on a hidden one.
            if (this.visible) {
                ((RecyclerView) this.binding.numbersText).setBackgroundResource(R.color.home_matches_header);
                regionItemBinding.backgroundView.setBackgroundResource(R.color.home_matches_header);
            }
            // live and top-live headers are keyed apart from the regular ones by an offset of 10000
            this.indexMap.put(Long.valueOf(((EventHeaderUI) eventUI).getSportId() + (long) ((((EventHeaderUI) eventUI).isTopLive() || ((EventHeaderUI) eventUI).isLive()) ? 10000 : 0)), Integer.valueOf(position));
            // Runs after indexMap is written, so the nested positions list is refreshed on every
            // bind of a header.
            updateAdapter(eventUI);
        }
    }

    /**
     * Brings the nested positions list in line with a header model and ignores any other model.
     * Being public, it refreshes the list and selection without touching the title, icon or
     * backgrounds.
     */
    public final void updateAdapter(EventUI eventUI) {
        if (eventUI instanceof EventHeaderUI) {
            this.header = (EventHeaderUI) eventUI;
            RecyclerView recyclerView = (RecyclerView) this.binding.numbersText;
            // Same key as the one used in indexMap; each GamePositionAdapter is tied to one key
            // through its eventId.
            long sportId = ((EventHeaderUI) eventUI).getSportId() + ((long) ((((EventHeaderUI) eventUI).isTopLive() || ((EventHeaderUI) eventUI).isLive()) ? 10000 : 0));
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // A new adapter is built only when none is set, the one set is another type, or its
            // eventId differs from this key. Otherwise the existing adapter and its state are
            // kept. Example: a recycled holder moving from key 5 to 10005 gets a fresh adapter.
            if (adapter == null || !(recyclerView.getAdapter() instanceof GamePositionAdapter) || ((GamePositionAdapter) recyclerView.getAdapter()).eventId != sportId) {
                recyclerView.setAdapter(new GamePositionAdapter(sportId));
                RecyclerView.Adapter newAdapter = recyclerView.getAdapter();
                GamePositionAdapter clickAdapter = newAdapter instanceof GamePositionAdapter ? (GamePositionAdapter) newAdapter : null;
                if (clickAdapter != null) {
                    // The click callback is wired only on a newly created adapter; a reused
                    // adapter keeps the one it got when it was built.
                    clickAdapter.onPositionClick = this.onHeaderClick;
                }
            }
            // Item animations are switched off on every call, so list updates appear without
            // animation.
            recyclerView.setItemAnimator(null);
            RecyclerView.Adapter currentAdapter = recyclerView.getAdapter();
            GamePositionAdapter headerAdapter = currentAdapter instanceof GamePositionAdapter ? (GamePositionAdapter) currentAdapter : null;
            if (headerAdapter != null) {
                // The adapter's header is replaced even when the adapter itself is reused.
                headerAdapter.header = (EventHeaderUI) eventUI;
            }
            GamePositionAdapter listAdapter = (GamePositionAdapter) recyclerView.getAdapter();
            if (listAdapter != null) {
                // The adapter receives the header's current positions list on every call.
                listAdapter.submitList(((EventHeaderUI) eventUI).getPositions());
            }
            GamePositionAdapter selectionAdapter = (GamePositionAdapter) recyclerView.getAdapter();
            if (selectionAdapter != null) {
                EventPosition selectedPosition = ((EventHeaderUI) eventUI).getSelectedPosition();
                String name = selectedPosition != null ? selectedPosition.getName() : null;
                EventPosition currentSelection = ((EventHeaderUI) eventUI).getSelectedPosition();
                // The selected key is the position's name followed directly by its selections
                // name, with no separator; both come from getSelectedPosition.
                selectionAdapter.setSelectedName(name + (currentSelection != null ? currentSelection.getSelectionsName() : null));
            }
        }
    }
}
