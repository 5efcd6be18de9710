/*
 * Adapter for a selectable list of sports. updateSports takes each new list, records the highest
 * total event count, picks the first ordinary sport when nothing is selected, remembers the
 * selected position and submits the list. On its first call, it also scrolls the attached
 * RecyclerView to the selection. onBindViewHolder fills each row with icon, name and count, marks
 * the row selected when its id equals selectedSportId, and attaches a SportClickListener. The
 * -2000, -1999 and -1998 entries get resource labels, and the last two show counts held on the
 * adapter.
 */
package app.braratro;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.SportUI;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.format.NameResolver;
import app.format.SportInfo;
import app.ui.binding.MultiLayoutBinding;
import app.ui.util.ViewUtilsKt2;

public final class SportAdapter extends ListAdapter {
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(2);
    /**
     * True until the first updateSports call has done its one-time scroll.
     */
    public boolean firstLoad;
    /**
     * Holds the largest getTotalEventCount in the last list, shown as the count of the -1999
     * entry.
     */
    public int maxEventCount;
    public final Function1 onSportSelected;
    /**
     * Set on attach. updateSports uses it only to reach the layout manager and skips the scroll
     * while it is null.
     */
    public RecyclerView recyclerView;
    public final boolean sendAction;
    /**
     * Position of the selected sport in the last list. It keeps its old value when no item matches
     * selectedSportId.
     */
    public int selectedIndex;
    /**
     * -1 means nothing is selected yet, and updateSports then picks the first ordinary sport.
     */
    public long selectedSportId;
    public final boolean showCounts;
    /**
     * Shown on the -1998 entry in place of that item's own count.
     */
    public int streamEventCount;

    public SportAdapter(long selectedSportId, boolean showCounts, boolean sendAction, Function1 onSportSelected) {
        super(diffCallback);
        this.showCounts = showCounts;
        this.sendAction = sendAction;
        this.onSportSelected = onSportSelected;
        this.firstLoad = true;
        this.selectedSportId = selectedSportId;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SportViewHolder sportViewHolder = (SportViewHolder) viewHolder;
        SportUI sportUI = (SportUI) getItem(position);
        MultiLayoutBinding multiLayoutBinding = sportViewHolder.binding;
        SportAdapter sportAdapter = sportViewHolder.adapter;
        Context context = multiLayoutBinding.root.getContext();
        ImageView imageView = (ImageView) multiLayoutBinding.iconView;
        TextView textView = multiLayoutBinding.titleView;
        imageView.setImageResource(SportInfo.getSportIcon(sportUI.getId()));
        long id = sportUI.getId();
        String name;
        // The pseudo entries take labels from string resources, and every other id uses the name
        // carried by the item.
        if (id == -2000L) {
            name = NameResolver.resolveResourceName(R.string.label_favorite, context);
        } else if (id == -1999L) {
            name = NameResolver.resolveResourceName(R.string.label_all_live, context);
        } else if (id == -1998L) {
            name = NameResolver.resolveResourceName(R.string.label_all_stream, context);
        } else {
            name = sportUI.getName();
        }
        ((TextView) multiLayoutBinding.buttonView).setText(name);
        long id2 = sportUI.getId();
        // -1999 shows maxEventCount, -1998 shows streamEventCount, and any other id shows its own
        // event count. For example, sports with totals 12, 40 and 7 make the -1999 entry read 40.
        textView.setText(id2 == -1999L ? String.valueOf(sportAdapter.maxEventCount)
                : id2 == -1998L ? String.valueOf(sportAdapter.streamEventCount) : String.valueOf(sportUI.getEventCount()));
        // The count is hidden when showCounts is false, and it is always hidden on the -2000
        // entry.
        ViewUtilsKt2.setVisibleOrGone(textView, sportAdapter.showCounts && sportUI.getId() != -2000L);
        sportViewHolder.setSelected(sportUI.getId() == sportAdapter.selectedSportId);
        // The listener is given the adapter, the item, the holder and the position captured at
        // this bind.
        multiLayoutBinding.actionView.setOnClickListener(new SportClickListener(sportAdapter, sportUI, sportViewHolder, position, 0));
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView2) {
        super.onAttachedToRecyclerView(recyclerView2);
        this.recyclerView = recyclerView2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses the same layout and holder, so viewType is not consulted.
        return new SportViewHolder(this, MultiLayoutBinding.inflateHomeBettingRow(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    public final void updateSports(List list) {
        RecyclerView.LayoutManager layoutManager;
        Iterable iterable = (Iterable) list;
        // Collects every item's total event count. An empty list makes maxOrNull return null,
        // which sets the max to 0.
        ArrayList<Integer> counts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (SportUI sportUI : (Iterable<SportUI>) iterable) {
            counts.add(Integer.valueOf(sportUI.getTotalEventCount()));
        }
        Integer num = CollectionsKt.maxOrNull(counts);
        this.maxEventCount = num != null ? num.intValue() : 0;
        int i = 0;
        for (Object next : iterable) {
            int i2 = i + 1;
            // Throws if the running index has wrapped past Integer.MAX_VALUE.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            SportUI sportUI = (SportUI) next;
            // -2000, -1999 and -1998 are the favourites, all-live and all-stream entries
            if (this.selectedSportId == -1L && sportUI.getId() != -2000L && sportUI.getId() != -1999L && sportUI.getId() != -1998L) {
                SportUI sportUI2 = (SportUI) list.get(i);
                this.selectedSportId = sportUI2.getId();
                // The callback fires only when sendAction is set, and notifyDataSetChanged rebinds
                // rows so the new selection shows.
                if (this.sendAction) {
                    this.onSportSelected.invoke(sportUI2);
                }
                notifyDataSetChanged();
            } else if (sportUI.getId() == this.selectedSportId) {
                // Records where the current selection sits, for use by the first-load scroll.
                this.selectedIndex = i;
            }
            i = i2;
        }
        // The selection fields are already updated here, so rows bound from the new list see them.
        submitList(list);
        if (this.firstLoad) {
            this.firstLoad = false;
            // Targets position 0 while nothing is selected, otherwise selectedIndex. Offset 0 puts
            // that row at the start of the list.
            int i4 = this.selectedSportId == -1L ? 0 : this.selectedIndex;
            try {
                RecyclerView recyclerView2 = this.recyclerView;
                if (recyclerView2 != null) {
                    layoutManager = recyclerView2.getLayoutManager();
                } else {
                    layoutManager = null;
                }
                // Only a LinearLayoutManager is scrolled; any other layout manager, or no
                // RecyclerView, skips the scroll.
                LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                if (linearLayoutManager != null) {
                    linearLayoutManager.scrollToPositionWithOffset(i4, 0);
                }
            } catch (Exception e) {
                // A failing scroll is logged and swallowed, so the list update itself still
                // completes.
                Log.e("scrollToPosition", "scrollError ", e);
            }
        }
    }
}
