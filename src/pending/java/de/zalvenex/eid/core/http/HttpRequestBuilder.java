package de.zalvenex.eid.core.http;

import com.sdk.getidlib.internal.CommonUtils;

import de.zalvenex.cz.msebera.android.httpclient.entity.ByteArrayEntity;
import de.zalvenex.eid.core.support.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "HttpRequestFactory.httpRequest", generator = "Immutables")
public final class HttpRequestBuilder {
  private static final long INIT_BIT_BODY = 0x4L;
  private static final long INIT_BIT_METHOD = 0x1L;
  private static final long INIT_BIT_PATH = 0x2L;
  private long initBits = 0x7L;

  private Method method;
  private String path;
  private Optional<ByteArrayEntity> body;
  private Map<String, String> headers = new LinkedHashMap<String, String>();

  private final HttpRequestBuilder method(Method method) {
    this.method = method;
    initBits &= ~INIT_BIT_METHOD;
    return this;
  }

  private boolean methodIsSet() {
    return (initBits & INIT_BIT_METHOD) == 0;
  }

  public final HttpRequestBuilder getMethod() {
    return method(Method.GET);
  }

  public final HttpRequestBuilder postMethod() {
    return method(Method.POST);
  }

  public final HttpRequestBuilder connectMethod() {
    return method(Method.CONNECT);
  }

  public final HttpRequestBuilder path(String path) {
    Objects.requireNonNull(path, "path");
    this.path = path;
    initBits &= ~INIT_BIT_PATH;
    return this;
  }

  private boolean pathIsSet() {
    return (initBits & INIT_BIT_PATH) == 0;
  }

  public final HttpRequestBuilder body(Optional<ByteArrayEntity> body) {
    Objects.requireNonNull(body, "body");
    this.body = body;
    initBits &= ~INIT_BIT_BODY;
    return this;
  }

  private boolean bodyIsSet() {
    return (initBits & INIT_BIT_BODY) == 0;
  }

  public final HttpRequestBuilder putHeader(String key, String value) {
    headers.put(
        Objects.requireNonNull(key, "headers key"),
        Objects.requireNonNull(value, "headers value"));
    return this;
  }

  public final HttpRequestBuilder putHeader(Map.Entry<String, ? extends String> entry) {
    String k = entry.getKey();
    String v = entry.getValue();
    headers.put(
        Objects.requireNonNull(k, "headers key"),
        Objects.requireNonNull(v, "headers value"));
    return this;
  }

  public final HttpRequestBuilder headers(Map<String, ? extends String> headers) {
    this.headers.clear();
    return putAllHeaders(headers);
  }

  public final HttpRequestBuilder putAllHeaders(Map<String, ? extends String> entries) {
    for (Map.Entry<String, ? extends String> entry : entries.entrySet()) {
      String k = entry.getKey();
      String v = entry.getValue();
      this.headers.put(
          Objects.requireNonNull(k, "headers key"),
          Objects.requireNonNull(v, "headers value"));
    }
    return this;
  }

  public HttpRequest build() {
    checkRequiredAttributes();
    return HttpRequestFactory.httpRequest(method, path, createUnmodifiableMap(false, false, headers), body);
  }

  private void checkRequiredAttributes() {
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
  }

  private String formatRequiredAttributesMessage() {
    List<String> attributes = new ArrayList<String>();
    if (!methodIsSet()) attributes.add("method");
    if (!pathIsSet()) attributes.add("path");
    if (!bodyIsSet()) attributes.add("body");
    return CommonUtils.concatWithList("Cannot build httpRequest, some of required attributes are not set ", attributes);
  }

  private static <K, V> Map<K, V> createUnmodifiableMap(boolean checkNulls, boolean skipNulls, Map<? extends K, ? extends V> map) {
    switch (map.size()) {
    case 0:
      return Collections.emptyMap();
    case 1:
      Map.Entry<? extends K, ? extends V> onlyEntry = map.entrySet().iterator().next();
      K key = onlyEntry.getKey();
      V value = onlyEntry.getValue();
      if (checkNulls) {
        Objects.requireNonNull(key, "key");
        Objects.requireNonNull(value, "value");
      }
      if (skipNulls && (key == null || value == null)) {
        return Collections.emptyMap();
      }
      return Collections.singletonMap(key, value);
    default:
      Map<K, V> linkedMap = new LinkedHashMap<K, V>(map.size());
      if (skipNulls || checkNulls) {
        for (Map.Entry<? extends K, ? extends V> e : map.entrySet()) {
          K k = e.getKey();
          V v = e.getValue();
          if (skipNulls) {
            if (k == null || v == null) continue;
          } else if (checkNulls) {
            Objects.requireNonNull(k, "key");
            Objects.requireNonNull(v, "value");
          }
          linkedMap.put(k, v);
        }
      } else {
        linkedMap.putAll(map);
      }
      return Collections.unmodifiableMap(linkedMap);
    }
  }
}
