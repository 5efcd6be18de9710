/*
 * Bundles thirty parameterless value factories into one Producer, with caseIndex choosing which
 * one runs on each invoke. The cases cover cookie and header parser helpers, MIME tables,
 * nonce-manager defaults, and composition-local defaults that return null or throw. They also
 * cover fresh initial states, screen singletons, Retrofit client setup, and reflective lookups of
 * non-public SQLiteDatabase session methods. Nothing is cached here, so every invoke reruns the
 * chosen case, and callers that need one shared result must keep it themselves.
 */
package de.zalvenex.mobile.io.ktor.http;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import be.evvaria.meridianbet.shared.ui.view.match.stream.StreamActivity;

import de.zalvenex.mobile.io.ktor.util.StatelessHmacNonceManager;
import de.zalvenex.mobile.io.ktor.util.debug.IntellijIdeaDebugDetector;

import checkin.CheckinApi;

import compose.ComposerUtils;
import compose.DynamicProvidedLocal;
import compose.StaticProvidedLocal;

import app.config.AppConfig;

import core.LazyValue;
import core.UnitValue;

import functions.Producer;

import http.Client;
import http.ClientBuilder;

import java.lang.reflect.Method;

import kotlin.random.Random;

import locals.ConfigurationLocal;
import locals.ContextLocal;

import logging.LogLevel;
import logging.LoggingInterceptor;

import owners.ActivityOwnerLocal;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import screens.DetailScreen;
import screens.HomeScreen;
import screens.ProfileScreen;
import screens.SearchScreen;
import screens.SettingsScreen;

import sqlite.SessionReflection;

import viewmodel.ViewModelStoreOwnerLocal;

public final class ProvidedValueSupplier implements Producer {
    public final int caseIndex;

    public ProvidedValueSupplier(int i) {
        this.caseIndex = i;
    }

    @Override // functions.Producer
    public final Object invoke() {
        int i = this.caseIndex;
        // Result slot shared by the two reflection branches. It stays null whenever a lookup
        // fails, so those branches return null instead of throwing.
        Method method = null;
        switch (i) {
            case 0:
                return CookieDateParser.timeMatcher();
            case 1:
                return CookieDateParser.dateMatcher();
            case 2:
                return FileContentTypeKt.extensionsByContentType();
            case 3:
                return FileContentTypeKt.contentTypesByExtension();
            case 4:
                return HttpHeaderValueParserKt.newParameterList();
            case 5:
                return HttpHeaderValueParserKt.newValueList();
            case 6:
                return MimesKt.loadMimeTypes();
            case 7:
                return StatelessHmacNonceManager.defaultKey();
            case 8:
                return StatelessHmacNonceManager.defaultNonceGenerator();
            case 9:
                return IntellijIdeaDebugDetector.detectDebugger();
            case 10:
                // the holder is only read; the default value is null
                DynamicProvidedLocal activityLocal = ActivityOwnerLocal.local;
                return null;
            case 11:
                StaticProvidedLocal configurationLocal = ConfigurationLocal.local;
                return null;
            case 12:
                StaticProvidedLocal contextLocal = ContextLocal.local;
                return null;
            case 13:
                // Acts as a default that fails loudly: reading it raises IllegalStateException
                // naming the missing local, rather than returning null.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 14:
                // nextInt(2147418112) yields 0 to 2147418111, and adding 65536 shifts this to
                // 65536 to 2147483647. The top value is exactly Integer.MAX_VALUE, so the sum
                // never overflows and is never below 65536.
                return Integer.valueOf(Random.Default.nextInt(2147418112) + 65536);
            case 15:
                // A new Retrofit instance is built on every call, using AppConfig.baseUrl and Gson
                // conversion.
                return new Retrofit.Builder().baseUrl(AppConfig.baseUrl).addConverterFactory(GsonConverterFactory.create()).build();
            case 16:
                // The field is read and discarded, so the branch only yields the unit value.
                int requestCode = StreamActivity.requestCode;
                return UnitValue.INSTANCE;
            case 17:
                DynamicProvidedLocal viewModelLocal = ViewModelStoreOwnerLocal.local;
                return null;
            case 18:
                // Each call creates a new state holder with the given initial value, so separate
                // calls never share state.
                return ComposerUtils.stateOf(-1);
            case 19:
                return ComposerUtils.stateOf("");
            case 20:
                return ComposerUtils.stateOf(Boolean.FALSE);
            case 21:
                // These screen objects are singletons, so cases 21 to 25 return the same instance
                // on every call.
                return HomeScreen.INSTANCE;
            case 22:
                return SettingsScreen.INSTANCE;
            case 23:
                return ProfileScreen.INSTANCE;
            case 24:
                return SearchScreen.INSTANCE;
            case 25:
                return DetailScreen.INSTANCE;
            case 26:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 27:
                // The interceptor's level is set and the interceptor is added before the Client is
                // constructed from the builder.
                LoggingInterceptor interceptor = new LoggingInterceptor();
                interceptor.level = LogLevel.BASIC;
                ClientBuilder clientBuilder = new ClientBuilder();
                clientBuilder.interceptors.add(interceptor);
                Client client = new Client(clientBuilder);
                // Logs only request lines and response codes through the interceptor added to
                // this client, not headers or bodies.
                return (CheckinApi) new Retrofit.Builder().baseUrl("https://api.airtable.com/v0/AIRTABLE_APP_ID/").client(client).addConverterFactory(GsonConverterFactory.create()).build().create(CheckinApi.class);
            case 28:
                try {
                    // Looks up a non-public, no-argument method by name and makes it accessible
                    // for invocation. Any Throwable, whether a missing method or a refused access
                    // change, leaves the result null.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable unused) {
                }
                return method;
            default:
                try {
                    // Takes the session method from a lazily initialised holder. It then searches
                    // the class that method returns for a beginTransaction taking an int, a
                    // transaction listener, an int and a CancellationSignal. A null method, a null
                    // return type or any thrown error yields null.
                    Method method2 = (Method) ((LazyValue) SessionReflection.threadSessionMethod).getValue();
                    if (method2 != null) {
                        Class<?> returnType = method2.getReturnType();
                        if (returnType != null) {
                            method = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                    return method;
                } catch (Throwable unused2) {
                    return method;
                }
        }
    }
}
