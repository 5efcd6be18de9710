/*
 * Holds one list whose entries depend on the constructor: proto segment items, possibly rewritten,
 * or filter objects built from a media config. getSegment casts entries to SegmentItem, while
 * findSegments casts them to SegmentFilter, keeps those that match a tracker and merges the flow
 * each one creates from the tracker's constraints. The SeekableIndex methods report a single
 * segment at time zero, whatever the list holds.
 */
package app.index;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import androidx.fragment.app.g0;

import app.dao.ConstraintTracker;

import combine.FlowMerge;

import coroutines.Flow;
import coroutines.FlowBuilder;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import media.MediaConfig;
import media.MediaSource;

import network.NetworkConstants;
import network.NetworkConstraintHost;

import proto.SegmentBuilder;
import proto.SegmentIndexProto;
import proto.SegmentItem;

import seek.SeekableIndex;

import segment.SegmentCursor;
import segment.SegmentFilter;
import segment.SegmentMatcher;
import segment.SegmentWindow;

import util.Assertions;

public final class SegmentIndex implements SeekableIndex {

    /**
     * Raw list shared by all methods; its element type is set only by the constructor used.
     */
    public final List segments;

    public SegmentIndex(SegmentIndexProto vodIndex) {
        List<SegmentItem> segments = vodIndex.items;
        if ((vodIndex.flags & 1) == 1) {
            // when the flag is set, every item from startIndex on is rebuilt with its enabled flag set
            int startIndex = vodIndex.startIndex;
            segments = CollectionsKt.mapIndexed(segments, (index, item) -> {
                if (index >= startIndex) {
                    SegmentBuilder builder = SegmentItem.newBuilder(item);
                    builder.flags |= 2;
                    builder.enabled = true;
                    item = builder.buildPartial();
                    // buildPartial does not check initialization, so the check is done here and an
                    // incomplete item throws g0 instead of entering the list.
                    if (!item.isInitialized()) {
                        throw new g0();
                    }
                }
                return item;
            });
        }
        this.segments = segments;
    }

    public SegmentIndex(MediaConfig config) {
        MediaSource source = config.source;
        NetworkConstraintHost networkHost;
        // The network host is created only on API 28 and later; below that it stays null and
        // listOfNotNull drops it, giving seven entries instead of eight.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Context context = config.context;
            String tag = NetworkConstants.TAG;
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            networkHost = new NetworkConstraintHost(connectivityManager);
        } else {
            networkHost = null;
        }
        this.segments = CollectionsKt.listOfNotNull(
                new SegmentMatcher(config.firstSource, 0),
                new SegmentMatcher(config.secondSource, 1),
                new SegmentMatcher(config.thirdSource, 4),
                new SegmentMatcher(source, 2),
                new SegmentMatcher(source, 3),
                new SegmentWindow(source),
                new SegmentCursor(source),
                networkHost);
    }

    /**
     * Stores the given list as is, so callers must pass entries suited to the methods they will
     * call.
     */
    public SegmentIndex(List segments) {
        this.segments = segments;
    }

    public SegmentItem getSegment(int index) {
        return (SegmentItem) this.segments.get(index);
    }

    public Flow findSegments(ConstraintTracker source) {
        // Every entry is cast to SegmentFilter, so this expects a list whose entries implement it;
        // an empty match yields an empty merge.
        List selected = CollectionsKt.filter(segments, segment -> ((SegmentFilter) segment).matches(source));

        List<Flow> flows = CollectionsKt.map(selected, it -> ((SegmentFilter) it).createSegment(source.constraints));
        Flow[] emptyArray = new Flow[0];
        // The flows are copied into an array for FlowMerge, in the same order as the matching
        // entries in the list.
        return FlowBuilder.merge(new FlowMerge((Flow[]) ((Collection) CollectionsKt.toList(flows)).toArray(emptyArray), 7));
    }

    @Override
    public int getStartIndex(long timeUs) {
        // Negative times map to index 0 and any time of zero or more gives -1.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public List getSegmentsFrom(long timeUs) {
        // A time of zero or later returns the whole list; a negative time returns an empty list.
        return timeUs >= 0 ? segments : Collections.emptyList();
    }

    @Override
    public long getSegmentTimeUs(int index) {
        // Only index 0 passes, in line with the count of one reported below.
        Assertions.checkArgument(index == 0);
        return 0;
    }

    @Override
    public int getSegmentCount() {
        return 1;
    }
}
