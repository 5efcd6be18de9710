package app.google.tasks;

import android.content.Context;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import clients.ClientContext;

import packages.PackageChecks;

import text.TextConcat;

/**
 * Base class for clients that run their work on an executor and are bound to the
 * package of the given context.
 */
public abstract class ClientBase {

    /**
     * Shared by all clients. The synchronized wrapper covers single calls, but iterating over it
     * still needs a lock on the map.
     */
    public static final Map CLIENTS_BY_TYPE =
            Collections.synchronizedMap(new EnumMap<>(ClientType.class));

    public final ClientContext clientContext;
    public final Executor executor;
    public final ClientType clientType;

    /**
     * @param context  the application {@link Context}
     * @param executor the {@link ExecutorService} to use for asynchronous work
     * @throws IllegalArgumentException if the context's package name does not belong to the calling uid
     */
    public ClientBase(Context context, ExecutorService executor) {
        ClientContext clientContext = new ClientContext(context, executor, 2);
        // The package check uses the context read back from clientContext, not the argument
        // directly.
        Context androidContext = clientContext.context;
        String clientPackageName = androidContext.getPackageName();
        // The check runs before any field is set, so a failing check throws and no client is
        // returned.
        if (!PackageChecks.uidOwnsPackage(androidContext, android.os.Process.myUid(),
                clientPackageName)) {
            throw new IllegalArgumentException(TextConcat.concat("Invalid package name \"",
                    clientPackageName, "\" for context"));
        }

        this.executor = executor;
        // The client type is fixed here, and the constructor gives no way to choose another.
        this.clientType = ClientType.CUSTOMER_3P_JAVA_API;
        this.clientContext = clientContext;
    }
}
