/*
 * Static helpers for URLs: adding a query parameter, building the request target, resolving the
 * effective port, checking the scheme and comparing origins. Parsing problems are returned as an
 * empty Optional rather than thrown.
 */
package de.zalvenex.eid.core.http;

import de.zalvenex.cz.msebera.android.httpclient.client.utils.URIBuilder;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.eid.core.utils.StringUtils;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;

public final class URLUtils {

    private static final String HTTP_SCHEME = "http";
    private static final String HTTPS_SCHEME = "https";

    private URLUtils() {
        super();
    }

    public static Optional<URL> appendQueryParameter(URL url, String key, String value) {
        try {
            // URISyntaxException from toURI or build and MalformedURLException from toURL both
            // yield empty.
            URIBuilder uriBuilder = new URIBuilder(url.toURI());
            return Optional.of(uriBuilder.addParameter(key, value).build().toURL());
        } catch (URISyntaxException | MalformedURLException e) {
            return Optional.empty();
        }
    }

    public static String getPathWithQuery(URL url) {

        String path = StringUtils.isNullOrEmpty(url.getPath()) ? "/" : url.getPath();
        String query = StringUtils.isNullOrEmpty(url.getQuery()) ? "" : "?" + url.getQuery();

        return path + query;
    }

    public static int getPort(URL url) {
        return (url.getPort() == -1) ? url.getDefaultPort() : url.getPort();
    }

    public static boolean isHttpURL(URL url) {
        return HTTP_SCHEME.equalsIgnoreCase(url.getProtocol());
    }

    public static boolean isHttpsURL(URL url) {
        return HTTPS_SCHEME.equalsIgnoreCase(url.getProtocol());
    }

    public static Optional<URL> toURL(String urlAsString) {
        try {
            // Null or empty input gives empty without calling the URL constructor.
            if (!StringUtils.isNullOrEmpty(urlAsString)) {
                return Optional.of(new URL(urlAsString));
            }
        } catch (MalformedURLException e) {
            // If a malformed URL is encountered, fall through to Optional.empty()
        }
        return Optional.empty();
    }

    public static boolean validateSameOrigin(URL url1, URL url2) {
        return url2.getProtocol().equalsIgnoreCase(url1.getProtocol())
                && url2.getHost().equalsIgnoreCase(url1.getHost())
                && getPort(url2) == getPort(url1);
    }

}
