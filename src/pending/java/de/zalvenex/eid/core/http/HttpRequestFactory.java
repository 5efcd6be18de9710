/*
 * Builds an HttpRequest from method, path, headers and an optional body. Immutables generates
 * HttpRequestBuilder from the annotated factory method, giving one setter per Method constant
 * through the switch parameter.
 */
package de.zalvenex.eid.core.http;

import de.zalvenex.cz.msebera.android.httpclient.entity.ByteArrayEntity;
import de.zalvenex.cz.msebera.android.httpclient.message.BasicHttpEntityEnclosingRequest;
import de.zalvenex.eid.core.authentication.paos.steps.DispatchingConsumer;
import de.zalvenex.eid.core.support.Optional;

import java.util.Map;

import org.immutables.builder.Builder;
import org.immutables.value.Value;

@Value.Style(builderVisibility = Value.Style.BuilderVisibility.PUBLIC, depluralize = true)
final class HttpRequestFactory {

    private HttpRequestFactory() {
    }

    @Builder.Factory
    public static HttpRequest httpRequest(
            @Builder.Switch final Method method,
            final String path,
            final Map<String, String> headers,
            final Optional<ByteArrayEntity> body) {

        // An entity-enclosing request is used for every method, GET included, so a body can be
        // attached whatever the method.
        BasicHttpEntityEnclosingRequest request = new BasicHttpEntityEnclosingRequest(method.name(), path);
        // A present body goes to a DispatchingConsumer bound to this request with tag 1.
        body.ifPresent(new DispatchingConsumer(request, 1));
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // setHeader matches names ignoring case, so map keys differing only in case, such as
            // Accept and accept, leave only the later one.
            request.setHeader(header.getKey(), header.getValue());
        }

        return ImmutableHttpRequest.builder().internalRequest(request).build();
    }
}
