/*
 * Acts as a no-argument supplier whose result depends on an index fixed at construction. Each
 * invoke runs the switch and returns a value from one of 30 branches, most of them static factory
 * calls on imported classes. Because the index is final, a given instance takes the same branch on
 * every call. The chosen factory runs again on each invoke, because nothing is cached here.
 */
package app.casino.tournament;

import androidx.activity.ImmLeaksCleaner;
import androidx.lifecycle.ViewModelLazy;
import androidx.room.TriggerBasedInvalidationTracker;

import de.zalvenex.kotlinx.io.SinksJvmKt;
import de.zalvenex.kotlinx.io.SourcesJvmKt;
import de.zalvenex.kotlinx.io.files.FileSystemJvmKt;
import de.zalvenex.mobile.io.ktor.client.HttpClientConfig;
import de.zalvenex.mobile.io.ktor.client.engine.okhttp.OkHttpEngine;
import de.zalvenex.mobile.io.ktor.client.plugins.api.ClientPluginBuilder;
import de.zalvenex.mobile.io.ktor.client.plugins.api.ClientPluginInstance;
import de.zalvenex.mobile.io.ktor.client.plugins.api.CreatePluginUtilsKt;
import de.zalvenex.mobile.io.ktor.client.plugins.cache.HttpCacheEntryKt;
import de.zalvenex.mobile.io.ktor.client.plugins.cookies.AcceptAllCookiesStorage;
import de.zalvenex.mobile.io.ktor.client.request.forms.FormDslKt;
import de.zalvenex.mobile.io.ktor.http.CookieDateParser;

import e10.a_2;

import java.util.LinkedHashMap;

import t1.u2_2;
import t1.y_2;

public final class DefaultFactory implements a_2 {
    /**
     * Cases 0 through 28 each map to their own branch. Any other value, including negatives and
     * anything from 29 up, takes the default CookieDateParser.c() call.
     */
    public final int switching_field;

    public DefaultFactory(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                // Index 0 passes Boolean.FALSE to y_2.l and returns whatever that produces.
                return y_2.l(Boolean.FALSE);
            case 1:
                return ImmLeaksCleaner.a();
            case 2:
                return ViewModelLazy.a();
            case 3:
                return TriggerBasedInvalidationTracker.d();
            case 4:
                return TriggerBasedInvalidationTracker.a();
            case 5:
                return TriggerBasedInvalidationTracker.f();
            case 6:
                return TriggerBasedInvalidationTracker.e();
            case 7:
                return TriggerBasedInvalidationTracker.b();
            case 8:
                // A new LinkedHashMap is created on every call, so each d2.e_2 returned here is
                // built around its own empty map.
                return new d2.e_2(new LinkedHashMap<>());
            case 9:
                u2_2 compositionLocal2 = d2.i.a;
                // Index 9 reads d2.i.a into a local and then returns null, so a caller using this
                // index must accept a null result.
                return null;
            case 10:
                return SinksJvmKt.b();
            case 11:
                return SinksJvmKt.a();
            case 12:
                return SourcesJvmKt.a();
            case 13:
                return SourcesJvmKt.b();
            case 14:
                return FileSystemJvmKt.a();
            case 15:
                // Indices 15 and above delegate to static methods on client, plugin, form and
                // cookie classes. Several classes serve more than one index through different
                // methods.
                return HttpClientConfig.f();
            case 16:
                return OkHttpEngine.e();
            case 17:
                return ClientPluginBuilder.a();
            case 18:
                return ClientPluginInstance.a();
            case 19:
                return CreatePluginUtilsKt.a();
            case 20:
                return HttpCacheEntryKt.a();
            case 21:
                return AcceptAllCookiesStorage.b();
            case 22:
                return FormDslKt.e();
            case 23:
                return FormDslKt.h();
            case 24:
                return FormDslKt.c();
            case 25:
                return FormDslKt.f();
            case 26:
                return FormDslKt.g();
            case 27:
                return CookieDateParser.b();
            case 28:
                return CookieDateParser.a();
            default:
                return CookieDateParser.c();
        }
    }
}
