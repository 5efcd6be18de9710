/*
 * Packs many unrelated small behaviours into one class. Each constructor sets kind and fills the
 * untyped slots first, second and third. Each method then casts those slots to the types its own
 * behaviour expects, so a method only works on an instance built for it; otherwise the casts throw
 * ClassCastException. The behaviours include a pooled-object factory, subtitle cue lookup over
 * timed captions, a websocket packet sender, an encoder lookup, QR segment bit counting with
 * version choice, widget measurement for a layout solver, chat image-load callbacks, and payment
 * calls run through a scope. Methods such as cancel, getSource, getOutput, onError, onSuccess and
 * toString choose their branch from kind. The only mutable state is the three slots: customers()
 * caches into third, and writeSample replaces first.
 */
package app.common.dispatch;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.v0_2;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.utils.futures.FutureCallback;

import app.ora.util.OraUtils;

import app.task.SocketTransport;

import app.util.CacheDefaults;
import app.util.CacheRegistry;

import app.viewmodel.CasinoLiveDataMapper;
import app.viewmodel.HomeCasinoDefaults;
import app.viewmodel.ViewModelSuspendAction;

import be.evvaria.meridianbet.core.modelui.FooterHomeModelUI;
import be.evvaria.meridianbet.core.modelui.KeFooterModelUI;

import bitmappool.BitmapPool;

import bitmaps.BitmapResource;

import bot.chat.ui.CasinoTabsLayout;
import bot.chat.ui.FileAttachmentHolder;
import bot.chat.ui.ImageAttachmentHolder;

import camera.CaptureController;

import canvas.CanvasScope;

import captions.Caption;
import captions.CaptionBuilder;

import co.codemind.meridianbet.pe.R;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.imageview.ShapeableImageView;
import com.monri.android.CustomerApi;
import com.monri.android.MonriApi;
import com.monri.android.ResultCallback;
import com.monri.android.model.ConfirmPaymentParams;
import com.monri.android.model.PaymentStatusParams;

import config.ConfigHolder;

import connection.ConnectionHandle;

import coroutines.CoroutineLauncher;
import coroutines.IoScope;

import cueinfo.TimedCue;

import defaults.DefaultValues;

import drawing.CursorUtil;

import encoders.Encoder;
import encoders.EncodingException;
import encoders.ObjectEncoder;

import encoding.Edge;
import encoding.QrEncoder;
import encoding.ResultNode;

import events.EventBatcher;

import exchange.CountingOutput;
import exchange.CountingSource;

import extractor.CasinoSectionRenderer;
import extractor.CoroutineLaunchers;

import factorypools.ObjectFactory;
import factorypools.Poolable;
import factorypools.Resetter;

import format.BallDrawables;
import format.FragmentBetSlipBinding;
import format.FragmentComponent;

import gif.GifDrawable;

import helpers.Holder;

import http.SupportConfiguration;

import imageload.LoadCallback;

import imaging.BitmapTranscoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import lifecycle.StateObserver;

import measure.Measure;
import measure.Measurer;

import mediautil.ActivityFactoryProvider;
import mediautil.CasinoPromotionContent;
import mediautil.Checks;
import mediautil.HiltCashOutDialogComponent;

import network.ApiService;

import options.Options;

import parser.EncodeCallback;

import parsing.Element;
import parsing.KeyElement;
import parsing.NumberElement;

import pools.Pool;
import pools.SimplePool;

import protobuf.ProtoEncoderContext;

import qrcode.Mode;
import qrcode.Version;

import requests.PendingRequests;

import resources.Resource;

import scheduling.EnumSupport;
import scheduling.TaskScheduler;
import scheduling.TimeoutTask;

import service.ServiceClient;

import settings.SettingsStore;

import store.LazyHolder;
import store.PreferenceDataStore;

import streams.BufferedInput;
import streams.ByteBlock;
import streams.CasinoGamesViewModel;
import streams.CasinoTournamentScreen;
import streams.Database2;
import streams.IncludedButtonsBinding;

import subtitle.SeekableIndex;

import transcode.GifBytesTranscoder;
import transcode.Transcoder;

import tsreader.BaseDialogFragment2;
import tsreader.TrackIdGenerator;

import unit.Direction;
import unit.ScreenDensity;

import variables.FloatProvider;

import websocket.WebSocketClient;

import widgets.Widget;
import widgets.WidgetContainer;

public final class DispatchHolder implements MonriApi, Transcoder, FutureCallback, EncodeCallback, IncludedButtonsBinding,
        LoadCallback, SeekableIndex, OnCompleteListener, BaseDialogFragment2, Pool {
    // Selects which of the combined behaviours this instance provides.
    public final int kind;
    /**
     * What first, second and third hold depends on the constructor. The cue constructor stores the
     * cue list, the interleaved start and end times, and the sorted times. The pool methods expect
     * a factory, a resetter and a SimplePool.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Leaves all three slots null, so the caller must assign them before calling any method that
     * reads them.
     */
    public DispatchHolder(int kind) {
        this.kind = kind;
    }

    private final void noOp() {}

    /**
     * Clears the list in first, so results from an earlier call do not remain. It then collects
     * every child whose horizontal or vertical dimension behaviour equals 3, and finally marks the
     * container's dependency graph dirty.
     */
    public void removePhoneNumber(WidgetContainer container) {
        ArrayList matched = (ArrayList) first;
        matched.clear();
        int size = container.children.size();
        for (int index = 0; index < size; index++) {
            Widget widget = (Widget) container.children.get(index);
            int[] behaviours = widget.dimensionBehaviours;
            // A child whose two axes both equal 3 is still added only once, because the test is a
            // single or.
            if (behaviours[0] == 3 || behaviours[1] == 3) {
                matched.add(widget);
            }
        }
        container.dependencyGraph.dirty = true;
    }

    /**
     * Derives the sample timestamp from the adjuster in second. If its last timestamp is set, the
     * adjuster offset is added to it; otherwise the adjuster's first timestamp is used. The offset
     * is then read again under its own lock. Nothing is written when either value equals
     * -9223372036854775807L.
     */
    @Override
    public void writeSample(CasinoPromotionContent data) {
        // Fails fast when initTrack has not yet stored the adjuster in second.
        Checks.checkNotNull((HiltCashOutDialogComponent) second);
        String label = ActivityFactoryProvider.LABEL;
        HiltCashOutDialogComponent adjuster = (HiltCashOutDialogComponent) second;
        long timestamp;
        synchronized (adjuster) {
            long lastTimestamp = adjuster.lastTimestamp;
            timestamp = lastTimestamp != -9223372036854775807L
                    ? lastTimestamp + adjuster.offset
                    : adjuster.getFirstTimestamp();
        }
        HiltCashOutDialogComponent offsetSource = (HiltCashOutDialogComponent) second;
        long offset;
        synchronized (offsetSource) {
            offset = offsetSource.offset;
        }
        if (timestamp != -9223372036854775807L && offset != -9223372036854775807L) {
            BallDrawables currentFormat = (BallDrawables) first;
            // When the offset differs from the format's subsample offset, a rebuilt format
            // replaces first and goes to the track output before the data. Example: a format
            // offset of 0 and an adjuster offset of 5000 give a new format with 5000; a later call
            // with 5000 again skips the rebuild.
            if (offset != currentFormat.subsampleOffset) {
                FragmentComponent builder = currentFormat.buildUpon();
                builder.subsampleOffset = offset;
                BallDrawables updated = new BallDrawables(builder);
                first = updated;
                ((CoroutineLaunchers) third).setFormat(updated);
            }
            // All remaining bytes of data go out as one sample, and the metadata call records that
            // size with flag 1 at the computed timestamp.
            int size = data.bytesLeft();
            ((CoroutineLaunchers) third).writeData(data, size, 0);
            ((CoroutineLaunchers) third).writeMetadata(timestamp, 1, size, 0, null);
        }
    }

    /**
     * Must run before writeSample. It stores the adjuster, generates a track id and opens track
     * type 5 on the output. The track goes into third and receives the current format from first.
     */
    @Override
    public void initTrack(HiltCashOutDialogComponent adjuster, CasinoSectionRenderer output, TrackIdGenerator idGenerator) {
        this.second = adjuster;
        idGenerator.generateNewId();
        idGenerator.checkInitialized();
        CoroutineLaunchers trackOutput = output.track(idGenerator.trackId, 5);
        this.third = trackOutput;
        trackOutput.setFormat((BallDrawables) first);
    }

    /**
     * Marks a Poolable as released before the resetter in second resets it, then returns whatever
     * the SimplePool in third reports. The flag is set even when the pool then declines the
     * instance.
     */
    @Override
    public boolean release(Object instance) {
        if (instance instanceof Poolable) {
            ((Poolable) instance).getVerifier().released = true;
        }
        ((Resetter) second).reset(instance);
        return ((SimplePool) third).release(instance);
    }

    /**
     * kind 13 forwards to the wrapped stream in first; every other kind cancels the connection
     * held by the configuration in third.
     */
    @Override
    public void cancel() {
        switch (kind) {
            case 13:
                ((IncludedButtonsBinding) first).cancel();
                return;
            default:
                ((ConnectionHandle) ((SupportConfiguration) third).connection).cancel();
                return;
        }
    }

    /**
     * Wraps params and this instance in an object built with code 12, then passes it and callback
     * to execute on the scope in second.
     */
    @Override
    public void confirmPayment(ConfirmPaymentParams params, ResultCallback callback) {
        ((ListScope) second).execute(new com.google.firebase.messaging.h_2(12, this, params), callback);
    }

    /**
     * Builds the customer API from the fragment in first and the scope in second on first use. It
     * caches the result in third, so later calls return that same object.
     */
    @Override
    public CustomerApi customers() {
        CustomerApi cached = (CustomerApi) this.third;
        if (cached != null) {
            return cached;
        }
        CustomerApi api = new CustomerApi((DialogOwnerFragment) first, (ListScope) second);
        this.third = api;
        return api;
    }

    /**
     * Returns the index that searchIndex finds for timeUs in the sorted times in third when it
     * lies inside the array, and -1 when it equals the array length.
     */
    @Override
    public int getNextSyncSampleIndex(long timeUs) {
        long[] times = (long[]) this.third;
        int index = ActivityFactoryProvider.searchIndex(times, timeUs, false);
        if (index < times.length) {
            return index;
        }
        return -1;
    }

    /**
     * Scans every cue, whose start and end sit at positions 2i and 2i+1 of second. It keeps cues
     * active at timeUs using a half-open test: a cue from 1000 to 2000 matches 1000 and 1999 but
     * not 2000.
     */
    @Override
    public List getCuesAtTime(long timeUs) {
        List cues = (List) first;
        ArrayList result = new ArrayList<>();
        ArrayList unpositioned = new ArrayList<>();
        for (int index = 0; index < cues.size(); index++) {
            long[] times = (long[]) this.second;
            int timeIndex = index * 2;
            if (times[timeIndex] <= timeUs && timeUs < times[timeIndex + 1]) {
                TimedCue timedCue = (TimedCue) cues.get(index);
                Caption caption = timedCue.caption;
                // Captions whose line equals -Float.MAX_VALUE are set aside and renumbered below,
                // instead of being returned as they are.
                if (caption.line == -3.4028235E38F) {
                    unpositioned.add(timedCue);
                } else {
                    result.add(caption);
                }
            }
        }
        // After sorting with the comparator, each set-aside caption gets line -1 - i by its sorted
        // position, with line type 1. Three such cues become lines -1, -2 and -3, following the
        // already positioned captions in the result.
        Collections.sort(unpositioned, new com.salesforce.marketingcloud.analytics.piwama.m_2(24));
        for (int index = 0; index < unpositioned.size(); index++) {
            CaptionBuilder builder = ((TimedCue) unpositioned.get(index)).caption.buildUpon();
            builder.line = -1 - index;
            builder.lineType = 1;
            result.add(builder.build());
        }
        return result;
    }

    /**
     * Sends a String as a text frame and a byte array as a copied frame of type 2. Other packet
     * types send nothing but are still counted. A closed socket only logs. The shared counter in
     * second drops once per call, and run is called on the object in third when it reaches zero; a
     * counter of 3 triggers it on the third packet.
     */
    @Override
    public void call(Object packet) {
        SocketTransport transport = (SocketTransport) first;
        try {
            if (packet instanceof String) {
                transport.socket.sendText((String) packet);
            } else if (packet instanceof byte[]) {
                WebSocketClient client = transport.socket;
                byte[] bytes = (byte[]) packet;
                // The copy keeps later changes to the caller's array out of the queued frame.
                client.sendFrame(2, new ByteBlock(Arrays.copyOf(bytes, bytes.length)));
            }
        } catch (IllegalStateException e) {
            SocketTransport.logger.fine("websocket closed before we could write");
        }
        if (--((int[]) this.second)[0] == 0) {
            ((v0_2) this.third).run();
        }
    }

    /**
     * Takes an instance from the pool in third and creates one with the factory in first only when
     * the pool returns null. It clears a Poolable's released flag, which release sets again.
     */
    @Override
    public Object acquire() {
        Object instance = ((SimplePool) third).acquire();
        if (instance == null) {
            instance = ((ObjectFactory) first).create();
            // Priority 2 is Log.VERBOSE, so the message appears only when the FactoryPools tag is
            // loggable at verbose level.
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + String.valueOf(instance.getClass()));
            }
        }
        if (instance instanceof Poolable) {
            ((Poolable) instance).getVerifier().released = false;
        }
        return instance;
    }

    /**
     * Returns the sorted time at index; checkArgument rejects indexes outside 0 to size() - 1.
     */
    @Override
    public long getTimeAt(int index) {
        long[] times = (long[]) this.third;
        Checks.checkArgument(index >= 0);
        Checks.checkArgument(index < times.length);
        return times[index];
    }

    /**
     * Counts the sorted times in third, which the cue constructor fills with twice as many entries
     * as there are cues.
     */
    @Override
    public int size() {
        return ((long[]) third).length;
    }

    /**
     * kind 13 returns the buffered wrapper built in its constructor; other kinds return the
     * counting source built from the connection.
     */
    @Override
    public Database2 getSource() {
        switch (kind) {
            case 13:
                return (BufferedInput) second;
            default:
                return (CountingSource) second;
        }
    }

    /**
     * Looks up the encoder by the value's exact runtime class in the map in first, so a subclass
     * without its own entry fails with EncodingException. The context shares the maps in first and
     * second and the object encoder in third.
     */
    public void encodeTo(Object value, ByteArrayOutputStream stream) throws IOException {
        HashMap encoders = (HashMap) first;
        ProtoEncoderContext context = new ProtoEncoderContext(stream, encoders, (HashMap) second, (ObjectEncoder) third);
        Encoder encoder = (ObjectEncoder) encoders.get(value.getClass());
        if (encoder == null) {
            throw new EncodingException("No encoder for " + String.valueOf(value.getClass()));
        }
        encoder.encode(value, context);
    }

    /**
     * Reports whether the resolver query for uri returns at least one row. A null cursor, an empty
     * result or any exception gives false. Any cursor that is returned is closed before the answer
     * is given.
     */
    public boolean hasContent(Uri uri) {
        try {
            Cursor cursor = ((Context) first).getContentResolver().query(uri, null, null, null, null);
            boolean found = cursor != null && cursor.getCount() > 0;
            if (cursor != null) {
                cursor.close();
            }
            return found;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Resolves a KeyElement by name, preferring a FloatProvider in second over an Integer in
     * first, and reads a NumberElement directly. Unknown keys and other element types give 0. A
     * key present in both maps yields the provider's value.
     */
    public float getValue(Element element) {
        HashMap values = (HashMap) first;
        HashMap providers = (HashMap) this.second;
        if (element instanceof KeyElement) {
            String key = ((KeyElement) element).content();
            if (providers.containsKey(key)) {
                return ((FloatProvider) providers.get(key)).value();
            }
            if (values.containsKey(key)) {
                return ((Integer) values.get(key)).floatValue();
            }
        } else if (element instanceof NumberElement) {
            return ((NumberElement) element).getFloat();
        }
        return 0.0F;
    }

    /**
     * Reads the draw target from the params of the scope in third. The setters and getDurationUs
     * below use fields of the same params object, so they all share that state.
     */
    public CursorUtil getDecodeOptions() {
        return ((CanvasScope) third).params.drawTarget;
    }

    /**
     * Each node costs its mode's count-bit width plus 4, then more by ordinal. Ordinal 1 adds 10
     * per three characters, plus 4 for one leftover or 7 for two. Ordinal 2 adds 11 per pair and 6
     * for an odd character. Ordinal 4 adds 8 per byte. Ordinal 5 sets countBits + 12. Ordinal 6
     * adds 13 per character. Other ordinals keep only the header.
     */
    public int computeBitLength(Version version) {
        int total = 0;
        for (ResultNode node : (ArrayList<ResultNode>) first) {
            int length = node.characterLength;
            Mode mode = node.mode;
            int countBits = mode.getCharacterCountBits(version);
            int bits = countBits + 4;
            int ordinal = mode.ordinal();
            int remainderBits = 4;
            if (ordinal != 1) {
                int oddBits = 6;
                if (ordinal != 2) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal == 6) {
                                bits += length * 13;
                            }
                        } else {
                            // Length is ignored here; the node costs countBits + 12 whatever its
                            // size.
                            bits = countBits + 12;
                        }
                    } else {
                        bits += node.byteLength() * 8;
                    }
                } else {
                    // Example: 5 characters with 9 count bits give 13 + 2 * 11 = 35, plus 6 for
                    // the odd character, 41 bits.
                    int pairBits = length / 2 * 11 + bits;
                    if (length % 2 != 1) {
                        oddBits = 0;
                    }
                    bits = pairBits + oddBits;
                }
            } else {
                // Example: 7 characters with 10 count bits give 14 + 2 * 10 = 34, plus 4 for the
                // single leftover, 38 bits.
                int tripleBits = length / 3 * 10 + bits;
                int rest = length % 3;
                if (rest != 1) {
                    remainderBits = rest == 2 ? 7 : 0;
                }
                bits = tripleBits + remainderBits;
            }
            total += bits;
        }
        return total;
    }

    /**
     * Removes the request key from the pending map while holding the map's lock, then cancels the
     * timeout with false, so an already running timeout task is not interrupted.
     */
    @Override
    public void onComplete(Task task) {
        PendingRequests pendingRequests = (PendingRequests) first;
        String key = (String) this.second;
        ScheduledFuture timeout = (ScheduledFuture) this.third;
        synchronized (pendingRequests.pending) {
            pendingRequests.pending.remove(key);
        }
        timeout.cancel(false);
    }

    /**
     * Handles a failed image load by kind. Kind 15 hides the loading view and shows the error
     * view, 16 falls back to the drawable in third, and 17 and the default set an error content
     * description. Each kind logs only when its tag allows level 6, Log.ERROR.
     */
    @Override
    public void onError(Exception error) {
        switch (kind) {
            case 15:
                {
                    FileAttachmentHolder holder = (FileAttachmentHolder) first;
                    if (Log.isLoggable("b", 6)) {
                        Log.e("b", "Error in loading the image: " + (String) second);
                    }
                    // 8 and 0 are View.GONE and View.VISIBLE.
                    holder.loadingView.setVisibility(8);
                    holder.errorView.setVisibility(0);
                    return;
                }
            case 16:
                if (Log.isLoggable("f", 6)) {
                    Log.e("f", "Error in loading the image: " + (String) first + ".Error info: " + error.getMessage());
                }
                ((ShapeableImageView) second).setImageDrawable((Drawable) this.third);
                return;
            case 17:
                if (Log.isLoggable("f", 6)) {
                    Log.e("f", "Error in loading the image: " + (String) second);
                }
                ((ImageView) first)
                        .setContentDescription(((CasinoTabsLayout) this.third).adapter.context
                        .getString(R.string.odaas_content_desc_attachment_loading_error));
                return;
            default:
                {
                    if (Log.isLoggable("f", 6)) {
                        Log.e("f", "Error in loading the image: " + (String) second + ". Error message: " + error.getMessage());
                    }
                    ImageAttachmentHolder holder = (ImageAttachmentHolder) this.third;
                    holder.image.setContentDescription(holder.adapter.context.getString(R.string.odaas_content_desc_attachment_loading_error));
                    return;
                }
        }
    }

    /**
     * Clears the controller's pending future first, then unregisters every collected capture
     * callback from the camera info in second. It empties the list afterwards, so a later call
     * finds nothing to remove.
     */
    @Override
    public void onFailure(Throwable error) {
        ((CaptureController) third).pendingFuture = null;
        ArrayList callbacks = (ArrayList) first;
        if (!callbacks.isEmpty()) {
            for (CameraCaptureCallback callback : (ArrayList<CameraCaptureCallback>) callbacks) {
                ((CameraInfoInternal) second).removeSessionCaptureCallback(callback);
            }
            callbacks.clear();
        }
    }

    /**
     * Handles a successful load by kind. Kind 15 hides loading and makes the content clickable, 16
     * does nothing, and 17 sets a loaded description and click listener. The default shows the
     * caption text from first, sized to the loaded bitmap's width.
     */
    @Override
    public void onSuccess() {
        switch (kind) {
            case 15:
                {
                    FileAttachmentHolder holder = (FileAttachmentHolder) first;
                    holder.loadingView.setVisibility(8);
                    holder.contentView.setOnClickListener(new androidx.appcompat.app.f_2(this, 3));
                    return;
                }
            case 16:
                break;
            case 17:
                {
                    View imageView = (ImageView) first;
                    imageView.setContentDescription(((CasinoTabsLayout) this.third).adapter.context
                            .getString(R.string.odaas_content_desc_attachment_loaded));
                    imageView.setOnClickListener(new androidx.appcompat.app.f_2(this, 5));
                    break;
                }
            default:
                {
                    ImageAttachmentHolder holder = (ImageAttachmentHolder) this.third;
                    // Requires the image view to hold a BitmapDrawable by now; any other drawable
                    // fails the cast.
                    Bitmap bitmap = ((BitmapDrawable) holder.image.getDrawable()).getBitmap();
                    TextView caption = holder.caption;
                    caption.setText((String) first);
                    caption.setTextSize(16.0F);
                    caption.setVisibility(0);
                    caption.setWidth(bitmap.getWidth());
                    View image = holder.image;
                    image.setContentDescription(holder.adapter.context.getString(R.string.odaas_content_desc_attachment_loaded));
                    image.setOnClickListener(new androidx.appcompat.app.f_2(this, 7));
                    return;
                }
        }
    }

    /**
     * kind 13 returns the wrapper built in its constructor; other kinds return the counting output
     * built from the connection.
     */
    @Override
    public CasinoTournamentScreen getOutput() {
        switch (kind) {
            case 13:
                return (CasinoGamesViewModel) third;
            default:
                return (CountingOutput) first;
        }
    }

    /**
     * Same pattern as confirmPayment, with code 13 and the status params.
     */
    @Override
    public void paymentStatus(PaymentStatusParams params, ResultCallback callback) {
        ((ListScope) second).execute(new com.google.firebase.messaging.h_2(13, this, params), callback);
    }

    /**
     * Returns the size field of the shared params, which setDurationUs writes.
     */
    public long getDurationUs() {
        return ((CanvasScope) third).params.size;
    }

    /**
     * Parses the string in second and launches the action on the IO scope only if hasContent finds
     * rows. Any exception from parsing or launching is swallowed, so nothing runs and the caller
     * is not told.
     */
    public void loadOracain() {
        try {
            Uri uri = Uri.parse((String) second);
            if (hasContent(uri)) {
                CoroutineLauncher.launch(IoScope.INSTANCE, null, null, new ViewModelSuspendAction(this, uri, null, 21), 3);
            }
        } catch (Exception e) {}
    }

    /**
     * Builds a fresh list on each call in a fixed order: banner items, then pinned items, then
     * each footer model that is non-null. It hands the list to the mapper in third.
     */
    public void dispatchFooterModels() {
        ArrayList list = new ArrayList<>();
        list.addAll((Collection) HomeCasinoDefaults.bannerItems);
        list.addAll((Collection) HomeCasinoDefaults.pinnedItems);
        FooterHomeModelUI footerHomeModelUI = (FooterHomeModelUI) first;
        if (footerHomeModelUI != null) {
            list.add(footerHomeModelUI);
        }
        KeFooterModelUI keFooterModelUI = (KeFooterModelUI) this.second;
        if (keFooterModelUI != null) {
            list.add(keFooterModelUI);
        }
        ((CasinoLiveDataMapper) third).invoke(list);
    }

    /**
     * Same pattern as confirmPayment, with code 11 and the token.
     */
    @Override
    public void startGooglePayPayment(String token, ResultCallback callback) {
        ((ListScope) second).execute(new com.google.firebase.messaging.h_2(11, this, token), callback);
    }

    /**
     * Copies the widget's behaviours and current size into the shared Measure in second. An axis
     * with behaviour 3, a positive dimension ratio and a default of 4 is switched to behaviour 1
     * before measuring. The measured size and baseline are then written back and the strategy
     * reset to 0. The return value is the measurer's solver-pass flag.
     */
    public boolean measureChild(int strategy, Widget widget, Measurer measurer) {
        Measure spec = (Measure) this.second;
        int[] behaviours = widget.dimensionBehaviours;
        int[] defaults = widget.matchConstraintDefault;
        spec.horizontalBehavior = behaviours[0];
        spec.verticalBehavior = behaviours[1];
        spec.horizontalDimension = widget.getWidth();
        spec.verticalDimension = widget.getHeight();
        // Reset before measuring, because one Measure object is reused for every child.
        spec.measuredNeedsSolverPass = false;
        spec.measureStrategy = strategy;
        boolean horizontalMatch = spec.horizontalBehavior == 3;
        boolean verticalMatch = spec.verticalBehavior == 3;
        boolean horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0F;
        boolean verticalRatio = verticalMatch && widget.dimensionRatio > 0.0F;
        if (horizontalRatio && defaults[0] == 4) {
            spec.horizontalBehavior = 1;
        }
        if (verticalRatio && defaults[1] == 4) {
            spec.verticalBehavior = 1;
        }
        measurer.measure(widget, spec);
        widget.setWidth(spec.measuredWidth);
        widget.setHeight(spec.measuredHeight);
        widget.hasBaseline = spec.measuredHasBaseline;
        widget.setBaselineDistance(spec.measuredBaseline);
        spec.measureStrategy = 0;
        return spec.measuredNeedsSolverPass;
    }

    /**
     * kind 5 prints first followed by the values of the linked holders after the head in second,
     * as in name{a, b}. kind 25 joins the result nodes with commas. Other kinds use
     * Object.toString.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 5:
                {
                    StringBuilder builder = new StringBuilder(32);
                    builder.append((String) first);
                    builder.append('{');
                    Holder node = (Holder) ((Holder) this.second).next;
                    String separator = "";
                    while (node != null) {
                        ApiService value = (ApiService) node.value;
                        builder.append(separator);
                        if (value != null && ApiService.class.isArray()) {
                            String text = Arrays.deepToString(new Object[]{value});
                            builder.append(text, 1, text.length() - 1);
                        } else {
                            builder.append(value);
                        }
                        node = (Holder) node.next;
                        separator = ", ";
                    }
                    return builder.append('}').toString();
                }
            case 25:
                {
                    StringBuilder builder = new StringBuilder();
                    ResultNode previous = null;
                    for (ResultNode node : (ArrayList<ResultNode>) first) {
                        if (previous != null) {
                            builder.append(",");
                        }
                        builder.append(node.toString());
                        previous = node;
                    }
                    return builder.toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * A bitmap drawable is wrapped as a BitmapResource from the pool in first and given to the
     * transcoder in second. A GIF drawable goes to the transcoder in third with the original
     * resource. Any other drawable returns null.
     */
    @Override
    public Resource transcode(Resource resource, Options requestOptions) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapTranscoder) second).transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) first), requestOptions);
        }
        if (drawable instanceof GifDrawable) {
            return ((GifBytesTranscoder) third).transcode(resource, requestOptions);
        }
        return null;
    }

    public void setDecodeOptions(CursorUtil target) {
        ((CanvasScope) third).params.drawTarget = target;
    }

    public void setStartTime(ScreenDensity density) {
        ((CanvasScope) third).params.density = density;
    }

    public void setEndTime(Direction direction) {
        ((CanvasScope) third).params.direction = direction;
    }

    public void setDurationUs(long size) {
        ((CanvasScope) third).params.size = size;
    }

    /**
     * Sets the minimums to zero while setWidth and setHeight run, then restores the old minimums
     * with negatives clamped to 0; -5 becomes 0 and 120 stays 120. Finally it gives the root
     * container in third the optimization level and updates its hierarchy.
     */
    public void applyLayoutSize(WidgetContainer container, int optimizationLevel, int width, int height) {
        int minWidth = container.minWidth;
        int minHeight = container.minHeight;
        container.minWidth = 0;
        container.minHeight = 0;
        container.setWidth(width);
        container.setHeight(height);
        if (minWidth < 0) {
            container.minWidth = 0;
        } else {
            container.minWidth = minWidth;
        }
        if (minHeight < 0) {
            container.minHeight = 0;
        } else {
            container.minHeight = minHeight;
        }
        WidgetContainer root = (WidgetContainer) this.third;
        root.optimizationLevel = optimizationLevel;
        root.updateHierarchy();
    }

    /**
     * Assigns the slots in the order third, first, second from the matching arguments.
     */
    public DispatchHolder(int kind, Object thirdValue, Object firstValue, Object secondValue, boolean flag) {
        this.kind = kind;
        third = thirdValue;
        first = firstValue;
        second = secondValue;
    }

    public DispatchHolder(Object firstValue, Object secondValue, Object thirdValue, int kind) {
        this.kind = kind;
        first = firstValue;
        second = secondValue;
        third = thirdValue;
    }

    public DispatchHolder(String name, String value, String extra, boolean fromConfig) {
        kind = 4;
        first = name;
        this.third = extra;
        if (!fromConfig) {
            this.second = value;
        } else {
            SettingsStore settingsStore = ConfigHolder.getInstance().settings;
            this.second = value;
        }
    }

    /**
     * kind 7 holds the context and path, plus the shared event sink in third, which stays null
     * when none is set.
     */
    public DispatchHolder(Context context, String path) {
        kind = 7;
        first = context;
        this.second = path;
        EventBatcher batcher = OraUtils.eventSink;
        third = batcher == null ? null : batcher;
    }

    /**
     * kind 10 reads the shared preference store and event sink, either of which may be null, and
     * stores DefaultValues.DEFAULT in third.
     */
    public DispatchHolder() {
        kind = 10;
        PreferenceDataStore preferenceStore = OraUtils.preferenceStore;
        first = preferenceStore == null ? null : preferenceStore;
        EventBatcher batcher = OraUtils.eventSink;
        this.second = batcher != null ? batcher : null;
        this.third = DefaultValues.DEFAULT;
    }

    /**
     * Clears the controller's pending future; the result value is not used.
     */
    @Override
    public void onSuccess(Object result) {
        Void ignored = (Void) result;
        ((CaptureController) third).pendingFuture = null;
    }

    /**
     * kind 28 starts with an empty ConcurrentHashMap in third.
     */
    public DispatchHolder(ServiceClient client, StateObserver observer) {
        kind = 28;
        first = client;
        this.second = observer;
        third = new ConcurrentHashMap<>();
    }

    /**
     * kind 0 backs the payment methods: first holds the fragment and second a new scope. third
     * stays null until customers() fills it.
     */
    public DispatchHolder(DialogOwnerFragment owner) {
        kind = 0;
        first = owner;
        second = new ListScope();
    }

    /**
     * kind 13 wraps the stream's source and output, and keeps the stream in first so that cancel
     * can reach it.
     */
    public DispatchHolder(IncludedButtonsBinding stream) {
        kind = 13;
        first = stream;
        Database2 source = stream.getSource();
        second = new BufferedInput(source);
        CasinoTournamentScreen output = stream.getOutput();
        third = new CasinoGamesViewModel(output);
    }

    /**
     * kind 20 copies the cues into an unmodifiable list and stores their start and end times
     * interleaved in second, in cue order. A sorted copy of all those times goes in third.
     * Example: cues 0–500 and 200–300 give second [0, 500, 200, 300] and third [0, 200, 300, 500].
     */
    public DispatchHolder(ArrayList cues) {
        kind = 20;
        first = Collections.unmodifiableList(new ArrayList<>(cues));
        this.second = new long[cues.size() * 2];
        for (int index = 0; index < cues.size(); index++) {
            TimedCue cue = (TimedCue) cues.get(index);
            int timeIndex = index * 2;
            long[] times = (long[]) this.second;
            times[timeIndex] = cue.startTime;
            times[timeIndex + 1] = cue.endTime;
        }
        long[] times = (long[]) this.second;
        long[] sorted = Arrays.copyOf(times, times.length);
        third = sorted;
        Arrays.sort(sorted);
    }

    /**
     * kind 12 keeps the scope in third, whose params the getters and setters above read and write.
     */
    public DispatchHolder(CanvasScope scope) {
        kind = 12;
        this.third = scope;
        first = new LazyHolder(this, 20);
    }

    /**
     * kind 23 sets up the list used by removePhoneNumber, the reusable Measure used by
     * measureChild, and the root container used by applyLayoutSize.
     */
    public DispatchHolder(WidgetContainer container) {
        kind = 23;
        first = new ArrayList<>();
        second = new Measure();
        this.third = container;
    }

    /**
     * kind 8 keeps the application context rather than the given one, so a shorter-lived context
     * passed in is not retained.
     */
    public DispatchHolder(Context context) {
        kind = 8;
        first = context.getApplicationContext();
        second = CacheDefaults.INSTANCE;
        third = new CacheRegistry();
    }

    /**
     * kind 24 builds a format with container type video/mp2t and the given sample type, which
     * initTrack and writeSample use. Any other kind stores one new Holder in both second and third
     * and the value in first, which toString prints.
     */
    public DispatchHolder(String value, int kind) {
        this.kind = kind;
        switch (kind) {
            case 24:
                {
                    FragmentComponent builder = new FragmentComponent();
                    builder.containerMimeType = FragmentBetSlipBinding.normalize("video/mp2t");
                    builder.sampleMimeType = FragmentBetSlipBinding.normalize(value);
                    first = new BallDrawables(builder);
                    return;
                }
            default:
                third = second = new Holder(2, false);
                first = value;
                return;
        }
    }

    /**
     * kind 14 wraps the connection socket's output and source in counting wrappers built with -1
     * and true, and keeps the configuration in third for cancel.
     */
    public DispatchHolder(SupportConfiguration configuration) {
        kind = 14;
        this.third = configuration;
        ConnectionHandle handle = (ConnectionHandle) configuration.connection;
        first = new CountingOutput(configuration, handle.getSocket().getOutput(), -1L, true);
        second = new CountingSource(configuration, handle.getSocket().getSource(), -1L, true);
    }

    /**
     * kind 25 turns an edge chain into result nodes in first and stores the chosen version in
     * second.
     */
    public DispatchHolder(com.google.android.gms.common.api.internal.q_2 hints, Version version, Edge edge) {
        kind = 25;
        this.third = hints;
        first = new ArrayList<>();
        Edge current = edge;
        int length = 0;
        int needsEci = 0;
        Mode eci = Mode.ECI;
        // Walk the edge chain backwards, building the result nodes front to back.
        while (current != null) {
            int eciFlag = 1;
            int charsetIndex = current.charsetIndex;
            length += current.characterLength;
            Edge previous = current.previous;
            Mode mode = current.mode;
            int switchesCharset;
            // A charset switch is a first byte-mode edge with a non-zero charset index, or any
            // edge whose charset index differs from the previous edge's. Each switch inserts an
            // ECI node ahead of that segment's node.
            if (mode == Mode.BYTE && previous == null && charsetIndex != 0 || previous != null && charsetIndex != previous.charsetIndex) {
                switchesCharset = 1;
            } else {
                switchesCharset = 0;
            }
            if (switchesCharset == 0) {
                eciFlag = needsEci;
            }
            // Consecutive edges with the same mode and no switch are merged. Their lengths add up
            // until the previous edge differs, and one node then covers them from the earliest
            // edge's position. Three edges of 2 characters in one mode give one node of length 6.
            if (previous == null || previous.mode != mode || switchesCharset != 0) {
                ((ArrayList) first).add(0, new ResultNode(this, mode, current.fromPosition, charsetIndex, length));
                length = 0;
            }
            if (switchesCharset != 0) {
                ((ArrayList) first).add(0, new ResultNode(this, eci, current.fromPosition, current.charsetIndex, 0));
            }
            // needsEci becomes 1 at the first switch and then stays 1 for the rest of the walk.
            needsEci = eciFlag;
            current = previous;
        }
        boolean gs1 = hints.b;
        int ecLevel = hints.c;
        // With the gs1 hint, an ECI node goes to the front when a switch occurred and the head is
        // not already ECI. An FNC1 node is then placed right after a leading ECI, or else at the
        // front.
        if (gs1) {
            ResultNode head = (ResultNode) ((ArrayList) first).get(0);
            if (head != null && head.mode != eci && needsEci != 0) {
                ((ArrayList) first).add(0, new ResultNode(this, eci, 0, 0, 0));
            }
            ResultNode newHead = (ResultNode) ((ArrayList) first).get(0);
            ((ArrayList) first).add(newHead.mode == eci ? 1 : 0, new ResultNode(this, Mode.FNC1_FIRST_POSITION, 0, 0, 0));
        }
        int versionNumber = version.versionNumber;
        int maxVersion = 26;
        int minVersion = 1;
        // Range 0 limits the search to versions 1–9, range 1 to 10–26, and any other value to
        // 27–40.
        int range = EnumSupport.ordinal(versionNumber <= 9 ? 1 : versionNumber <= 26 ? 2 : 3);
        if (range != 0) {
            if (range != 1) {
                minVersion = 27;
                maxVersion = 40;
            } else {
                minVersion = 10;
            }
        } else {
            maxVersion = 9;
        }
        int bits = computeBitLength(version);
        // Grows the version until the bits fit or the range maximum is reached, then shrinks while
        // the next lower version still fits, stopping at the range minimum. Starting at 5 where
        // only 7 and up fit ends at 7; starting at 5 where 3 fits but 2 does not ends at 3.
        for (; versionNumber < maxVersion && !QrEncoder.willFit(bits, Version.getVersionForNumber(versionNumber), ecLevel); versionNumber++) {}
        for (; versionNumber > minVersion && QrEncoder.willFit(bits, Version.getVersionForNumber(versionNumber - 1), ecLevel); versionNumber--) {}
        second = Version.getVersionForNumber(versionNumber);
    }

    /**
     * kind 19 schedules a TimeoutTask on the executor of the scheduler in the holder's next, due
     * after 2000 ms. It keeps the future in first and a false AtomicBoolean in second.
     */
    public DispatchHolder(Holder holder) {
        kind = 19;
        this.third = holder;
        second = new AtomicBoolean(false);
        first = ((TaskScheduler) holder.next).executor.schedule(new TimeoutTask(this, 0), 2000L, TimeUnit.MILLISECONDS);
    }
}
