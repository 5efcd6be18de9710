/*
 * Packs many unrelated single-argument callbacks into one Function1 whose dispatchId, fixed at
 * construction, picks the body that invoke runs. Each body casts its Object argument to the type
 * it expects, so a non-null argument of another type throws ClassCastException. The bodies cover
 * map-entry conversion, websocket extension helpers, listener fan-out, serializer lookup, SQLite
 * statement execution, logging, JSON formatting and data-store setup. Some bodies create further
 * instances with other ids, as case 23 does with 24 and 25, so the numbering is shared and must
 * stay stable. Any id outside 0 to 28, negatives included, runs the default body.
 */
package de.zalvenex.mobile.io.ktor.util;

import android.util.Log;

import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoGamesForProviderResponse;
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoSearchGamesResponse;
import be.evvaria.meridianbet.core.api.dto.response.casinotournaments.CasinoTournamentResponseKt;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationCodeWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationRegisterPhoneCodeWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedViewForShare;

import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus;

import de.zalvenex.kotlinx.io.Source;
import de.zalvenex.mobile.io.ktor.utils.io.LookAheadSuspendSession;
import de.zalvenex.mobile.io.ktor.websocket.Frame;
import de.zalvenex.mobile.io.ktor.websocket.WebSocketDeflateExtension;
import de.zalvenex.mobile.io.ktor.websocket.WebSocketExtensionHeader;
import de.zalvenex.mobile.io.ktor.websocket.WebSocketExtensionsConfig;

import jalvedor.ticket2.OpenAction;

import lifecycle.ActivityLifecycleEvent;
import lifecycle.ObserverRegistry;

import flows.FlowTransformer;

import repository.BaseRepository;

import serializerlookup.SerializerRegistry;
import serializerlookup.SerializerLookupUtils;

import json.JsonElement;
import json.JsonBuilderFunction;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import results.EmptyResult;

import data.sqlite.SupportStatement;

import app.core.model.FormErrorBase;

import datastore.StateFlowHolder;
import datastore.ChannelProducer;
import datastore.DataStoreHolder;
import datastore.DataStoreConfig;
import datastore.DataStoreHolderState;
import datastore.DataStoreOptions;
import datastore.FlowFactory;

import builders.SharedFlowBuilder;
import builders.EmptyMap;
import builders.AnimationSpecs;

import timing.TimeoutValue;

import de.zalvenex.mobile.io.ktor.http.ProvidedValueSupplier;

import serializers.TypeSerializer;
import serializers.ClassSerializer;

import nullables.NullableSerializer;

import schema.JsonSchemaBuilder;

import jsonwriter.JsonStringWriter;

import app.casino.ui3.CasinoSectionModel2;
import app.casino.ui3.FetchMoreItems;

import sessions.SessionCorruptionException;

import common.Unit;

// Holds several one-argument lambda bodies; dispatchId selects which one runs.
public final class DispatchingLambda implements Function1 {
    /**
     * Final and set once, so an instance always runs the same branch.
     */
    public final int dispatchId;

    public DispatchingLambda(int id) {
        this.dispatchId = id;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.dispatchId) {
            case 0: {
                Map.Entry entry = (Map.Entry) obj;

                // Cases 0 and 1 hand the same Map.Entry to two different CaseInsensitiveMap
                // helpers and return their result unchanged.
                return CaseInsensitiveMap.convertEntry(entry);
            }
            case 1: {
                Map.Entry entry = (Map.Entry) obj;

                return CaseInsensitiveMap.reverseEntry(entry);
            }
            case 2: {
                Source it = (Source) obj;

                return LookAheadSuspendSession.fromSource(it);
            }
            case 3: {
                List firstParam = (List) obj;

                return WebSocketDeflateExtension.Config.applyParams(firstParam);
            }
            case 4: {
                Frame frame = (Frame) obj;

                return WebSocketDeflateExtension.Config.checkFrame(frame);
            }
            case 5: {
                String firstParam = (String) obj;

                return WebSocketExtensionHeader.parseValue(firstParam);
            }
            case 6: {
                // Unlike its neighbours, this case does no cast, so validateProtocol alone decides
                // which argument types it accepts.
                return WebSocketExtensionsConfig.validateProtocol(obj);
            }
            case 7: {
                OpenAction openAction = (OpenAction) obj;
                // Reads the static stability field and returns Unit; the cast above still throws
                // for a non-null argument that is not an OpenAction.
                int stability = TicketExpandedViewForShare.stability;

                return Unit.INSTANCE;
            }
            case 8: {
                Object arg = (Object) obj;
                // Calls each registered listener with the same argument, in list order, while
                // holding ObserverRegistry.lock; an exception from one listener ends the loop and
                // releases the lock, so the listeners after it are skipped.
                synchronized (ObserverRegistry.lock) {
                    List listeners = ObserverRegistry.listeners;
                    int index = 0;

                    int size = listeners.size();
                    while (index < size) {
                        ((Function1) listeners.get(index)).invoke(arg);
                        index++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ActivityLifecycleEvent event = (ActivityLifecycleEvent) obj;
                DispatchingLambda defaultListener = ObserverRegistry.defaultListener;
                return Unit.INSTANCE;
            }
            case 10: {
                KClass kClass = (KClass) obj;
                TypeSerializer[] typeArgs = new TypeSerializer[0];
                // Lookup runs in three steps: findSerializer on the Java class with an empty
                // type-argument array, then the builtins map keyed by the KClass, then a new
                // ClassSerializer if canBuildDefault allows it; null comes back when all three
                // fail.
                TypeSerializer serializer = SerializerLookupUtils.findSerializer(JvmClassMappingKt.getJavaClass(kClass), Arrays.copyOf(typeArgs, 0));
                if (serializer == null) {
                    serializer = (TypeSerializer) SerializerRegistry.builtins.get(kClass);
                }
                TypeSerializer result = null;
                if (serializer == null) {
                    if (SerializerLookupUtils.canBuildDefault(kClass)) {
                        result = new ClassSerializer(kClass);
                    }
                } else {
                    result = serializer;
                }
                return result;
            }
            case 11: {
                KClass kClass = (KClass) obj;
                TypeSerializer[] typeArgs = new TypeSerializer[0];
                // Same three-step lookup as case 10, but a found serializer is wrapped by
                // NullableSerializer.of; if none is found the result is plain null, not a wrapped
                // null.
                TypeSerializer serializer = SerializerLookupUtils.findSerializer(JvmClassMappingKt.getJavaClass(kClass), Arrays.copyOf(typeArgs, 0));
                if (serializer == null) {
                    serializer = (TypeSerializer) SerializerRegistry.builtins.get(kClass);
                }
                if (serializer == null) {
                    if (SerializerLookupUtils.canBuildDefault(kClass)) {
                        serializer = new ClassSerializer(kClass);
                    } else {
                        serializer = null;
                    }
                }
                return serializer != null ? NullableSerializer.of(serializer) : null;
            }
            case 12: {
                CasinoSectionModel2 it = (CasinoSectionModel2) obj;

                // Projects a section model to its sectionData field.
                return it.sectionData;
            }
            case 13: {
                FetchMoreItems it = (FetchMoreItems) obj;

                return Unit.INSTANCE;
            }
            case 14: {
                InitializationStatus it = (InitializationStatus) obj;
                // Only status 1 counts as success, so a status of 0 or 2 logs "STATUS -> is
                // success: false"; the message is written at error level either way.
                String str = "STATUS -> is success: " + (it.getStatus() == 1);

                Log.e("MarketingCloudSdk", str);

                return Unit.INSTANCE;
            }
            case 15: {
                FormErrorBase it = (FormErrorBase) obj;

                return Unit.INSTANCE;
            }
            case 16: {
                String s = (String) obj;

                // Cases 16, 17 and 22 each forward the string to a different response class's
                // convertName, so the id decides which class's naming rule applies.
                return CasinoGamesForProviderResponse.convertName(s);
            }
            case 17: {
                String it = (String) obj;

                return CasinoSearchGamesResponse.convertName(it);
            }
            case 18: {
                SessionCorruptionException it = (SessionCorruptionException) obj;

                // Logs at warning level with the exception attached and returns EmptyResult.EMPTY
                // instead of rethrowing, so the failure stops here.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", it);

                return EmptyResult.EMPTY;
            }
            case 19: {
                SupportStatement statement = (SupportStatement) obj;

                // Cases 19 to 21 run a statement three ways: executeUpdateDelete with its result
                // boxed and returned, simpleQueryForLong likewise, or execute with Unit as the
                // result.
                return statement.executeUpdateDelete();
            }
            case 20: {
                SupportStatement statement = (SupportStatement) obj;

                return statement.simpleQueryForLong();
            }
            case 21: {
                SupportStatement statement = (SupportStatement) obj;
                statement.execute();
                return Unit.INSTANCE;
            }
            case 22: {
                String s = (String) obj;

                return CasinoTournamentResponseKt.convertName(s);
            }
            case 23: {
                DataStoreConfig it = (DataStoreConfig) obj;

                // Builds a data-store holder whose state flow comes from FlowFactory with an id-24
                // lambda and whose channel producer wraps an id-25 transform together with workers
                // built from a packed TimeoutValue; apart from the producer and the final int, the
                // option arguments are null.
                StateFlowHolder _data = FlowFactory.create(new DispatchingLambda(24));
                DispatchingLambda transform = new DispatchingLambda(25);
                Map additionalContext = EmptyMap.EMPTY;
                long packed = BaseRepository.packValues(1, 1);
                SharedFlowBuilder workers = AnimationSpecs.create(1, new TimeoutValue(packed));
                FlowTransformer flowTransformer = new FlowTransformer(transform, 2);
                DataStoreOptions options = new DataStoreOptions(null, new ChannelProducer(flowTransformer, workers), null, null, null, 61);
                return new DataStoreHolder(_data, new DataStoreHolderState(options));
            }
            case 24: {
                Integer it = (Integer) obj;
                // Throws NullPointerException for a null argument; otherwise the same boxed
                // Integer is returned unchanged.
                it.intValue();
                return it;
            }
            case 25: {
                int it = ((Integer) obj).intValue();
                // Returns the negation, so 7 gives -7; Integer.MIN_VALUE overflows and comes back
                // as itself.
                return Integer.valueOf(-it);
            }
            case 26: {
                JsonSchemaBuilder schemaBuilder = (JsonSchemaBuilder) obj;
                // Adds five named element entries in a fixed order, each built from a
                // ProvidedValueSupplier whose ids 21 to 25 run in step with the names.
                JsonSchemaBuilder.addElement(schemaBuilder, "JsonPrimitive", new JsonBuilderFunction(new ProvidedValueSupplier(21)));
                JsonSchemaBuilder.addElement(schemaBuilder, "JsonNull", new JsonBuilderFunction(new ProvidedValueSupplier(22)));
                JsonSchemaBuilder.addElement(schemaBuilder, "JsonLiteral", new JsonBuilderFunction(new ProvidedValueSupplier(23)));
                JsonSchemaBuilder.addElement(schemaBuilder, "JsonObject", new JsonBuilderFunction(new ProvidedValueSupplier(24)));
                JsonSchemaBuilder.addElement(schemaBuilder, "JsonArray", new JsonBuilderFunction(new ProvidedValueSupplier(25)));
                return Unit.INSTANCE;
            }
            case 27: {
                Map.Entry entry = (Map.Entry) obj;

                // Formats one object member as the key written by printQuoted, a colon with no
                // spaces, then the value's toString; the casts throw for a non-String key or a
                // non-JsonElement value.
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                StringBuilder builder = new StringBuilder();
                JsonStringWriter.printQuoted(key, builder);
                builder.append(':');
                builder.append(value);

                return builder.toString();
            }
            case 28: {
                String code = (String) obj;
                int stability = VerificationCodeWidget.stability;

                return Unit.INSTANCE;
            }
            // Case 28 and this branch only read a widget's stability field and return Unit; every
            // unlisted id lands here, not just 29.
            default: {
                String code = (String) obj;
                int stability = VerificationRegisterPhoneCodeWidget.stability;

                return Unit.INSTANCE;
            }
        }
    }
}
