package app.stream.ticket;

// Left out of src/main/java/app/stream/ticket/FlowMapper.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use PermissionRequestFragment, CaptureCallbackAdapter, CaptureController, CapturePipeline, PostCaptureTask, PreCaptureTask, ..., which exist nowhere in the tree and TCTokenParser, UnvalidatedTCToken, XmlParser, WrapperDelegate, IoDispatcher, EventDatabase, ..., whose part has not joined (src/pending).
// The note at the top of the built class names the roles left out.
// They come back into the class when their part joins.

// first commit, imports (lines 3-115)
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import androidx.appcompat.widget.b0_2;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.core.view.a1_2;
import androidx.core.view.n2_2;
import androidx.core.view.x_2;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t0_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.n5_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.u_2;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.sdk.getidlib.app.common.PermissionRequestFragment;
import de.zalvenex.eid.core.authentication.tctoken.TCTokenParser;
import de.zalvenex.eid.core.authentication.tctoken.UnvalidatedTCToken;
import de.zalvenex.eid.core.utils.XmlParser;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import kotlin.io.ByteStreamsKt;
import org.w3c.dom.Node;
import adapters.BankAccountAdapter;
import app.account.ui.PersonalDetailsFragment;
import app.camera.CaptureCallbackAdapter;
import app.camera.CaptureController;
import app.camera.CapturePipeline;
import app.camera.PostCaptureTask;
import app.camera.PreCaptureTask;
import app.camera.ResultListener;
import app.camera.ZslController;
import app.cameraview.PreviewObserver;
import app.cameraview.TextureViewPreview;
import app.casino.games.CasinoGamesViewModel;
import app.checks.ResultChecker;
import app.wrapper.WrapperDelegate;
import app.concurrent.ListenableResult;
import app.config.ConfigEntry;
import app.container.SeiConsumer;
import app.content.LazyHolder;
import app.contentinfo.InputContent;
import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineScope;
import app.dispatch.IoDispatcher;
import app.eventstore.EventDatabase;
import app.eventstore.EventStore;
import app.eventstore.MetricsStore;
import app.extractor.AudioStreamInfo;
import app.extractor.CaptionUtil;
import app.extractor.SampleConverter;
import app.futures.CompleterFuture;
import app.futures.FutureCompleter;
import app.futures.FutureResolver;
import app.graphics.ScaleSource;
import app.http.ByteArrayBody;
import app.http.GameHistoryFilter;
import app.http.HttpBody;
import app.http.HttpBodyFactory;
import app.http.MediaType;
import app.insets.InsetsHandler;
import app.mediautil.MediaUtil;
import app.mediautil.ParsableBuffer;
import app.metrics.DropReason;
import app.metrics.HealthMetrics;
import app.parsing.ObjectParserFactory;
import app.reader.SeiReader;
import app.result.ResultCallback;
import app.result.TaskCallback;
import app.scheduling.WorkScheduler;
import app.tasks.ActionRunnable;
import app.transport.CursorUtil;
import app.upload.MetricsUploader;
import app.viewmodel.GeoCodeLambda;
import app.web.player.ShimmerConfig;

// first commit, lines 122-125
x_2, ResultCallback, MarketingCloudSdk.WhenReadyListener,
OnCompleteListener, XmlParser.Parser, AsyncFunction,
FutureResolver, SampleConverter, ImageReaderProxy.OnImageAvailableListener,
SeiConsumer {

// first commit, lines 141-217
    public final long toSampleNumber(final long timeUs) {
        AudioStreamInfo info = (AudioStreamInfo) target;
        return MediaUtil.constrainValue(timeUs * info.sampleRate / 1000000L, 0L, info.totalSamples - 1L);
    }

    @Override
    public final void accept(final Object input) { ((CasinoGamesViewModel) target).onConfigEntry((ConfigEntry) input); }

    @Override
    public final ListenableResult apply(final Object input) { switch (kind) {
        case 16:
            return ((PreviewObserver) target).implementation.waitForNextFrame();
        default: {
            CapturePipeline capturePipeline = (CapturePipeline) target;
            Boolean ready = (Boolean) input;
            ListenableResult result;
            if (Boolean.TRUE.equals(ready)) {
                long timeoutNanos = capturePipeline.timeoutNanos;
                final ScheduledExecutorService scheduledExecutorService =
                    capturePipeline.scheduler;
                final CaptureController controller = capturePipeline.controller;
                final ResultChecker checker = new ResultChecker(3);
                long timeoutMillis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos);
                ResultListener listener = new ResultListener(checker);
                // The listener is removed on the controller's executor when its future finishes,
                // so it does not stay registered after a result or timeout.
                controller.addResultListener(listener);
                ActionRunnable removeListener = new ActionRunnable(16, controller, listener);
                Executor executor = controller.executor;
                CompleterFuture future = listener.future;
                future.delegate.addListener(removeListener, executor);
                // The wait is capped by the pipeline timeout in milliseconds; for example
                // 1000000000 ns gives 1000 ms.
                result = Futures.makeTimeoutFuture(timeoutMillis,
                    scheduledExecutorService, null, true, future);
            } else {
                // When not ready, it completes at once with null instead of waiting for a result.
                result = Futures.immediateFuture(null);
            }
            return result;
        }
    } }

    @Override
    public final Object attachCompleter(final FutureCompleter completer) { switch (kind) {
        case 17:
            ((TextureViewPreview) target).nextFrameCompleter.set(completer);
            return "textureViewImpl_waitForNextFrame";
        case 20: {
            CaptureController controller = (CaptureController) target;
            controller.executor.execute(new ActionRunnable(11, controller, completer));
            return "updateSessionConfigAsync";
        }
        case 22: {
            PreCaptureTask preCaptureTask = (PreCaptureTask) target;
            preCaptureTask.controller.focusControl.triggerPrecapture(completer);
            // The flag is set after triggering so later steps know a precapture is pending.
            preCaptureTask.state.precaptureTriggered = true;
            return "AePreCapture";
        }
        case 23:
            ((PostCaptureTask) target).controller.postCaptureHandler.trigger();
            // The post-capture future finishes as soon as the handler is triggered, without
            // waiting on it.
            completer.set(null);
            return "invokePostCaptureFuture";
        case 24:
            ((CaptureConfig.Builder) target).addCameraCaptureCallback(new CaptureCallbackAdapter(completer));
            return "submitStillCapture";
        default:
            ((ResultListener) target).completer = completer;
            return "waitFor3AResult";
    } }

    @Override
    public final void onResult(final Object input) {
        try {

// first commit, lines 239-296
                case 13: {
                    BankAccountsFragment bankAccountsFragment =
                        (BankAccountsFragment) target;
                    Uri uri = (Uri) input;
                    if (uri != null) {
                        Context context = bankAccountsFragment.requireContext();
                        MediaType mediaType = null;
                        GameHistoryFilter filePart = null;
                        ContentResolver contentResolver;
                        if (context != null) {
                            contentResolver = context.getContentResolver();
                        } else {
                            contentResolver = null;
                        }
                        // The stream is read fully into memory and then closed; a null stream
                        // leaves the file part null.
                        InputStream inputStream = bankAccountsFragment.requireContext().getContentResolver().openInputStream(uri);
                        String fileName2 = BankAccountsFragment.getFileName(bankAccountsFragment.requireContext(), uri);
                        byte[] readBytes;
                        try {
                            if (inputStream != null) {
                                readBytes = ByteStreamsKt.readBytes(inputStream);
                            } else {
                                readBytes = null;
                            }
                        } finally {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        }
                        if (readBytes != null) {
                            String type;
                            // A missing resolver or unknown type falls back to the generic binary
                            // type.
                            if (contentResolver == null || (type = contentResolver.getType(uri)) == null) {
                                type = "application/octet-stream";
                            }
                            HttpBodyFactory bodyFactory = HttpBody.Companion;
                            try {
                                mediaType = g4_2.q(type);
                            } catch (IllegalArgumentException ignored) {}
                            ByteArrayBody body = HttpBodyFactory.createDefault(bodyFactory, readBytes, mediaType, 0, 6);
                            String fileName = BankAccountsFragment.getFileName(bankAccountsFragment.requireContext(), uri);
                            filePart = n5_2.o("file", fileName == null ? "file" : fileName, body);
                        }
                        t0_2 adapter = (BankAccountAdapter) ((RecyclerView) bankAccountsFragment.binding.recyclerView).getAdapter();
                        if (adapter != null) {
                            // A file with no name is listed under an empty string, and an unread
                            // file is added with a null part.
                            adapter.submitList(bankAccountsFragment.getViewModel().addFile(fileName2 == null ? "" : fileName2, bankAccountsFragment.getViewModel().files, filePart));
                        }
                    }
                    return;
                }
                default:
                    PermissionRequestFragment.D0((PermissionRequestFragment) target,
                        (Boolean) input);
                    return;
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);

// first commit, lines 300-515
    @Override
    public final void consume(final long timeUs, final ParsableBuffer buffer) { CaptionUtil.consume(timeUs, buffer,
        ((SeiReader) target).outputs); }
    
    public final float scale(final float value) { return ((ScaleSource) target).metrics.getScale() * value; }

    @Override
    public final Object execute() { switch (kind) {
        case 2: {
            EventDatabase eventDatabase = (EventDatabase) ((MetricsStore) target);
            ShimmerConfig shimmerConfig = new ShimmerConfig(7, false);
            shimmerConfig.source = null;
            shimmerConfig.sink = new ArrayList<>();
            shimmerConfig.extra = null;
            shimmerConfig.label = "";
            HashMap hashMap = new HashMap<>();
            SQLiteDatabase sQLiteDatabase = eventDatabase.getDatabase();
            // Every database branch runs its queries in one transaction, so a failure commits
            // nothing.
            sQLiteDatabase.beginTransaction();
            HealthMetrics metrics;
            try {
                metrics = (HealthMetrics)
                    EventDatabase.readCursor(sQLiteDatabase.rawQuery(
                    "SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]),
                    new androidx.camera.core.processing.h_2(eventDatabase, hashMap, shimmerConfig, 15)
                );
                sQLiteDatabase.setTransactionSuccessful();
            } finally {
                sQLiteDatabase.endTransaction();
            }
            return metrics;
        }
        case 3: {
            EventDatabase eventDatabase = (EventDatabase) ((EventStore) target);
            // Events older than maxEventAge before now are counted per transport and reported as
            // dropped before they are deleted.
            long cutoff = eventDatabase.clock.getTime() - eventDatabase.config.maxEventAge;
            SQLiteDatabase sQLiteDatabase2 = eventDatabase.getDatabase();
            sQLiteDatabase2.beginTransaction();
            int delete;
            try {
                String[] args = {String.valueOf(cutoff)};
                final Cursor rawQuery =
                    sQLiteDatabase2.rawQuery(
                    "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                    args);
                try {
                    while (rawQuery.moveToNext()) {
                        int count = rawQuery.getInt(0);
                        String transportName = rawQuery.getString(1);
                        eventDatabase.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName);
                    }
                } finally {
                    rawQuery.close();
                }
                // The same cutoff argument is used for the count and the delete, so the two agree
                // within the transaction.
                delete =
                    sQLiteDatabase2.delete("events",
                    "timestamp_ms < ?", args);
                sQLiteDatabase2.setTransactionSuccessful();
            } finally {
                sQLiteDatabase2.endTransaction();
            }
            return delete;
        }
        case 4: {
            EventDatabase eventDatabase = (EventDatabase) ((MetricsUploader) target).eventDatabase;
            SQLiteDatabase sQLiteDatabase3 = eventDatabase.getDatabase();
            sQLiteDatabase3.beginTransaction();
            try {
                // Clearing the drop counts and stamping the upload time happen together, so
                // neither persists alone.
                sQLiteDatabase3.compileStatement("DELETE FROM log_event_dropped").execute();
                sQLiteDatabase3.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventDatabase.clock.getTime()).execute();
                sQLiteDatabase3.setTransactionSuccessful();
            } finally {
                sQLiteDatabase3.endTransaction();
            }
            return null;
        }
        default: {
            ShimmerConfig shimmerConfig3 = (ShimmerConfig) target;
            SQLiteDatabase sQLiteDatabase4 = ((EventDatabase) (EventStore) shimmerConfig3.source).getDatabase();
            sQLiteDatabase4.beginTransaction();
            List list;
            try {
                list =
                    (List)
                    EventDatabase.readCursor(
                    sQLiteDatabase4.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    new String[0]),
                new ObjectParserFactory(5));
                sQLiteDatabase4.setTransactionSuccessful();
            } finally {
                sQLiteDatabase4.endTransaction();
            }
            // Scheduling runs after the transaction ends, once for each transport context that has
            // stored events.
            for (CursorUtil transportContext : (List<CursorUtil>) list) {
                ((WorkScheduler) shimmerConfig3.sink).schedule(transportContext, 1, false);
            }
            return null;
        }
    } }

    @Override
    public final n2_2 onApplyWindowInsets(final View view, final n2_2 insets) {
        // Insets are only logged when a listener is set; the method always returns the constant
        // insets value.
        if (((InsetsHandler) target).listener != null) {
            n5_2.u(3, "PIOMBF onApplyWindowInsets " + insets.toString());
        }
        return n2_2.b;
    }

    @Override
    public final void onComplete(final Task task) { switch (kind) {
        case 14:
            PersonalDetailsFragment personalDetailsFragment = (PersonalDetailsFragment) target;
            // A failed task or missing location does nothing; otherwise geocoding runs on the IO
            // dispatcher.
            if (task.isSuccessful() && task.getResult() != null) {
                Location location = (Location) task.getResult();
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                RegistrationViewModel viewModel = personalDetailsFragment.getAccountViewModel();
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                CoroutineLauncher.launch(viewModelScope, IoDispatcher.INSTANCE, null, new GeoCodeLambda(viewModel, latitude, longitude, null), 2);
            }
            break;
        default:
            ((TaskCallback) target).onTaskComplete(task);
            break;
    } }

    @Override
    public final void onImageAvailable(final ImageReaderProxy imageReaderProxy) {
        Object target = this.target;
        ZslController zslController = (ZslController) target;
        // Acquiring can throw when the reader is closed, and that image is then logged and
        // skipped.
        try {
            ImageProxy imageProxy =
                imageReaderProxy.acquireLatestImage();
            if (imageProxy != null) {
                zslController.imageBuffer.enqueue(imageProxy);
            }
        } catch (IllegalStateException e) {
            Logger.e("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
        }
    }

    @Override
    public final void parse(final Node node, final Object obj) { TCTokenParser.a((TCTokenParser) this.target, node, (UnvalidatedTCToken) obj); }

    @Override
    public final void ready(final MarketingCloudSdk marketingCloudSdk) {
        u_2 remoteMessage = (u_2) target;
        marketingCloudSdk.getPushMessageManager().handleMessage(remoteMessage);
    }

    public final boolean commitContent(final LazyHolder lazyHolder, final int n, Bundle bundle) {
        b0_2 view = (b0_2) this.target;
        int i = Build.VERSION.SDK_INT;
        // From API 25, when flag bit 0 is set, read permission is requested first and any failure
        // rejects the content.
        if (i >= 25 && (n & 1) != 0) {
            try {
                ((InputContent) lazyHolder.contentInfo).requestPermission();
            } catch (Exception e) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((InputContent) lazyHolder.contentInfo).unwrap();
            // The caller's bundle is copied rather than modified.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        InputContent content = (InputContent) lazyHolder.contentInfo;
        final ClipData clipData = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));
        androidx.core.view.d_2 builder;
        // API 31 and above use the platform wrapper; older versions fill a compat builder directly
        // with the same clip and source 2.
        if (i >= 31) {
            builder = new WrapperDelegate(clipData, 2);
        } else {
            final androidx.core.view.e_2 e_2 = new androidx.core.view.e_2();
            builder = e_2;
            e_2.e = clipData;
            e_2.f = 2;
        }
        builder.l(content.getLinkUri());
        builder.setExtras(bundle);
        // Returns true only when the view consumed the content entirely and nothing was left over.
        return a1_2.j(view, builder.build()) == null;
    }

    public FlowMapper(final CapturePipeline capturePipeline, final CaptureConfig.Builder builder) {
        kind = 24;
        target = builder;
    }

    /**
     * Throws any throwable without declaring it, relying on erasure of the generic type.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
