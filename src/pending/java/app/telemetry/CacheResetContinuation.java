/*
 * Bundles many small callbacks into one class, where the int type chosen at construction selects
 * the branch that each interface method runs. A single instance is therefore only useful for the
 * methods whose switch handles its type, and matches is the one method that ignores type. parse
 * reads one JSON object from a JsonReader into a report value: a native library, a native file, a
 * rollout assignment, or a thread with its frames. It checks required fields and throws
 * IllegalStateException that names the missing ones. then reports whether an enqueued report was
 * delivered and deletes its file, while create, apply and get build session components, pull out
 * fields, or probe bitmap support.
 */
package app.telemetry;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import app.wrapper.SessionComponentBuilder;
import app.wrapper.SessionDependencies;
import app.wrapper.WrapperDelegate;

import de.zalvenex.eid.card.ApduUtils;
import de.zalvenex.eid.card.CardUtils;
import de.zalvenex.eid.card.ca.steps.MSESetATCAStep;
import de.zalvenex.eid.card.pace.steps.SecretTypeAndSelectPACEInfoPACEStep;
import de.zalvenex.eid.card.ta.steps.ValidationTAStep;
import de.zalvenex.eid.core.callback.CallbackManager;
import de.zalvenex.eid.core.proxy.HttpProxyClient;
import de.zalvenex.eid.core.proxy.ProxySettings;
import de.zalvenex.eid.core.support.Function;
import de.zalvenex.eid.core.support.Supplier;
import de.zalvenex.org.bouncycastle.jcajce.provider.asymmetric.a_2;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import kotlin.text.Charsets;

import config.ConfigProvider;
import events.EventSink;
import services.ServiceRegistrar;
import components.ComponentContainer;
import components.ComponentKey;
import extractor.ExtractorsFactory;
import extractor.Extractor;
import results.ResultHandler;
import providers.Provider;
import parsing.FrameSource;
import parsing.ObjectParserFactory;
import parsing.JsonListParser;
import reports.NativeLibraryInfo;
import reports.NativeFileInfo;
import reports.RolloutsBuilder;
import reports.RolloutAssignment;
import reports.ThreadInfo;
import sessions.SessionEventType;
import sessions.SessionInitEvent;
import sessions.SessionSerializer;
import container.ExtractorConfig;
import container.ExtractorBuilder;
import formats.DefaultExtractor;
import metadata.ConfigEntry;
import metadata.SessionConfigs;
import playback.ProcessInfo;
import inject.DependencyResolver;
import delivery.ReportResult;
import logging.Logger2;

public final class CacheResetContinuation
        implements
        ConfigProvider,
        EventSink,
        Supplier,
        Function,
        Continuation,
        ServiceRegistrar,
        ComponentContainer,
        ExtractorsFactory,
        ResultHandler,
        Provider,
        FrameSource {

    /**
     * Selects the branch that each switch below takes, and any value a switch does not list falls
     * to its default branch; for example, type 26 passed to get runs the bitmap probe, and type 0
     * passed to createExtractors returns a DefaultExtractor.
     */
    public final int type;

    public CacheResetContinuation(int type) {
        this.type = type;
    }

    // Matches the frame ids "COMM" and "MLLT"; the last character is ignored for version 2
    @Override
    public boolean matches(int version, int first, int second, int third, int fourth) {
        // With version 2 only the first three ids are compared, so version 2 with 67, 79, 77, 0
        // returns true, while version 3 with the same values returns false because its fourth
        // value must be 77.
        return (first == 67 && second == 79 && third == 77 && (fourth == 77 || version == 2)) || (first == 77 && second == 76 && third == 76 && (fourth == 84 || version == 2));
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        // Each branch consumes exactly one JSON object from beginObject to endObject, which leaves
        // the reader just past it, and unknown keys are skipped with skipValue instead of failing.
        switch (this.type) {
            case 26: {
                jsonReader.beginObject();
                String libraryName = null;
                String arch = null;
                String buildId = null;
                while (jsonReader.hasNext()) {
                    String fieldName = jsonReader.nextName();
                    switch (fieldName) {
                        case "libraryName":
                            libraryName = jsonReader.nextString();
                            if (libraryName == null) {
                                throw new NullPointerException("Null libraryName");
                            }
                            break;
                        case "arch":
                            arch = jsonReader.nextString();
                            if (arch == null) {
                                throw new NullPointerException("Null arch");
                            }
                            break;
                        case "buildId":
                            buildId = jsonReader.nextString();
                            if (buildId == null) {
                                throw new NullPointerException("Null buildId");
                            }
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // All three fields are required; if a key appears twice, the later value
                // overwrites the earlier one.
                if (arch != null && libraryName != null && buildId != null) {
                    return new NativeLibraryInfo(arch, libraryName, buildId);
                }
                // Each missing field is appended with a leading space, so when only buildId was
                // present the suffix is " arch libraryName".
                StringBuilder missing = new StringBuilder();
                if (arch == null) {
                    missing.append(" arch");
                }
                if (libraryName == null) {
                    missing.append(" libraryName");
                }
                if (buildId == null) {
                    missing.append(" buildId");
                }
                throw new IllegalStateException(a_2.i("Missing required properties:", missing));
            }
            case 27: {
                jsonReader.beginObject();
                String fileName = null;
                byte[] contents = null;
                while (jsonReader.hasNext()) {
                    String fieldName = jsonReader.nextName();
                    // Any key other than filename or contents is skipped, so the order of keys in
                    // the object does not matter.
                    if (!fieldName.equals("filename")) {
                        if (!fieldName.equals("contents")) {
                            jsonReader.skipValue();
                        } else {
                            // Flag 2 is Base64.NO_WRAP, so contents is decoded as one unwrapped
                            // string, and malformed Base64 makes decode throw
                            // IllegalArgumentException.
                            contents = Base64.decode(jsonReader.nextString(), 2);
                            if (contents == null) {
                                throw new NullPointerException("Null contents");
                            }
                        }
                    } else {
                        fileName = jsonReader.nextString();
                        if (fileName == null) {
                            throw new NullPointerException("Null filename");
                        }
                    }
                }
                jsonReader.endObject();
                if (fileName != null && contents != null) {
                    return new NativeFileInfo(fileName, contents);
                }
                StringBuilder missing = new StringBuilder();
                if (fileName == null) {
                    missing.append(" filename");
                }
                if (contents == null) {
                    missing.append(" contents");
                }
                throw new IllegalStateException(a_2.i("Missing required properties:", missing));
            }
            case 28: {
                // Fields are stored on the builder as they arrive, and no missing-field check is
                // done in this branch; any such check is left to rolloutsBuilder.build.
                RolloutsBuilder rolloutsBuilder = new RolloutsBuilder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String fieldName = jsonReader.nextName();
                    switch (fieldName) {
                        case "parameterKey":
                            String parameterKey = jsonReader.nextString();
                            if (parameterKey != null) {
                                rolloutsBuilder.parameterKey = parameterKey;
                                break;
                            } else {
                                throw new NullPointerException("Null parameterKey");
                            }
                        case "rolloutVariant":
                            // rolloutVariant is a nested object that is parsed in place and
                            // becomes a RolloutAssignment only when both rolloutId and variantId
                            // were read; otherwise it throws with the missing names.
                            jsonReader.beginObject();
                            String rolloutId = null;
                            String variantId = null;
                            while (jsonReader.hasNext()) {
                                String variantField = jsonReader.nextName();
                                if (!variantField.equals("variantId")) {
                                    if (!variantField.equals("rolloutId")) {
                                        jsonReader.skipValue();
                                    } else {
                                        rolloutId = jsonReader.nextString();
                                        if (rolloutId == null) {
                                            throw new NullPointerException("Null rolloutId");
                                        }
                                    }
                                } else {
                                    variantId = jsonReader.nextString();
                                    if (variantId == null) {
                                        throw new NullPointerException("Null variantId");
                                    }
                                }
                            }
                            jsonReader.endObject();
                            if (rolloutId != null && variantId != null) {
                                rolloutsBuilder.rolloutVariant = new RolloutAssignment(rolloutId, variantId);
                                break;
                            } else {
                                StringBuilder missing = new StringBuilder();
                                if (rolloutId == null) {
                                    missing.append(" rolloutId");
                                }
                                if (variantId == null) {
                                    missing.append(" variantId");
                                }
                                throw new IllegalStateException(a_2.i("Missing required properties:", missing));
                            }
                        case "templateVersion":
                            rolloutsBuilder.templateVersion = jsonReader.nextLong();
                            // Bit 1 of setFlags records that templateVersion was read, because a
                            // primitive long cannot tell an absent field from one explicitly set
                            // to 0.
                            rolloutsBuilder.setFlags |= 1;
                            break;
                        case "parameterValue":
                            String parameterValue = jsonReader.nextString();
                            if (parameterValue != null) {
                                rolloutsBuilder.parameterValue = parameterValue;
                                break;
                            } else {
                                throw new NullPointerException("Null parameterValue");
                            }
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return rolloutsBuilder.build();
            }
            default: {
                jsonReader.beginObject();
                String name = null;
                List frames = null;
                // importance has no null state, so bit 1 of setFlags tracks whether it was read;
                // an explicit importance of 0 still counts as present.
                int importance = 0;
                byte setFlags = 0;
                while (jsonReader.hasNext()) {
                    String fieldName = jsonReader.nextName();
                    switch (fieldName) {
                        case "name":
                            name = jsonReader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            break;
                        case "importance":
                            importance = jsonReader.nextInt();
                            setFlags = (byte) (setFlags | 1);
                            break;
                        case "frames":
                            // The frames array is read as a list whose elements are each parsed by
                            // an ObjectParserFactory of type 1.
                            frames = JsonListParser.parseList(jsonReader, new ObjectParserFactory(1));
                            if (frames == null) {
                                throw new NullPointerException("Null frames");
                            }
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // setFlags can only be 0 or 1 here, so the test == 1 agrees with the bit test used
                // for the error message below.
                if (setFlags == 1 && name != null && frames != null) {
                    return new ThreadInfo(name, importance, frames);
                }
                StringBuilder missing = new StringBuilder();
                if (name == null) {
                    missing.append(" name");
                }
                if ((setFlags & 1) == 0) {
                    missing.append(" importance");
                }
                if (frames == null) {
                    missing.append(" frames");
                }
                throw new IllegalStateException(a_2.i("Missing required properties:", missing));
            }
        }
    }

    @Override
    public Extractor[] createExtractors() {
        // Each call returns a new one-element array: type 16 gets an ExtractorConfig built from
        // SessionConfigs.DEFAULT and 16, and every other type gets a DefaultExtractor.
        switch (this.type) {
            case 16:
                return new Extractor[]{new ExtractorConfig(SessionConfigs.DEFAULT, 16)};
            default:
                return new Extractor[]{new DefaultExtractor()};
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.type) {
            // getClass throws NullPointerException when store is null, so for type 0 this only
            // checks that the store is set and otherwise has no effect.
            case 0:
                ((CasinoProvidersViewModel) obj).store.getClass();
                return;
            default:
                ((ExecutorService) obj).shutdown();
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Returns TRUE whenever the report was enqueued, even if deleting its file fails, and
        // returns FALSE after logging the task's exception when the task did not succeed.
        if (task.isSuccessful()) {
            ReportResult reportResult = (ReportResult) task.getResult();
            Logger2 logger = Logger2.instance;
            logger.debug("Crashlytics report successfully enqueued to DataTransport: " + reportResult.sessionId);
            File file = reportResult.reportFile;
            // The report file is removed only after a successful enqueue, so a failed enqueue
            // leaves it on disk; a failed delete is only logged as a warning.
            if (file.delete()) {
                logger.debug("Deleted report file: " + file.getPath());
            } else {
                logger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            return Boolean.TRUE;
        }
        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
        return Boolean.FALSE;
    }

    @Override
    public Object create(DependencyResolver dependencyResolver) {
        switch (this.type) {
            case 12:
                Set dependencies = dependencyResolver.getAll(ComponentKey.of(SessionDependencies.class));
                WrapperDelegate wrapperDelegate = WrapperDelegate.instance;
                // Double-checked lazy creation of the shared WrapperDelegate: the second read
                // inside the class lock stops two threads that both saw null from each creating an
                // instance.
                if (wrapperDelegate == null) {
                    synchronized (WrapperDelegate.class) {
                        wrapperDelegate = WrapperDelegate.instance;
                        if (wrapperDelegate == null) {
                            wrapperDelegate = new WrapperDelegate(0);
                            WrapperDelegate.instance = wrapperDelegate;
                        }
                    }
                }
                return new SessionComponentBuilder(dependencies, wrapperDelegate);
            case 21:
                return FirebaseSessionsRegistrar.b(dependencyResolver);
            default:
                return FirebaseSessionsRegistrar.a(dependencyResolver);
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            case 1:
                // Type 1 unwraps a ProcessInfo value, types 13 and 14 split a ConfigEntry into its
                // key and its value, and type 15 returns the argument unchanged after a cast that
                // throws ClassCastException on any other type.
                return ((ProcessInfo) obj).value;
            case 8:
                return HttpProxyClient.a((ProxySettings) obj);
            case 13:
                return ((ConfigEntry) obj).key;
            case 14:
                return ((ConfigEntry) obj).value;
            case 15:
                return (ExtractorBuilder) obj;
            default:
                // The default branch encodes the session event with the shared serializer and
                // returns the UTF-8 bytes, logging the SESSION_START line on every call.
                SessionInitEvent value = (SessionInitEvent) obj;
                String encoded = SessionSerializer.instance.encode(value);
                SessionEventType eventType = SessionEventType.SESSION_START;
                Log.d("FirebaseSessions", "Session Event Type: SESSION_START");
                return encoded.getBytes(Charsets.UTF_8);
        }
    }

    @Override
    public Object get() {
        switch (this.type) {
            case 2:
                return ApduUtils.a();
            case 3:
                return CardUtils.a();
            case 4:
                return MSESetATCAStep.a();
            case 5:
                return SecretTypeAndSelectPACEInfoPACEStep.a();
            case 6:
                return ValidationTAStep.a();
            case 7:
                return CallbackManager.a();
            default:
                // Stays false on every API level except 34, and on API 34 it becomes true only
                // when the probe below fails.
                boolean needsWorkaround = false;
                // Only API 34 can fail to copy a bitmap into hardware memory
                if (Build.VERSION.SDK_INT == 34) {
                    // The probe copies a 1x1 ALPHA_8 bitmap to HARDWARE, and a null copy means the
                    // workaround is needed; needsWorkaround is still false when it is passed as
                    // the isMutable argument, so an immutable copy is requested.
                    Bitmap.Config config = Bitmap.Config.ALPHA_8;
                    Bitmap probe = Bitmap.createBitmap(1, 1, config);
                    config = Bitmap.Config.HARDWARE;
                    Bitmap hardwareCopy = probe.copy(config, needsWorkaround);
                    // The probe is recycled right after copying, and the copy is recycled below,
                    // so the check holds no bitmap memory once it returns.
                    probe.recycle();
                    if (hardwareCopy == null) {
                        needsWorkaround = true;
                    }
                    // Level 2 is Log.VERBOSE, which matches the Log.v call it guards.
                    if (Log.isLoggable("GainmapWorkaroundCalc", 2)) {
                        Log.v("GainmapWorkaroundCalc", "calculateNeedsGainmapDecodeWorkaround=".concat(needsWorkaround ? "true" : "false"));
                    }
                    if (hardwareCopy != null) {
                        hardwareCopy.recycle();
                    }
                }
                return Boolean.valueOf(needsWorkaround);
        }
    }

    /**
     * The first argument is discarded, so this behaves the same as the single-argument
     * constructor.
     */
    public CacheResetContinuation(Object ignored, int type) {
        this.type = type;
    }
}
