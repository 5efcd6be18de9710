/*
 * Holds the invoke bodies for ClientSetupLambda ids 2 through 28, plus one final block. They share
 * the same switchId dispatch as the table-clearing cases 0 and 1. Each body takes the single
 * argument p0 and, in most cases, casts it to the Ktor or OkHttp type its id expects. It then
 * returns whatever one static helper returns for it. The id alone decides which helper runs, so
 * whoever constructs a ClientSetupLambda must pair each id with an argument of the matching type.
 */
package app.database2;

// Left out of src/main/java/app/database2/ClientSetupLambda.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use HttpClientConfig, HttpClientJvmKt, HttpClientKt, HttpClientEngineConfig, HttpClientEngineFactory, OkHttpConfig, ..., which exist nowhere in the tree.
// The note at the top of the built class names the roles left out.
// They come back into the class when their part joins.

// first commit, imports (lines 7-31)
import de.zalvenex.mobile.io.ktor.client.HttpClientConfig;
import de.zalvenex.mobile.io.ktor.client.HttpClientJvmKt;
import de.zalvenex.mobile.io.ktor.client.HttpClientKt;
import de.zalvenex.mobile.io.ktor.client.engine.HttpClientEngineConfig;
import de.zalvenex.mobile.io.ktor.client.engine.HttpClientEngineFactory;
import de.zalvenex.mobile.io.ktor.client.engine.okhttp.OkHttpConfig;
import de.zalvenex.mobile.io.ktor.client.engine.okhttp.OkHttpEngine;
import de.zalvenex.mobile.io.ktor.client.plugins.BodyProgressKt;
import de.zalvenex.mobile.io.ktor.client.plugins.DefaultRequest;
import de.zalvenex.mobile.io.ktor.client.plugins.DoubleReceivePluginKt;
import de.zalvenex.mobile.io.ktor.client.plugins.HttpCallValidatorKt;
import de.zalvenex.mobile.io.ktor.client.plugins.HttpClientPlugin;
import de.zalvenex.mobile.io.ktor.client.plugins.HttpPlainTextKt;
import de.zalvenex.mobile.io.ktor.client.plugins.HttpRedirectKt;
import de.zalvenex.mobile.io.ktor.client.plugins.HttpRequestLifecycleKt;
import de.zalvenex.mobile.io.ktor.client.plugins.HttpRequestRetryKt;
import de.zalvenex.mobile.io.ktor.client.plugins.HttpTimeoutKt;
import de.zalvenex.mobile.io.ktor.client.plugins.UserAgentConfig;
import de.zalvenex.mobile.io.ktor.client.plugins.UserAgentKt;
import de.zalvenex.mobile.io.ktor.client.plugins.api.ClientPluginBuilder;
import de.zalvenex.mobile.io.ktor.client.plugins.observer.ResponseObserverKt;
import de.zalvenex.mobile.io.ktor.client.plugins.sse.BuildersKt;
import de.zalvenex.mobile.io.ktor.http.URLBuilder;
import de.zalvenex.mobile.okhttp3.OkHttpClient;

// first commit, lines 85-224
            case 2: {
                // If an id is given the wrong argument type, the cast fails right here with
                // ClassCastException before any helper is called; the same holds for every casting
                // block below.
                HttpClient client = (HttpClient) p0;
                return HttpClient.b(client);
            }

            /**
             * Ids 3 and 7 both accept an HttpClientEngineConfig yet call different helpers, so the
             * same object reaches different code depending only on the id.
             */
            case 3: {
                HttpClientEngineConfig engineConfig = (HttpClientEngineConfig) p0;
                return HttpClientConfig.c(engineConfig);
            }

            /**
             * p0 is passed on without a cast, so this block itself cannot throw ClassCastException
             * whatever it is given; id 14 works the same way.
             */
            case 4: {
                return HttpClientConfig.e(p0);
            }

            /**
             * Ids 5 and 6 both take an HttpClientConfig and differ only in the helper class,
             * HttpClientJvmKt for 5 and HttpClientKt for 6.
             */
            case 5: {
                HttpClientConfig config = (HttpClientConfig) p0;
                return HttpClientJvmKt.a(config);
            }

            case 6: {
                HttpClientConfig config = (HttpClientConfig) p0;
                return HttpClientKt.a(config);
            }

            case 7: {
                HttpClientEngineConfig engineConfig = (HttpClientEngineConfig) p0;
                return HttpClientEngineFactory.DefaultImpls.a(engineConfig);
            }

            /**
             * Ids 8 and 9 work on OkHttp objects: id 8 on the client builder, id 9 on an already
             * built OkHttpClient.
             */
            case 8: {
                OkHttpClient.Builder builder = (OkHttpClient.Builder) p0;
                return OkHttpConfig.a(builder);
            }

            case 9: {
                OkHttpClient client = (OkHttpClient) p0;
                return OkHttpEngine.c(client);
            }

            /**
             * A ClientPluginBuilder argument is shared by ids 10, 12, 13, 15 to 19, 21 and 23, and
             * each of those ids is tied to exactly one plugin helper class.
             */
            case 10: {
                ClientPluginBuilder plugin = (ClientPluginBuilder) p0;
                return BodyProgressKt.a(plugin);
            }

            case 11: {
                URLBuilder url = (URLBuilder) p0;
                return DefaultRequest.DefaultRequestBuilder.a(url);
            }

            case 12: {
                ClientPluginBuilder plugin = (ClientPluginBuilder) p0;
                return DoubleReceivePluginKt.a(plugin);
            }

            case 13: {
                ClientPluginBuilder plugin = (ClientPluginBuilder) p0;
                return HttpCallValidatorKt.a(plugin);
            }

            case 14: {
                return HttpClientPlugin.DefaultImpls.a(p0);
            }

            case 15: {
                ClientPluginBuilder plugin = (ClientPluginBuilder) p0;
                return HttpPlainTextKt.a(plugin);
            }

            case 16: {
                ClientPluginBuilder plugin = (ClientPluginBuilder) p0;
                return HttpRedirectKt.a(plugin);
            }

            case 17: {
                ClientPluginBuilder plugin = (ClientPluginBuilder) p0;
                return HttpRequestLifecycleKt.b(plugin);
            }

            case 18: {
                ClientPluginBuilder plugin = (ClientPluginBuilder) p0;
                return HttpRequestRetryKt.b(plugin);
            }

            case 19: {
                ClientPluginBuilder plugin = (ClientPluginBuilder) p0;
                return HttpTimeoutKt.a(plugin);
            }

            /**
             * UserAgentKt serves three ids: 20 and 22 both take a UserAgentConfig but call
             * different helpers, while 21 takes a ClientPluginBuilder instead.
             */
            case 20: {
                UserAgentConfig userAgentConfig = (UserAgentConfig) p0;
                return UserAgentKt.b(userAgentConfig);
            }

            case 21: {
                ClientPluginBuilder plugin = (ClientPluginBuilder) p0;
                return UserAgentKt.c(plugin);
            }

            case 22: {
                UserAgentConfig userAgentConfig = (UserAgentConfig) p0;
                return UserAgentKt.a(userAgentConfig);
            }

            case 23: {
                ClientPluginBuilder plugin = (ClientPluginBuilder) p0;
                return ResponseObserverKt.a(plugin);
            }

            /**
             * Ids 24 to 28 and the final block all take an HttpRequestBuilder and differ only in
             * which BuildersKt helper receives it.
             */
            case 24: {
                HttpRequestBuilder request = (HttpRequestBuilder) p0;
                return BuildersKt.l(request);
            }

            case 25: {
                HttpRequestBuilder request = (HttpRequestBuilder) p0;
                return BuildersKt.i(request);
            }

            case 26: {
                HttpRequestBuilder request = (HttpRequestBuilder) p0;
                return BuildersKt.b(request);
            }

            case 27: {
                HttpRequestBuilder request = (HttpRequestBuilder) p0;
                return BuildersKt.f(request);
            }

            case 28: {
                HttpRequestBuilder request = (HttpRequestBuilder) p0;
                return BuildersKt.e(request);
            }


// first commit, lines 226-229
            {
                // Same shape as ids 24 to 28: the HttpRequestBuilder goes to a BuildersKt helper
                // and that helper's result is returned unchanged.
                HttpRequestBuilder request = (HttpRequestBuilder) p0;
                return BuildersKt.h(request);
            }
