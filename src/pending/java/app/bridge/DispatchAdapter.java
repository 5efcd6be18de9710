/*
 * A single adapter that implements many unrelated callback interfaces from camera, Gson, Google
 * Play services tasks, Firebase, Material, WebView and Marketing Cloud. Each callback casts the
 * stored target to the type it needs and forwards to it or acts on it. Methods with several
 * behaviours switch on classId, so the target passed at construction must match both the interface
 * the instance is registered under and that id; a mismatch fails with ClassCastException. Most
 * methods only delegate, but a few carry their own logic: image forwarding for
 * CaptureOutputSurface, a gzip JSON POST in sendDiagnostics, and parsing of a registration bundle
 * in then.
 */
package app.bridge;

import app.functions.ActivityFactoryProvider;
import app.functions.DispatchLambda;

import app.model.Callback;
import app.model.CallbackRemover;
import app.model.ModelEntry;
import app.model.ScopeNames;

import android.content.Intent;
import android.graphics.Canvas;
import android.media.Image;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.fragment.app.u1_2;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import app.logevents.LogEventBatch;
import app.logevents.TimeParser;

import app.transport.TransportConfig;
import app.transport.TransportResponse;

import app.core.CaptureCallback;
import app.core.CaptureHost;

import app.coroutines.Deferred;
import app.coroutines.Job;

import app.deferred.DeferredComponent;
import app.deferred.FirebaseInitListener;

import app.crashlytics.NativeComponentHolder;

import app.futures.Completer;
import app.futures.CompleterResolver;

import app.accessibility.AccessibilityArguments;
import app.accessibility.AccessibilityCommand;

import app.callbacks.MultiLambda;

import app.config.ConfigSource;

import app.casino.CasinoProvidersSection;

import app.dispatch.DispatchResult;

import app.encoding.EncodingException;

import app.gson.ConstructorUtil;

import app.games.CategoryGamesContinuation;

import app.refs.TransformCallback;
import app.refs.Transformable;

import app.result.ResultCallback;
import app.result.ResultPayload;

import app.ui.base.OtpReceiverCallback;

import app.util3.EncoderSettings;
import app.util3.JsonEncoder;
import app.util3.ProtoWriter;

import com.bumptech.glide.d_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.firebase.messaging.f0_2;
import com.google.firebase.messaging.h0_2;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.events.Event;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener;
import com.sdk.getidlib.ui.features.form.FormFieldsFragment;
import com.sdk.getidlib.ui.features.photo_document.LibraryDocumentFragment;
import com.ixrevan.sns.internal.core.domain.a_2$z;
import com.ixrevan.sns.internal.core.presentation.camera.CameraX;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class DispatchAdapter implements ImageReaderProxy.OnImageAvailableListener, CallbackRemover, CompleterResolver, WebViewCompat.WebViewStartUpCallback, FirebaseInitListener, AsyncFunction, OnSuccessListener, OnFailureListener, AccessibilityCommand, MaterialShapeDrawable.OnCornerSizeChangeListener, CanvasCompat.CanvasOperation, Continuation, OnCompleteListener, ObjectConstructor, MarketingCloudSdk.WhenReadyListener, SFMCSdkReadyListener, ResultCallback, u1_2, TransformCallback, ImageAnalysis.Analyzer {
    // Selects which of the callback behaviours this instance performs.
    public final int classId;
    /**
     * The object that every callback casts and uses; its required type depends on which interface
     * method is called and, where that method switches, on classId.
     */
    public final Object target;

    public DispatchAdapter(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    /**
     * captureHost is ignored. classId is fixed at 11, which falls into the default branch of
     * attachCompleter, and that branch needs a SessionConfig.Builder as target.
     */
    public DispatchAdapter(CaptureHost captureHost, SessionConfig.Builder builder) {
        this.classId = 11;
        this.target = builder;
    }

    @Override
    public final DispatchResult apply(Object obj) {
        // A target lambda that returns anything other than a DispatchResult fails here with
        // ClassCastException.
        return (DispatchResult) ((DispatchLambda) this.target).invoke(obj);
    }

    @Override
    public final Object attachCompleter(Completer completer) {
        // classId 2 and 3 return whatever the target's helper returns. Case 8 and the default
        // branch return a string that only labels the future.
        switch (this.classId) {
            case 2:
                return CameraRepository.b((CameraRepository) this.target, completer);
            case 3:
                return LiveDataObservable.a((LiveDataObservable<?>) this.target, completer);
            case 8:
                Job deferred = (Deferred) this.target;
                // Registers a completion handler on the job that holds both the completer and the
                // job itself.
                deferred.invokeOnCompletion(new ActivityFactoryProvider(6, completer, deferred));
                return "Deferred.asListenableFuture";
            default:
                final SessionConfig.Builder builder = (SessionConfig.Builder) this.target;
                // The tag value is the completer's hash code, and the same number appears in the
                // returned label.
                builder.addTag("androidx.camera.video.VideoCapture.streamUpdate", completer.hashCode());
                // The same flag and builder are given to both the capture callback and the
                // cancellation listener, so the two share this state.
                final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                final CaptureCallback captureCallback = new CaptureCallback(atomicBoolean, completer, builder);
                // The cancellation listener is attached before the callback is added to the
                // builder; with the direct executor it runs on whichever thread cancels.
                completer.addCancellationListener(new androidx.camera.core.processing.c_2(atomicBoolean, builder, captureCallback, 10), CameraXExecutors.directExecutor());
                builder.addRepeatingCameraCaptureCallback(captureCallback);
                // Example: a completer hash code of 4096 gives the label
                // "androidx.camera.video.VideoCapture.streamUpdate[0x1000]".
                return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", Integer.valueOf(completer.hashCode()));
        }
    }

    @Override
    public final void onResult(Object obj) {
        // classId 24 and 25 pass a ResultPayload to a fragment; any other value treats obj as a
        // Map for the camera target.
        switch (this.classId) {
            case 24:
                FormFieldsFragment.D0((FormFieldsFragment) this.target, (ResultPayload) obj);
                return;
            case 25:
                LibraryDocumentFragment.F0((LibraryDocumentFragment) this.target, (ResultPayload) obj);
                return;
            default:
                com.ixrevan.sns.internal.features.presentation.camera.a_2.a((com.ixrevan.sns.internal.features.presentation.camera.a_2) this.target, (Map) obj);
                return;
        }
    }

    @Override
    public final Object construct() {
        // classId 20 calls a no-argument Constructor. Any other value allocates the target Class
        // through UnsafeAllocator, without running any constructor.
        switch (this.classId) {
            case 20:
                Constructor constructor = (Constructor) this.target;
                try {
                    // A null varargs array is treated by reflection as zero arguments.
                    return constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ConstructorUtil.describe(constructor) + "' with no args", e);
                } catch (InvocationTargetException e2) {
                    // Uses the constructor's own exception as the cause, not the
                    // InvocationTargetException wrapper.
                    throw new RuntimeException("Failed to invoke constructor '" + ConstructorUtil.describe(constructor) + "' with no args", e2.getCause());
                } catch (IllegalAccessException e3) {
                    CasinoProvidersSection casinoProvidersSection = ConstructorUtil.casinoProvidersSection;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
                }
            default:
                Class<?> cls = (Class) this.target;
                try {
                    return UnsafeAllocator.INSTANCE.newInstance(cls);
                } catch (Exception e4) {
                    // Any allocation failure becomes a RuntimeException that keeps the original
                    // exception as its cause.
                    throw new RuntimeException(androidx.lifecycle.i.n("Unable to create instance of ", ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", cls), e4);
                }
        }
    }

    @Override
    public final int match(Object obj) {
        ModelEntry entry = (ModelEntry) obj;
        String str = entry.scope;
        ConfigSource configSource = (ConfigSource) this.target;
        // Returns 1 only when all of these hold: the entry's scope equals the source's name or its
        // mapped scope name, the entry applies to the source, and the entry is active for it.
        // Otherwise it returns 0. For example, a matching scope on an inactive entry gives 0. A
        // null scope throws NullPointerException at equals.
        if ((!str.equals(configSource.name) && !str.equals(ScopeNames.nameOf(configSource))) || !entry.appliesTo(configSource, false) || !entry.isActiveFor(configSource)) {
            return 0;
        }
        return 1;
    }

    @Override
    public final Transformable transform(Transformable transformable) {
        return a_2$z.a((com.ixrevan.sns.internal.core.domain.a_2) this.target, transformable);
    }

    @Override
    public final void f(Bundle bundle, String str) {
        // The arguments are passed in swapped order: the string comes before the bundle.
        com.ixrevan.sns.core.presentation.base.b_2.a((com.ixrevan.sns.core.presentation.base.b_2) this.target, str, bundle);
    }

    /**
     * Posts one batch and turns the outcome into a TransportResponse of status, redirect URL or
     * null, and a time value.
     */
    public final TransportResponse sendDiagnostics(Callback callback) throws IOException {
        // callback holds three values: first the URL, second the LogEventBatch to send, third an
        // optional API key string.
        TransportConfig transportConfig = (TransportConfig) this.target;
        URL url = (URL) callback.first;
        String u = d_2.u("CctTransportBackend");
        // Level 4 is Log.INFO, so the target URL is logged only when INFO logging is enabled for
        // the tag.
        if (Log.isLoggable(u, 4)) {
            Log.i(u, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 seconds; the read timeout comes from the config, in
        // milliseconds.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(transportConfig.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed, so 301, 302 and 307 reach the check below and are returned
        // with their Location URL.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String str = (String) callback.third;
        // The key header is sent only when the third value is non-null.
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
        }
        // Leaving the try closes the gzip stream, which writes its trailer before the response
        // code is read.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
            JsonEncoder encoder = transportConfig.encoder;
            LogEventBatch logEventBatch = (LogEventBatch) callback.second;
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
            EncoderSettings settings = (EncoderSettings) encoder.settings;
            ProtoWriter protoWriter = new ProtoWriter(bufferedWriter, settings.objectEncoders, settings.valueEncoders, settings.fallbackEncoder, settings.ignoreNullValues);
            protoWriter.write(logEventBatch);
            protoWriter.finish();
            // The buffered writer is never closed, so this flush is what moves the encoded text
            // into the gzip stream before it closes.
            protoWriter.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            d_2.o("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new TransportResponse(500, null, 0L);
        } catch (EncodingException | IOException e2) {
            d_2.o("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
            return new TransportResponse(400, null, 0L);
        }
        int responseCode = httpURLConnection.getResponseCode();
        Integer valueOf = Integer.valueOf(responseCode);
        String u2 = d_2.u("CctTransportBackend");
        if (Log.isLoggable(u2, 4)) {
            Log.i(u2, String.format("Status Code: %d", valueOf));
        }
        d_2.l(httpURLConnection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
        d_2.l(httpURLConnection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
        // Redirect codes skip body parsing and go to the Location header; any other code except
        // 200 is returned as is, with time 0.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new TransportResponse(responseCode, null, 0L);
            }
            try (InputStream inputStream = httpURLConnection.getInputStream();
                 InputStream stream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream) : inputStream) {
                // The parsed timeMillis becomes the third field; for example, a 200 whose body
                // parses to 60000 gives (200, null, 60000).
                long j = TimeParser.parse(new BufferedReader(new InputStreamReader(stream))).timeMillis;
                return new TransportResponse(responseCode, null, j);
            }
        }
        String headerField = httpURLConnection.getHeaderField("Location");
        // A redirect without a Location header passes null to URL, which throws
        // MalformedURLException.
        return new TransportResponse(responseCode, new URL(headerField), 0L);
    }

    @Override
    public final void handle(DeferredComponent deferredComponent) {
        NativeComponentHolder nativeComponentHolder = (NativeComponentHolder) this.target;
        // getClass() here only forces a NullPointerException early if the target is null.
        nativeComponentHolder.getClass();
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // Level 3 above is Log.DEBUG. The component delivered by the deferred is stored in the
        // holder's reference.
        nativeComponentHolder.component.set((NativeComponentHolder) deferredComponent.get());
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        CameraX.a((CameraX) this.target, imageProxy);
    }

    @Override
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        CaptureOutputSurface captureOutputSurface = (CaptureOutputSurface) this.target;
        // Every check and the queueing happen under the surface's lock, so closed and timestampNs
        // are read consistently with any writer that holds the same lock.
        synchronized (captureOutputSurface.lock) {
            // After close, the pending image is left in the reader and not acquired.
            if (captureOutputSurface.closed) {
                return;
            }
            ImageProxy imageProxyAcquireNextImage = imageReaderProxy.acquireNextImage();
            // No image is queued, so there is nothing to forward.
            if (imageProxyAcquireNextImage == null) {
                return;
            }
            Image image = imageProxyAcquireNextImage.getImage();
            if (image == null) {
                return;
            }
            if (captureOutputSurface.useSourceTimestamp) {
                long j = captureOutputSurface.timestampNs;
                // -1 is the unset marker. For example, with timestampNs 5000 each forwarded image
                // is restamped to 5000 ns; otherwise it keeps its own timestamp.
                if (j != -1) {
                    image.setTimestamp(j);
                }
            }
            // Hands the image to the writer, which delivers it to the real output surface.
            captureOutputSurface.imageWriter.queueInputImage(image);
        }
    }

    @Override
    public final void onSuccess(WebViewStartUpResult webViewStartUpResult) {
        WebViewCompat.c((WebViewCompat.WebViewStartUpCallback) this.target, webViewStartUpResult);
    }

    @Override
    public final boolean perform(View view, AccessibilityArguments accessibilityArguments) {
        // accessibilityArguments is not used; only the view is passed on.
        return BottomSheetDragHandleView.c((BottomSheetDragHandleView) this.target, view);
    }

    @Override
    public final void onCornerSizeChange(float f) {
        MaterialButton.b((MaterialButton) this.target, f);
    }

    @Override
    public final void run(Canvas canvas) {
        // classId 14 expects a MaskableFrameLayout target; any other value expects a
        // NavigationView.
        switch (this.classId) {
            case 14:
                MaskableFrameLayout.b((MaskableFrameLayout) this.target, canvas);
                break;
            default:
                NavigationView.a((NavigationView) this.target, canvas);
                break;
        }
    }

    @Override
    public final Object then(Task task) throws IOException {
        ((CategoryGamesContinuation) this.target).getClass();
        // getResult(IOException.class) rethrows a task failure that is an IOException directly,
        // without wrapping it. The getClass call above only null-checks the target.
        Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // Keys are checked in order: registration_id, then unregistered, then error. The first of
        // the first two that is non-null is the result.
        String string = bundle.getString("registration_id");
        if (string != null) {
            return string;
        }
        String string2 = bundle.getString("unregistered");
        if (string2 != null) {
            return string2;
        }
        String string3 = bundle.getString("error");
        // Example: error "RST" throws INSTANCE_ID_RESET, while any other non-null error string is
        // thrown as the IOException message.
        if ("RST".equals(string3)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        // A bundle with none of the three keys is logged with a stack trace and reported as
        // SERVICE_NOT_AVAILABLE, the same as a null bundle.
        if (string3 == null) {
            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        throw new IOException(string3);
    }

    @Override
    public final void onComplete(Task task) {
        // The task argument is never read. classId 17 expects an Intent and 18 an h0_2; any other
        // value cancels a ScheduledFuture with mayInterruptIfRunning false, so a run already in
        // progress finishes.
        switch (this.classId) {
            case 17:
                f0_2.b((Intent) this.target);
                return;
            case 18:
                ((h0_2) this.target).b.trySetResult(null);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    /**
     * The failure exception is passed unchanged to the target callback.
     */
    @Override
    public final void onFailure(Exception exc) {
        ((OtpReceiverCallback) this.target).invoke(exc);
    }

    /**
     * The success value is passed unchanged to the target lambda.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((MultiLambda) this.target).invoke(obj);
    }

    @Override
    public final void ready(MarketingCloudSdk marketingCloudSdk) {
        // The target must be an Event, which is passed on together with the ready SDK.
        Event.a((Event) this.target, marketingCloudSdk);
    }

    @Override
    public final void ready(SFMCSdk sFMCSdk) {
        // The target must be an array of events, which is passed on together with the ready SDK
        // instance.
        SFMCSdk.Companion.b((com.salesforce.marketingcloud.sfmcsdk.components.events.Event[]) this.target, sFMCSdk);
    }
}
