/*
 * Gathers thirty one-argument callbacks behind one Function1, with kind as the only field. invoke
 * casts its argument to the type the selected helper expects and returns that helper's result. The
 * cases cover request builders for SSE and WebSocket calls, form requests, headers, events, cookie
 * parsing, content types, URL handling, serialization and case-insensitive maps.
 */
package de.zalvenex.mobile.io.ktor.client.plugins.sse;

import base.CharPair;

import de.zalvenex.mobile.io.ktor.client.plugins.api.ClientPluginBuilder;
import de.zalvenex.mobile.io.ktor.client.request.HttpRequestBuilder;
import de.zalvenex.mobile.io.ktor.client.request.forms.FormBuildersKt;
import de.zalvenex.mobile.io.ktor.client.utils.HeadersKt;
import de.zalvenex.mobile.io.ktor.events.EventDefinition;
import de.zalvenex.mobile.io.ktor.events.Events;
import de.zalvenex.mobile.io.ktor.http.CookieDateParser;
import de.zalvenex.mobile.io.ktor.http.CookieKt;
import de.zalvenex.mobile.io.ktor.http.FileContentTypeKt;
import de.zalvenex.mobile.io.ktor.http.HeadersBuilder;
import de.zalvenex.mobile.io.ktor.http.HttpUrlEncodedKt;
import de.zalvenex.mobile.io.ktor.http.MimesKt;
import de.zalvenex.mobile.io.ktor.http.RangesSpecifier;
import de.zalvenex.mobile.io.ktor.http.URLBuilder;
import de.zalvenex.mobile.io.ktor.http.URLBuilderKt;
import de.zalvenex.mobile.io.ktor.http.URLUtilsKt;
import de.zalvenex.mobile.io.ktor.serialization.Configuration;
import de.zalvenex.mobile.io.ktor.serialization.ContentConverter;
import de.zalvenex.mobile.io.ktor.util.CaseInsensitiveMap;
import de.zalvenex.mobile.io.ktor.util.CaseInsensitiveString;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class BuilderDispatchFunction implements Function1 {

    // Selects which of the grouped lambda bodies this instance runs.
    public final int kind;

    /**
     * No captured values: kind alone decides the behavior, so two instances with the same kind act
     * the same.
     */
    public BuilderDispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // Kinds 0 through 28 each have a case. Kind 29 and every other value fall to the default
        // CaseInsensitiveMap helper, which expects a String.
        switch (kind) {
            case 0:
                // Kinds 0 and 1 use the BuildersKt of this package. Kinds 3 to 10 name the
                // websocket package's BuildersKt in full because both classes share the simple
                // name.
                return BuildersKt.j((HttpRequestBuilder) arg);
            case 1:
                return BuildersKt.a((HttpRequestBuilder) arg);
            case 2:
                return SSEKt.a((ClientPluginBuilder) arg);
            case 3:
                return de.zalvenex.mobile.io.ktor.client.plugins.websocket.BuildersKt.o((HttpRequestBuilder) arg);
            case 4:
                return de.zalvenex.mobile.io.ktor.client.plugins.websocket.BuildersKt.f((HttpRequestBuilder) arg);
            case 5:
                return de.zalvenex.mobile.io.ktor.client.plugins.websocket.BuildersKt.p((HttpRequestBuilder) arg);
            case 6:
                return de.zalvenex.mobile.io.ktor.client.plugins.websocket.BuildersKt.l((HttpRequestBuilder) arg);
            case 7:
                return de.zalvenex.mobile.io.ktor.client.plugins.websocket.BuildersKt.h((HttpRequestBuilder) arg);
            case 8:
                return de.zalvenex.mobile.io.ktor.client.plugins.websocket.BuildersKt.a((HttpRequestBuilder) arg);
            case 9:
                return de.zalvenex.mobile.io.ktor.client.plugins.websocket.BuildersKt.k((HttpRequestBuilder) arg);
            case 10:
                return de.zalvenex.mobile.io.ktor.client.plugins.websocket.BuildersKt.b((HttpRequestBuilder) arg);
            case 11:
                return FormBuildersKt.b((HttpRequestBuilder) arg);
            case 12:
                return FormBuildersKt.a((HttpRequestBuilder) arg);
            case 13:
                // From here on the argument type varies by kind, so a wrong object throws
                // ClassCastException at the cast rather than inside the helper.
                return HeadersKt.a((HeadersBuilder) arg);
            case 14:
                return Events.a((EventDefinition) arg);
            case 15:
                // Kinds 15 to 18 each take one boxed Character. A null argument passes the cast
                // and reaches the helper as null.
                return CookieDateParser.e((Character) arg);
            case 16:
                return CookieDateParser.h((Character) arg);
            case 17:
                return CookieDateParser.f((Character) arg);
            case 18:
                return CookieDateParser.g((Character) arg);
            case 19:
                // Kind 19 takes a regex MatchResult; kinds 20, 21, 22 and 26 take a CharPair.
                return CookieKt.a((MatchResult) arg);
            case 20:
                return CookieKt.c((CharPair) arg);
            case 21:
                return FileContentTypeKt.b((CharPair) arg);
            case 22:
                return HttpUrlEncodedKt.a((CharPair) arg);
            case 23:
                // Kinds 23, 24 and 29 all take a String but go to different helpers.
                return MimesKt.a((String) arg);
            case 24:
                return RangesSpecifier.a((String) arg);
            case 25:
                return URLBuilderKt.a((URLBuilder) arg);
            case 26:
                return URLUtilsKt.a((CharPair) arg);
            case 27:
                // Kind 27 calls a helper on the nested DefaultImpls class of Configuration with a
                // ContentConverter.
                return Configuration.DefaultImpls.a((ContentConverter) arg);
            case 28:
                // Kind 28 and the default both reach CaseInsensitiveMap: 28 with a
                // CaseInsensitiveString, the default with a plain String.
                return CaseInsensitiveMap.f((CaseInsensitiveString) arg);
            default:
                return CaseInsensitiveMap.a((String) arg);
        }
    }
}
