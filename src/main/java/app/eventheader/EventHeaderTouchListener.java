/*
 * Catches taps on the sticky header that StickyHeaderDecoration draws over the list, so they don't
 * reach the rows beneath it. On a down event inside the header, it checks whether the tap hits the
 * header's choose-games text view. If it does, it marks the decoration expanded and sends an
 * OnChangeHeaderGame2, built from the header's data, to the decoration's onHeaderClick. It reads
 * the decoration's cached stickyHeader pair, which onDrawOver fills and the adapter observer
 * clears; with no cached header the bound is 0, so only a touch at the very top edge counts.
 */
package app.eventheader;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.core.modelui.EventHeaderUI;
import be.evvaria.meridianbet.core.room.model.EventPosition;

import java.util.List;

import app.braratro.OnChangeHeaderGame2;

import co.codemind.meridianbet.pe.R;

import app.eventlist.EventListAdapter;

import app.eventlist.HeaderViewHolder;

import common.CharPair;

import kotlin.jvm.functions.Function1;

import app.ui.util.ViewUtilsKt2;

public final class EventHeaderTouchListener implements RecyclerView.OnItemTouchListener {
    public final StickyHeaderDecoration decoration;

    public EventHeaderTouchListener(StickyHeaderDecoration stickyHeaderDecoration) {
        this.decoration = stickyHeaderDecoration;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        StickyHeaderDecoration stickyHeaderDecoration = this.decoration;
        RecyclerView recyclerView = stickyHeaderDecoration.recyclerView;
        // Only lists backed by EventListAdapter are handled; any other adapter lets every touch
        // through.
        if (!(rv.getAdapter() instanceof EventListAdapter)) {
            return false;
        }
        boolean z = false;
        int[] iArr = {0, 0};
        CharPair charPair = stickyHeaderDecoration.stickyHeader;
        View view = null;
        RecyclerView.ViewHolder holder = charPair != null ? (RecyclerView.ViewHolder) charPair.second : null;
        if (holder != null) {
            view = holder.itemView;
        }
        recyclerView.getLocationOnScreen(iArr);
        // This is the screen y of the header's bottom edge, passed on in OnChangeHeaderGame2: with
        // the list's top at screen y 200 and a 120px header it is 320, and with no cached header
        // it adds 0.
        int height = iArr[1] + (view != null ? view.getHeight() : 0);
        // Later events of the gesture are never intercepted.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            float y = e.getY();
            CharPair charPair2 = stickyHeaderDecoration.stickyHeader;
            RecyclerView.ViewHolder holder2 = charPair2 != null ? (RecyclerView.ViewHolder) charPair2.second : null;
            View view2 = holder2 != null ? holder2.itemView : null;
            // The tap counts as inside the header when its y, relative to the list, is at or above
            // the header view's bottom.
            if (y <= (view2 != null ? view2.getBottom() : 0)) {
                z = true;
            }
            if (z) {
                CharPair charPair3 = stickyHeaderDecoration.stickyHeader;
                RecyclerView.ViewHolder holder3 = charPair3 != null ? (RecyclerView.ViewHolder) charPair3.second : null;
                // A header that isn't a HeaderViewHolder still swallows the tap, but no callback
                // runs.
                if (!(holder3 instanceof HeaderViewHolder)) {
                    return z;
                }
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder3;
                // the first header is drawn 45dp lower when the offset is enabled
                int i = 45;
                boolean isFirstHeader = false;
                if (headerViewHolder.visible) {
                    EventHeaderUI eventHeaderUI = headerViewHolder.header;
                    if ((eventHeaderUI == null ? null : eventHeaderUI).getIndex() == 0) {
                        isFirstHeader = true;
                    }
                }
                if (!isFirstHeader) {
                    i = 0;
                }
                TextView textView = null;
                CharPair charPair4 = stickyHeaderDecoration.stickyHeader;
                if (charPair4 != null) {
                    RecyclerView.ViewHolder holder4 = (RecyclerView.ViewHolder) charPair4.second;
                    View itemView = holder4 != null ? holder4.itemView : null;
                    if (itemView != null) {
                        textView = (TextView) itemView.findViewById(R.id.text_view_choose_games);
                    }
                }
                // The hit box is the text view's bounds shifted down by dpToPx(i), which for the
                // first header means 45dp lower, matching where it is drawn; touch coordinates are
                // truncated to ints before the test.
                boolean onChooseGamesButton = textView != null && new Rect(textView.getLeft(), ViewUtilsKt2.dpToPx(i, recyclerView.getContext()) + textView.getTop(), textView.getRight(), ViewUtilsKt2.dpToPx(i, recyclerView.getContext()) + textView.getBottom()).contains((int) e.getX(), (int) e.getY());
                if (onChooseGamesButton) {
                    CharPair charPair5 = stickyHeaderDecoration.stickyHeader;
                    RecyclerView.ViewHolder holder5 = charPair5 != null ? (RecyclerView.ViewHolder) charPair5.second : null;
                    HeaderViewHolder headerViewHolder2 = holder5 instanceof HeaderViewHolder ? (HeaderViewHolder) holder5 : null;
                    if (headerViewHolder2 != null) {
                        // Setting expanded makes the next onDrawOver pick the down-pointing arrow.
                        stickyHeaderDecoration.expanded = true;
                        Function1 function1 = stickyHeaderDecoration.onHeaderClick;
                        EventHeaderUI eventHeaderUI2 = headerViewHolder2.header;
                        boolean isTopLive = (eventHeaderUI2 == null ? null : eventHeaderUI2).isTopLive();
                        EventHeaderUI eventHeaderUI3 = headerViewHolder2.header;
                        long sportId = (eventHeaderUI3 == null ? null : eventHeaderUI3).getSportId();
                        EventHeaderUI eventHeaderUI4 = headerViewHolder2.header;
                        EventPosition selectedPosition = (eventHeaderUI4 == null ? null : eventHeaderUI4).getSelectedPosition();
                        EventHeaderUI eventHeaderUI5 = headerViewHolder2.header;
                        List positions = (eventHeaderUI5 == null ? null : eventHeaderUI5).getPositions();
                        EventHeaderUI eventHeaderUI6 = headerViewHolder2.header;
                        // The index is left at its default, 0.
                        function1.invoke(new OnChangeHeaderGame2(sportId, height, selectedPosition, isTopLive ? 1 : 0, positions, (eventHeaderUI6 == null ? null : eventHeaderUI6).getSportType(), 0));
                        // Either way, a tap on the text view returns true, which takes the gesture
                        // from the list.
                        return onChooseGamesButton;
                    }
                    return onChooseGamesButton;
                }
            }
            // True here means the tap hit the header but missed the text view; the gesture is
            // still taken from the list.
            return z;
        }
        return false;
    }

    /**
     * Empty: once a down event is intercepted, the rest of that gesture is routed here and
     * dropped.
     */
    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent motionEvent) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
