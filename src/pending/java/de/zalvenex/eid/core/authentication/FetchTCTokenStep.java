/*
 * Fetches a TC token over HTTPS and packages it for later validation. process drives the flow:
 * getResponse follows redirects from the start context's token URL, opening a new eservice
 * connection for each hop and collecting each hop's peer certificate. validateResponseAndGetBody
 * then checks the content type and the shape of the body, and the parser turns the body into an
 * unvalidated token. The last connection, the token and the certificates all go into one context
 * builder, which is built only if every step succeeds.
 */
package de.zalvenex.eid.core.authentication;

import de.zalvenex.cz.msebera.android.httpclient.HttpEntity;
import de.zalvenex.cz.msebera.android.httpclient.HttpException;
import de.zalvenex.cz.msebera.android.httpclient.HttpHeaders;
import de.zalvenex.cz.msebera.android.httpclient.HttpMessage;
import de.zalvenex.cz.msebera.android.httpclient.HttpResponse;
import de.zalvenex.cz.msebera.android.httpclient.HttpStatus;
import de.zalvenex.cz.msebera.android.httpclient.entity.ContentType;
import de.zalvenex.cz.msebera.android.httpclient.util.EntityUtils;
import de.zalvenex.eid.core.ConnectionBuilderException;
import de.zalvenex.eid.core.api.process.Config;
import de.zalvenex.eid.core.authentication.tctoken.TCTokenParser;
import de.zalvenex.eid.core.http.HttpClient;
import de.zalvenex.eid.core.http.HttpRequest;
import de.zalvenex.eid.core.http.HttpRequestBuilder;
import de.zalvenex.eid.core.http.URLUtils;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.eid.core.tls.EserviceConnection;
import de.zalvenex.eid.core.tls.EserviceConnectionBuilder;
import de.zalvenex.eid.core.utils.StringUtils;
import de.zalvenex.org.bouncycastle.tls.crypto.TlsCertificate;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathExpressionException;

import logging.Logger2;
import logging.LoggerFactory;

import unnamed.CollectionUtils;

public class FetchTCTokenStep {
  private static final Logger2 LOGGER = LoggerFactory.getLogger(FetchTCTokenStep.class);
  private final TCTokenParser tcTokenParser;
  private static final ContentType EXPECTED_CONTENT_TYPE = ContentType.TEXT_XML.withCharset(StandardCharsets.UTF_8);
  private static final String TCTOKEN_TYPE_OPEN_TAG = "<TCTokenType>";
  private static final String TCTOKEN_TYPE_CLOSE_TAG = "</TCTokenType>";

  /**
   * Parser setup failures are rethrown as TCTokenException, and the one parser created here is
   * reused by every process call on this step.
   */
  public FetchTCTokenStep() throws TCTokenException {
    try {
      tcTokenParser = new TCTokenParser();
    } catch (XPathExpressionException | ParserConfigurationException e) {
      throw new TCTokenException("Failed to initialize TCToken parser", e);
    }
  }

  public static String appendQuery(String url, String query) {
    return appendQueryImpl(url, query);
  }

  private static String appendQueryImpl(String url, String query) {
    return CollectionUtils.concat(url, "?", query);
  }

  private void validateBody(String body) throws IOException {
    String bodyString = StringUtils.toNullIfEmpty(body);
    if (bodyString == null) {
      throw new IOException("Empty body");
    }
    // The body must begin and end with these exact tags, so leading whitespace or an XML
    // declaration before the open tag is rejected.
    if (!bodyString.startsWith(TCTOKEN_TYPE_OPEN_TAG) || !bodyString.endsWith(TCTOKEN_TYPE_CLOSE_TAG)) {
      throw new IOException("Body contains illegal data");
    }
  }

  private void validateContentType(HttpMessage response) throws IOException {
    // A missing Content-Type header is rejected here before any comparison.
    if (response.getFirstHeader(HttpHeaders.CONTENT_TYPE) == null) {
      throw new IOException("Invalid content-type");
    }
    ContentType actualContentType = ContentType.parse(response.getFirstHeader(HttpHeaders.CONTENT_TYPE).getValue());

    // Mime types are compared case-insensitively, but the charset must equal UTF-8: "TEXT/XML;
    // charset=utf-8" passes, while plain "text/xml" fails because its parsed charset is null.
    if (!Objects.equals(EXPECTED_CONTENT_TYPE.getMimeType().toLowerCase(Locale.ENGLISH),
        actualContentType.getMimeType().toLowerCase(Locale.ENGLISH))
        || !Objects.equals(EXPECTED_CONTENT_TYPE.getCharset(), actualContentType.getCharset())) {
      throw new IOException("Invalid content-type");
    }
  }

  /**
   * The header is checked before the entity is read, and the body text is checked before it
   * reaches the parser.
   */
  private String validateResponseAndGetBody(HttpResponse response) throws IOException {
    validateContentType(response);
    String body = extractTCTokenString(response);
    validateBody(body);
    return body;
  }

  /**
   * Each call opens a new connection; the timeout, retry count and retry interval all come from
   * the given Config.
   */
  public EserviceConnection createConnection(URL url, Config config) throws ConnectionBuilderException {
    return new EserviceConnectionBuilder()
        .connectionTimeoutMs(config.getConnectionTimeoutMS())
        .connectionRetries(config.getConnectionRetries())
        .connectionRetryInterval(config.getConnectionRetryIntervalMs())
        .targetAddress(getTargetAddress(url))
        .build();
  }

  public String extractTCTokenString(HttpResponse response) throws IOException {
    if (response == null) {
      throw new IOException("response is null");
    }
    HttpEntity entity = response.getEntity();
    if (entity == null) {
      throw new IOException("Body is missing");
    }
    // The entity is decoded as UTF-8, the same charset the content-type check requires.
    return EntityUtils.toString(entity, StandardCharsets.UTF_8);
  }

  /**
   * Follows redirects until a non-redirect response arrives and returns that response;
   * certificates is filled as an output with one peer certificate per hop, in hop order, and only
   * the final hop's connection is stored in the builder.
   */
  public HttpResponse getResponse(StartContext ctx, Collection<TlsCertificate> certificates,
                                    ImmutableUnvalidatedTCTokenContext.Builder unvalidatedTCTokenBuilder)
          throws ConnectionBuilderException, IOException, HttpException {
    Optional<URL> location = Optional.of(ctx.getTCTokenURL());
    EserviceConnection connection = null;
    HttpResponse response = null;
    Set<String> visited = new HashSet<>();
    // There is no limit on the number of redirects; a redirect back to a visited URL aborts the fetch.
    while (location.isPresent()) {
      URL url = location.get();
      // URLs are compared by their external form, so reaching the same address twice stops the
      // loop before another connection is opened.
      if (!visited.add(url.toExternalForm())) {
        throw new IOException("Redirect loop detected");
      }

      // This check runs on every hop, so a redirect to plain HTTP is refused as well.
      if (!URLUtils.isHttpsURL(url)) {
        throw new IOException("URL is not a HTTPS-URL");
      }

      LOGGER.infoWithArg(url, "Trying to fetch tctoken from url {}");
      connection = createConnection(url, ctx.getConfig());

      certificates.add(connection.getPeerCertificate());
      LOGGER.debugWithArg(connection.getPeerCertificate().getSerialNumber(), "Received eservice peer certificate with sn: {}");

      String path = url.getPath();
      // The request carries the path plus the query when the URL has one, otherwise only the path,
      // and it sends no body.
      HttpRequest request = new HttpRequestBuilder()
              .getMethod()
              .path(Optional.ofNullable(url.getQuery())
                      .map(q -> appendQuery(path, q))
                      .orElse(path))
              .body(Optional.empty())
              .build();

      HttpClient httpClient = new HttpClient(connection);
      response = httpClient.send(request);
      // The current URL serves as the base, so relative Location values resolve against the page
      // that sent them.
      location = nextLocation(response, url);
    }

    unvalidatedTCTokenBuilder.eserviceConnection(connection);
    return response;
  }

  public InetSocketAddress getTargetAddress(URL url) {
    return new InetSocketAddress(url.getHost(), url.getPort() == -1 ? url.getDefaultPort() : url.getPort());
  }

  /**
   * With a null base, a relative Location value makes the URL constructor throw
   * MalformedURLException.
   */
  public Optional<URL> nextLocation(HttpResponse response) throws MalformedURLException {
    return nextLocation(response, null);
  }

  /**
   * Only 301, 302, 303 and 307 count as redirects; any other status, 308 included, yields empty
   * and ends the fetch loop with that response.
   */
  private Optional<URL> nextLocation(HttpResponse response, URL base) throws MalformedURLException {
    switch (response.getStatusLine().getStatusCode()) {
      case HttpStatus.SC_MOVED_TEMPORARILY:
      case HttpStatus.SC_MOVED_PERMANENTLY:
      case HttpStatus.SC_SEE_OTHER:
      case HttpStatus.SC_TEMPORARY_REDIRECT:
        LOGGER.debug("TC Token location is a redirect");
        // A redirect without a Location header fails here; relative locations are resolved against
        // the base URL, if one is given.
        return Optional.of(new URL(base, response.getFirstHeader(HttpHeaders.LOCATION).getValue()));
      default:
        return Optional.empty();
    }
  }

  /**
   * IOException and HttpException from any stage are wrapped in TCTokenException, while
   * ConnectionBuilderException passes through unchanged; the builder is built only after the token
   * and certificates are set.
   */
  public UnvalidatedTCTokenContext process(StartContext ctx) throws ConnectionBuilderException, TCTokenException {
    LOGGER.info("Fetching tc token");

    ImmutableUnvalidatedTCTokenContext.Builder unvalidatedTCTokenBuilder = ImmutableUnvalidatedTCTokenContext.builder();
    try {
      Collection<TlsCertificate> certificates = new ArrayList<>();
      HttpResponse response = getResponse(ctx, certificates, unvalidatedTCTokenBuilder);
      LOGGER.info("Got tctoken response");

      String bodyString = validateResponseAndGetBody(response);
      // the token body carries session secrets, so only its arrival is logged
      LOGGER.debug("Received TCToken");
      LOGGER.info("Validated response, parsing tc token");

      unvalidatedTCTokenBuilder.unvalidatedTCToken(tcTokenParser.parse(bodyString));
      unvalidatedTCTokenBuilder.addAllCertificates(certificates);
    } catch (IOException | HttpException e) {
      throw new TCTokenException("Failed to retrieve TC Token", e);
    }
    return unvalidatedTCTokenBuilder.build();
  }
}
