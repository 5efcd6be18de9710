/*
 * Wraps one request object of the bundled HTTP library as an immutable value.
 */
package de.zalvenex.eid.core.http;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(strictBuilder = true)
public interface HttpRequest {

    de.zalvenex.cz.msebera.android.httpclient.HttpRequest getInternalRequest();

}
