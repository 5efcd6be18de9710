/*
 * Bundles many unrelated two-argument functions into one class, with the kind number fixed at
 * construction choosing which body invoke runs. Kinds 0 to 3 are composable callbacks that take a
 * composer and change flags. Kind 4 returns a reward's id, and kind 5 collects the state of a
 * holder's matchers into its values map. Kinds 7 to 13 cast their arguments and forward them to
 * request, URL, serializer and coroutine context helpers. Kind 6 returns its value unchanged;
 * kinds 14 to 28 and the default turn a value into a simpler saved form, often a list.
 */
package app.callbacks;

import androidx.collection.ScatterMap;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.casinotournaments.RewardUI;

import com.google.android.gms.internal.measurement.n5_2;

import de.zalvenex.mobile.io.ktor.client.plugins.HttpRequestRetryConfig;
import de.zalvenex.mobile.io.ktor.client.plugins.HttpRetryModifyRequestContext;
import de.zalvenex.mobile.io.ktor.client.plugins.websocket.BuildersKt;
import de.zalvenex.mobile.io.ktor.client.request.HttpRequestBuilder;
import de.zalvenex.mobile.io.ktor.http.URLBuilder;

import geometry.Millis;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import locale.LocaleHolder;
import locale.LocaleList;

import packing.PackedOffset;

import saving.MatcherHolder;

import textstyle.ColorValue;
import textstyle.LongPairValue;
import textstyle.OffsetValue;
import textstyle.SizeValue;

import widgets.IconDisplay;
import widgets.JackpotText;

import graphics.AppDatabase;

import richtext.PackedIntPair;
import richtext.RichClickable;
import richtext.RichElementType;
import richtext.RichLink;
import richtext.RichParagraph;
import richtext.RichSpan;
import richtext.RichString;
import richtext.RichTextEntry;
import richtext.RichTextNode;
import richtext.RichTextSerializers;
import richtext.UrlElement;
import richtext.VerbatimTtsElement;

public final class CasinoFunctionDispatcher implements Function2 {
    // Selects which of the bundled lambdas this instance runs.
    public final int kind;

    public CasinoFunctionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        base.Unit unit = base.Unit.INSTANCE;
        // Only case 2 reads or sets this; it holds the low-two-bits test that the other composable
        // cases write inline.
        boolean z = false;
        switch (this.kind) {
            case 0:
                runtime.Composer2 composer2 = (runtime.Composer2) first;
                ((Integer) second).intValue();
                // Cases 0 and 1 use the incoming flags only to unbox them, which still throws if
                // second is null or not an Integer; they always redraw with updateFlags(1).
                CasinoTopBarComposables.showArrow(runtime.ComposerUtils.updateFlags(1), composer2);
                return unit;
            case 1:
                runtime.Composer2 composer22 = (runtime.Composer2) first;
                ((Integer) second).intValue();
                HeaderBarComposable.HeaderBar(runtime.ComposerUtils.updateFlags(1), composer22);
                return unit;
            case 2:
                runtime.Composer2 composer23 = (runtime.Composer2) first;
                int intValue = (Integer) second;
                // True unless the low two bits of the flags equal 2: flags 6 gives 6 & 3 = 2, so z
                // stays false.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (composer23.shouldRender(intValue & 1, z)) {
                    app.format.NameResolver nameResolver = app.format.NameResolver.instance;
                    // The label text is looked up through the name resolver's alias search_games
                    // on every draw rather than fixed here.
                    JackpotText.render(nameResolver.resolveAlias("search_games"), null, graphics.ColorStop.defaultColor, app.support.AnalyticsLogger.sizeOf(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 3456, 0, 131058);
                } else {
                    composer23.skipToEnd();
                }
                return unit;
            case 3:
                runtime.Composer2 composer24 = (runtime.Composer2) first;
                int intValue2 = (Integer) second;
                if (composer24.shouldRender(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The icon gets an empty content description and takes its tint from the
                    // purple of the colors read from the composer's local, so it follows the
                    // current theme.
                    IconDisplay.render(resources.ComposableHelpers.loadDrawable(R.drawable.casino_search_big_white, 0, composer24), "", androidx.compose.foundation.layout.c_2.i(modifier.ModifierCompanion.instance, 15), ((app.theme.meridian.MeridianV4Colors) composer24.readLocal(app.theme.meridian.MeridianTheme.localColors)).purple, composer24, 432, 0);
                } else {
                    composer24.skipToEnd();
                }
                return unit;
            case 4:
                ((Integer) first).intValue();
                // The first argument is only checked to be an Integer; the result depends on the
                // reward alone.
                return ((RewardUI) second).getId();
            case 5:
                saving.SerializerContext serializerContext = (saving.SerializerContext) first;
                MatcherHolder matcherHolder = (MatcherHolder) second;
                // The holder's values map is updated in place and also returned, so the caller and
                // the holder share the same map object.
                Map map = matcherHolder.values;
                ScatterMap scatterMap = matcherHolder.matchers;
                Object[] keys = scatterMap.keys;
                Object[] values = scatterMap.values;
                long[] metadata = scatterMap.metadata;
                // Metadata packs eight slot bytes into each long, and lastIndex is the index of
                // the last group scanned; a metadata array of length 1 gives -1, so the walk is
                // skipped.
                int lastIndex = metadata.length - 2;
                // Walks every occupied slot of the scatter map's metadata groups.
                if (lastIndex >= 0) {
                    int group = 0;
                    while (true) {
                        long slot = metadata[group];
                        if ((((~slot) << 7) & slot & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Every group before lastIndex scans 8 slots, and the group at
                            // lastIndex scans 7. With lastIndex 2, group 0 gives ~(0 - 2) = 1,
                            // which shifts right 31 bits to 0, so count is 8. Group 2 gives ~0 =
                            // -1, which shifts to 1, so count is 7.
                            int count = 8 - ((~(group - lastIndex)) >>> 31);
                            for (int index = 0; index < count; index++) {
                                // Only slot bytes below 128, with the high bit clear, are treated
                                // as holding an entry; the shift below moves the next slot byte
                                // into the low eight bits.
                                if ((slot & 255) < 128) {
                                    // Each group covers eight positions, so group 1, index 3 reads
                                    // keys and values at position 11.
                                    int position = (group << 3) + index;
                                    Object key = keys[position];
                                    Map saved = ((saving.ValueMatcher) values[position]).collect();
                                    // A matcher that collects nothing removes its key, so an
                                    // earlier entry for that key is dropped rather than kept.
                                    if (saved.isEmpty()) {
                                        map.remove(key);
                                    } else {
                                        map.put(key, saved);
                                    }
                                }
                                slot >>= 8;
                            }
                            // Only the group at lastIndex has a count below 8, so this ends the
                            // walk after scanning it.
                            if (count != 8) {
                                break;
                            }
                        }
                        if (group == lastIndex) {
                            break;
                        }
                        group++;
                    }
                }
                // An empty result is reported as null rather than as an empty map.
                if (!map.isEmpty()) {
                    return map;
                }
                return null;
            case 6:
                saving.SerializerContext serializerContext2 = (saving.SerializerContext) first;
                return second;
            case 7:
                // Cases 7 to 9 only cast their arguments and return whatever the helper returns;
                // an argument of the wrong type fails at the cast.
                return HttpRequestRetryConfig.d((HttpRetryModifyRequestContext) first, (HttpRequestBuilder) second);
            case 8:
                return BuildersKt.c((URLBuilder) first, (URLBuilder) second);
            case 9:
                return BuildersKt.q((URLBuilder) first, (URLBuilder) second);
            case 10:
                KClass kClass = (KClass) first;
                List list = (List) second;
                // Cases 10 and 11 run the same lookup and differ only in the second argument given
                // with the list to the extra object, 1 here and 2 below.
                return n5_2.t(kClass, n5_2.z(serialmodule.SerializerModule.instance, list, true), new de.zalvenex.mobile.io.ktor.http.e_2(list, 1));
            case 11:
                KClass kClass2 = (KClass) first;
                List list2 = (List) second;
                serializers.TypeSerializer serializer = n5_2.t(kClass2, n5_2.z(serialmodule.SerializerModule.instance, list2, true), new de.zalvenex.mobile.io.ktor.http.e_2(list2, 2));
                // A serializer that is found is wrapped as nullable; when the lookup yields null,
                // null is returned instead of an exception being thrown.
                return serializer != null ? builtins.NullableSerializer.of(serializer) : null;
            case 12:
                return CombinedContext.h((String) first, (CoroutineContext.Element) second);
            case 13:
                return CoroutineContext.DefaultImpls.a((CoroutineContext) first, (CoroutineContext.Element) second);
            case 14:
                saving.SerializerContext serializerContext3 = (saving.SerializerContext) first;
                RichTextEntry richTextEntry = (RichTextEntry) second;
                // Saves a rich text entry as a two-item list: its text, then its ranges saved
                // through the node list saver.
                return CollectionsKt.arrayListOf(richTextEntry.text, RichTextSerializers.save(richTextEntry.ranges, RichTextSerializers.nodeListSaver, serializerContext3));
            case 15:
                saving.SerializerContext serializerContext4 = (saving.SerializerContext) first;
                return ((OffsetValue) second).value;
            case 16:
                saving.SerializerContext serializerContext5 = (saving.SerializerContext) first;
                SizeValue sizeValue = (SizeValue) second;
                return CollectionsKt.arrayListOf(Float.valueOf(sizeValue.first), Float.valueOf(sizeValue.second));
            case 17:
                saving.SerializerContext serializerContext6 = (saving.SerializerContext) first;
                LongPairValue longPairValue = (LongPairValue) second;
                // Each long of the pair is wrapped as a PackedOffset and saved separately, giving
                // a two-item list in first-then-second order.
                return CollectionsKt.arrayListOf(RichTextSerializers.save(new PackedOffset(longPairValue.first), RichTextSerializers.packedOffsetSaver, serializerContext6), RichTextSerializers.save(new PackedOffset(longPairValue.second), RichTextSerializers.packedOffsetSaver, serializerContext6));
            case 18:
                saving.SerializerContext serializerContext7 = (saving.SerializerContext) first;
                return ((font.FontWeight) second).weight;
            case 19:
                saving.SerializerContext serializerContext8 = (saving.SerializerContext) first;
                RichLink richLink = (RichLink) second;
                return CollectionsKt.arrayListOf(richLink.target, RichTextSerializers.save(richLink.styles, RichTextSerializers.linkStyleSaver, serializerContext8));
            case 20:
                saving.SerializerContext serializerContext9 = (saving.SerializerContext) first;
                return ((ColorValue) second).value;
            case 21:
                saving.SerializerContext serializerContext10 = (saving.SerializerContext) first;
                List list3 = (List) second;
                // The list is presized to the input and filled by index, so the saved list keeps
                // the input order, with one saved node per element.
                ArrayList arrayList = new ArrayList(list3.size());
                int size = list3.size();
                for (int index = 0; index < size; index++) {
                    arrayList.add(RichTextSerializers.save((RichTextNode) list3.get(index), RichTextSerializers.nodeSaver, serializerContext10));
                }
                return arrayList;
            case 22:
                saving.SerializerContext serializerContext11 = (saving.SerializerContext) first;
                PackedIntPair packedIntPair = (PackedIntPair) second;
                // Splits the packed long into its high and low 32 bits, so packed 5L << 32 | 3
                // saves as [5, 3]; the mask keeps the high bits out of the low half.
                Object high = Integer.valueOf((int) (packedIntPair.packed >> 32));
                long packed = packedIntPair.packed;
                return CollectionsKt.arrayListOf(high, Integer.valueOf((int) (packed & 4294967295L)));
            case 23:
                saving.SerializerContext serializerContext12 = (saving.SerializerContext) first;
                AppDatabase appDatabase = (AppDatabase) second;
                // Saves the color and the offset through their own savers, then adds amount as is,
                // giving a three-item list.
                return CollectionsKt.arrayListOf(RichTextSerializers.save(new graphics.ColorStop(appDatabase.color), RichTextSerializers.colorSaver, serializerContext12), RichTextSerializers.save(new Millis(appDatabase.offset), RichTextSerializers.millisSaver, serializerContext12), appDatabase.amount);
            case 24:
                saving.SerializerContext serializerContext13 = (saving.SerializerContext) first;
                PackedOffset packedOffset = (PackedOffset) second;
                // A null offset counts as unspecified, and both null and unspecified offsets save
                // as Boolean.FALSE instead of a list.
                boolean isUnspecified = packedOffset != null ? PackedOffset.same(packedOffset.packed, PackedOffset.unspecified) : true;
                Object result = Boolean.FALSE;
                if (!isUnspecified) {
                    Float value = Float.valueOf(PackedOffset.value(packedOffset.packed));
                    packing.PackedValue packedValue = new packing.PackedValue(PackedOffset.type(packedOffset.packed));
                    result = CollectionsKt.arrayListOf(value, packedValue);
                }
                return result;
            case 25:
                saving.SerializerContext serializerContext14 = (saving.SerializerContext) first;
                Millis millis = (Millis) second;
                // As with offsets, null or a packed value equal to the fixed unset constant saves
                // as Boolean.FALSE.
                boolean isUnset = millis != null ? Millis.same(millis.packed, 9205357640488583168L) : true;
                Object result2 = Boolean.FALSE;
                if (!isUnset) {
                    // The high and low 32 bits are each reinterpreted as float bits rather than
                    // converted numerically, so the saved floats carry exactly the stored bits.
                    result2 = CollectionsKt.arrayListOf(Float.valueOf(Float.intBitsToFloat((int) (millis.packed >> 32))), Float.valueOf(Float.intBitsToFloat((int) (millis.packed & 4294967295L))));
                }
                return result2;
            case 26:
                saving.SerializerContext serializerContext15 = (saving.SerializerContext) first;
                List list4 = ((LocaleList) second).items;
                ArrayList arrayList2 = new ArrayList(list4.size());
                int size2 = list4.size();
                for (int index = 0; index < size2; index++) {
                    arrayList2.add(RichTextSerializers.save((LocaleHolder) list4.get(index), RichTextSerializers.localeSaver, serializerContext15));
                }
                return arrayList2;
            case 27:
                saving.SerializerContext serializerContext16 = (saving.SerializerContext) first;
                return ((LocaleHolder) second).locale.toLanguageTag();
            case 28:
                saving.SerializerContext serializerContext17 = (saving.SerializerContext) first;
                textstyle.ShapeValue shapeValue = (textstyle.ShapeValue) second;
                // Builds a fresh three-item list from the shape's amount and mode, plus a default
                // shape object.
                return CollectionsKt.arrayListOf(new textstyle.FloatShape(shapeValue.amount), new textstyle.IntShape(shapeValue.mode), new textstyle.DefaultShape());
            default:
                saving.SerializerContext serializerContext18 = (saving.SerializerContext) first;
                RichTextNode richTextNode = (RichTextNode) second;
                Object item = richTextNode.item;
                // The checks run in this order and the first match wins, so an item that is an
                // instance of several of these classes gets the earliest type; a null item, or an
                // item of any other class, gives null here.
                RichElementType richElementType = item instanceof RichParagraph ? RichElementType.Paragraph : item instanceof RichSpan ? RichElementType.Span : item instanceof VerbatimTtsElement ? RichElementType.VerbatimTts : item instanceof UrlElement ? RichElementType.Url : item instanceof RichLink ? RichElementType.Link : item instanceof RichClickable ? RichElementType.Clickable : item instanceof RichString ? RichElementType.String : null;
                if (richElementType == null) {
                    // An item of any other class, or a null item, stops the save with this
                    // exception.
                    throw new UnsupportedOperationException();
                }
                int ordinal = richElementType.ordinal();
                // The ordinal branches assume RichElementType declares Paragraph, Span,
                // VerbatimTts, Url, Link, Clickable and String in that order, matching the checks
                // above; reordering the enum would send items to the wrong saver and fail at the
                // cast.
                if (ordinal == 0) {
                    RichParagraph richParagraph = (RichParagraph) item;
                    item = RichTextSerializers.save(richParagraph, RichTextSerializers.paragraphSaver, serializerContext18);
                } else if (ordinal == 1) {
                    RichSpan richSpan = (RichSpan) item;
                    item = RichTextSerializers.save(richSpan, RichTextSerializers.spanSaver, serializerContext18);
                } else if (ordinal == 2) {
                    VerbatimTtsElement verbatimTtsElement = (VerbatimTtsElement) item;
                    item = RichTextSerializers.save(verbatimTtsElement, RichTextSerializers.verbatimTtsSaver, serializerContext18);
                } else if (ordinal == 3) {
                    UrlElement urlElement = (UrlElement) item;
                    item = RichTextSerializers.save(urlElement, RichTextSerializers.urlSaver, serializerContext18);
                } else if (ordinal == 4) {
                    RichLink richLink2 = (RichLink) item;
                    item = RichTextSerializers.save(richLink2, RichTextSerializers.linkSaver, serializerContext18);
                } else if (ordinal == 5) {
                    RichClickable richClickable = (RichClickable) item;
                    item = RichTextSerializers.save(richClickable, RichTextSerializers.clickableSaver, serializerContext18);
                } else {
                    if (ordinal != 6) {
                        throw new androidx.fragment.app.g0(0);
                    }
                    // A plain string item is stored as its raw text rather than through a saver.
                    item = ((RichString) item).text;
                }
                // The saved node is a five-item list: element type, saved item, start, end and
                // tag, in that order.
                return CollectionsKt.arrayListOf(richElementType, item, richTextNode.start, richTextNode.end, richTextNode.tag);
        }
    }

    public CasinoFunctionDispatcher(int tag, int kind) {
        this.kind = kind;
    }
}
