/*
 * Draws a copy of the section header that the topmost visible row belongs to over the list, and
 * slides it up when the next header reaches it. Each onDrawOver walks back from the top row to the
 * nearest position the stickyPredicate accepts, then creates and binds a fresh holder for that
 * position. It caches the position and holder in stickyHeader and draws the holder's view. The
 * constructor wires three helpers to this instance: an AdapterChangeObserver that clears
 * stickyHeader on onChanged, a CasinoLayoutListener, and an EventHeaderTouchListener that reads
 * stickyHeader and sets expanded, which in turn picks the arrow icon.
 */
package app.eventheader;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.core.modelui.EventHeaderUI;
import be.evvaria.meridianbet.core.modelui.EventUI;

import co.codemind.meridianbet.pe.R;

import app.eventlist.HeaderViewHolder;

import kotlin.jvm.functions.Function1;

import common.CharPair;

public final class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    public final RecyclerView recyclerView;
    public final Function1 onHeaderClick;
    /**
     * Takes an adapter position and returns a Boolean saying whether that item is a header; it is
     * called for every position walked back over.
     */
    public final Function1 stickyPredicate;
    /**
     * Optional; when set, it receives the bound header's live flag on each draw.
     */
    public final Function1 onLiveChanged;
    public CharPair stickyHeader;
    public boolean expanded;
    /**
     * When set, it is passed to each freshly bound header's updateAdapter.
     */
    public EventUI currentEvent;

    public StickyHeaderDecoration(RecyclerView recyclerView, Function1 onHeaderClick, Function1 stickyPredicate) {
        // onLiveChanged left at its default
        this(recyclerView, onHeaderClick, stickyPredicate, null);
    }

    public StickyHeaderDecoration(RecyclerView recyclerView, Function1 onHeaderClick, Function1 stickyPredicate, Function1 onLiveChanged) {
        this.recyclerView = recyclerView;
        this.onHeaderClick = onHeaderClick;
        this.stickyPredicate = stickyPredicate;
        this.onLiveChanged = onLiveChanged;
        // The adapter must be attached before construction; otherwise no observer is registered
        // and data changes don't clear stickyHeader.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new AdapterChangeObserver(this, 0));
        }
        recyclerView.addOnLayoutChangeListener(new CasinoLayoutListener(this, 0));
        recyclerView.addOnItemTouchListener(new EventHeaderTouchListener(this));
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        View view;
        super.onDrawOver(canvas, parent, state);
        View childUnder = parent.findChildViewUnder(parent.getPaddingLeft(), parent.getPaddingTop());
        if (childUnder == null) {
            return;
        }
        int childAdapterPosition = parent.getChildAdapterPosition(childUnder);
        // A child with no adapter position leaves nothing to draw this frame.
        if (childAdapterPosition == -1) {
            return;
        }
        Function1 stickyPredicate = this.stickyPredicate;
        if (parent.getAdapter() != null) {
            // walk back to the nearest position that holds a sticky header
            int i = childAdapterPosition;
            // Example: with the top row at position 7 and the predicate true only for 3 and 0, the
            // loop checks 7, 6, 5, 4, 3 and stops at 3. If nothing down to 0 matches, i ends as -1
            // and no header is drawn.
            while (true) {
                if (((Boolean)stickyPredicate.invoke(i)).booleanValue()) {
                    childAdapterPosition = i;
                    break;
                }
                i--;
                if (i < 0) {
                    i = -1;
                    break;
                }
            }
            if (i != -1) {
                RecyclerView.Adapter adapter = parent.getAdapter();
                int itemViewType = adapter != null ? adapter.getItemViewType(i) : 0;
                RecyclerView.Adapter adapter2 = parent.getAdapter();
                // A new holder is built and bound on every frame, so the drawn header reflects the
                // adapter's current data at that position.
                RecyclerView.ViewHolder holder = adapter2 != null ? adapter2.createViewHolder(parent, itemViewType) : null;
                if (holder != null) {
                    RecyclerView.Adapter adapter3 = parent.getAdapter();
                    if (adapter3 != null) {
                        adapter3.onBindViewHolder(holder, i);
                    }
                    View view2 = holder.itemView;
                    // Width follows the parent's width less horizontal padding, and height the
                    // parent's height less vertical padding, each resolved against the view's own
                    // layout params.
                    view2.measure(ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), 1073741824), parent.getPaddingRight() + parent.getPaddingLeft(), view2.getLayoutParams().width), ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(parent.getHeight(), 0), parent.getPaddingBottom() + parent.getPaddingTop(), view2.getLayoutParams().height));
                    // The view is laid out at the origin, so getBottom equals the measured height,
                    // which the edge test below relies on.
                    view2.layout(0, 0, view2.getMeasuredWidth(), view2.getMeasuredHeight());
                    Integer valueOf = Integer.valueOf(childAdapterPosition);
                    // The touch listener reads this pair to hit-test and to get the header's data;
                    // it is replaced on each draw.
                    this.stickyHeader = new CharPair(valueOf, holder);
                }
                HeaderViewHolder headerHolder = holder instanceof HeaderViewHolder ? (HeaderViewHolder) holder : null;
                if (headerHolder != null) {
                    EventUI eventUI = this.currentEvent;
                    if (eventUI != null) {
                        headerHolder.updateAdapter(eventUI);
                    }
                    Function1 function1 = this.onLiveChanged;
                    if (function1 != null) {
                        function1.invoke(headerHolder.header.isLive());
                    }
                    EventHeaderUI eventHeaderUI = (EventHeaderUI) this.currentEvent;
                    Log.e("HEADER_LIVE", (eventHeaderUI != null ? eventHeaderUI.isLive() : false) + " " + this.currentEvent);
                }
                view = holder != null ? holder.itemView : null;
            } else {
                view = null;
            }
        } else {
            view = null;
        }
        if (view == null) {
            return;
        }
        // This is the header's bottom edge in list coordinates: with top padding 20 and a 100px
        // header it is 120.
        int bottom = view.getBottom() + parent.getPaddingTop();
        int childCount = parent.getChildCount();
        int index = 0;
        while (true) {
            if (index >= childCount) {
                childUnder = null;
                break;
            }
            childUnder = parent.getChildAt(index);
            Rect rect = new Rect();
            parent.getDecoratedBoundsWithMargins(childUnder, rect);
            // Finds the first child whose decorated bounds straddle that edge, with its top at or
            // above the edge and its bottom below it; a child spanning 80 to 160 matches 120.
            if (rect.bottom > bottom && rect.top <= bottom) {
                break;
            }
            index++;
        }
        // If no row sits under the header's edge, for example when the list is too short, nothing
        // is drawn.
        if (childUnder == null) {
            return;
        }
        ImageView imageView = view != null ? (ImageView) view.findViewById(R.id.image_view_arrow) : null;
        // A header layout without the arrow view is not drawn at all.
        if (imageView == null) {
            return;
        }
        imageView.setImageResource(this.expanded ? be.evvaria.meridianbet.common.R.drawable.ic_arrow_down_theme : be.evvaria.meridianbet.common.R.drawable.ic_arrow_right_theme);
        // When the row under the edge is itself a header, the sticky one is drawn ending at that
        // row's top. With the next header's top at 60 and a height of 100, it shifts to -40, and
        // the clip keeps it within the header's band below the top padding.
        if (((Boolean)stickyPredicate.invoke(parent.getChildAdapterPosition(childUnder))).booleanValue()) {
            // the next header pushes the sticky one up
            int paddingTop = parent.getPaddingTop();
            canvas.save();
            canvas.clipRect(0, paddingTop, canvas.getWidth(), view.getHeight() + paddingTop);
            canvas.translate(0.0f, childUnder.getTop() - view.getHeight());
            view.draw(canvas);
            canvas.restore();
            return;
        }
        // Otherwise the header is drawn in place, just below the top padding.
        int paddingTop2 = parent.getPaddingTop();
        canvas.save();
        canvas.translate(0.0f, paddingTop2);
        view.draw(canvas);
        canvas.restore();
    }
}
