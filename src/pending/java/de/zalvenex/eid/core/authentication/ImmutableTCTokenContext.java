package de.zalvenex.eid.core.authentication;

import com.sdk.getidlib.internal.CommonUtils;

import de.zalvenex.eid.core.authentication.tctoken.TCToken;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.eid.core.tls.EserviceConnection;
import de.zalvenex.org.bouncycastle.tls.crypto.TlsCertificate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

import unnamed.CollectionUtils;

@Generated(from = "TCTokenContext", generator = "Immutables")
public final class ImmutableTCTokenContext implements TCTokenContext {

  private final Optional<TCToken> tCToken;
  private final List<TlsCertificate> certificates;
  private final Optional<EserviceConnection> eserviceConnection;

  private ImmutableTCTokenContext(
      Optional<TCToken> tCToken,
      List<TlsCertificate> certificates,
      Optional<EserviceConnection> eserviceConnection) {
    this.tCToken = tCToken;
    this.certificates = certificates;
    this.eserviceConnection = eserviceConnection;
  }

  /**
   * @return The value of the {@code tCToken} attribute
   */
  @Override
  public Optional<TCToken> getTCToken() {
    return tCToken;
  }

  /**
   * @return The value of the {@code certificates} attribute
   */
  @Override
  public List<TlsCertificate> getCertificates() {
    return certificates;
  }

  /**
   * @return The value of the {@code eserviceConnection} attribute
   */
  @Override
  public Optional<EserviceConnection> getEserviceConnection() {
    return eserviceConnection;
  }

  /**
   * Copy the current immutable object with an assigned {@link #getTCToken() tCToken} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tCToken
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableTCTokenContext withTCToken(Optional<TCToken> value) {
    if (this.tCToken == value) return this;
    Optional<TCToken> newValue = Objects.requireNonNull(value, "tCToken");
    return new ImmutableTCTokenContext(newValue, this.certificates, this.eserviceConnection);
  }

  /**
   * Copy the current immutable object by replacing the {@link #getCertificates() certificates} elements with the specified elements.
   * @param elements The elements to set to certificates
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTCTokenContext withCertificates(TlsCertificate... elements) {
    List<TlsCertificate> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableTCTokenContext(this.tCToken, newValue, this.eserviceConnection);
  }

  /**
   * Copy the current immutable object by replacing the {@link #getCertificates() certificates} elements with the specified elements.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of certificates elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTCTokenContext withCertificates(Iterable<? extends TlsCertificate> elements) {
    if (this.certificates == elements) return this;
    List<TlsCertificate> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableTCTokenContext(this.tCToken, newValue, this.eserviceConnection);
  }

  /**
   * Copy the current immutable object with an assigned {@link #getEserviceConnection() eserviceConnection} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for eserviceConnection
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableTCTokenContext withEserviceConnection(Optional<EserviceConnection> value) {
    if (this.eserviceConnection == value) return this;
    Optional<EserviceConnection> newValue = Objects.requireNonNull(value, "eserviceConnection");
    return new ImmutableTCTokenContext(this.tCToken, this.certificates, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTCTokenContext} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTCTokenContext
        && equalTo((ImmutableTCTokenContext) another);
  }

  private boolean equalTo(ImmutableTCTokenContext another) {
    return tCToken.equals(another.tCToken)
        && certificates.equals(another.certificates)
        && eserviceConnection.equals(another.eserviceConnection);
  }

  /**
   * Computes a hash code from attributes: {@code tCToken}, {@code certificates}, {@code eserviceConnection}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + tCToken.hashCode();
    h += (h << 5) + certificates.hashCode();
    h += (h << 5) + eserviceConnection.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TCTokenContext} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TCTokenContext{"
        + "tCToken=" + tCToken
        + ", certificates=" + certificates
        + ", eserviceConnection=" + eserviceConnection
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link TCTokenContext} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TCTokenContext instance
   */
  public static ImmutableTCTokenContext copyOf(TCTokenContext instance) {
    if (instance instanceof ImmutableTCTokenContext) {
      return (ImmutableTCTokenContext) instance;
    }
    return ImmutableTCTokenContext.builder()
        .tCToken(instance.getTCToken())
        .addAllCertificates(instance.getCertificates())
        .eserviceConnection(instance.getEserviceConnection())
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTCTokenContext ImmutableTCTokenContext}.
   * <pre>
   * ImmutableTCTokenContext.builder()
   *    .tCToken(de.zalvenex.eid.core.support.Optional{@literal <}de.zalvenex.eid.core.authentication.tctoken.TCToken{@literal >}) // required {@link TCTokenContext#getTCToken() tCToken}
   *    .addCertificates|addAllCertificates(de.zalvenex.org.bouncycastle.tls.crypto.TlsCertificate) // {@link TCTokenContext#getCertificates() certificates} elements
   *    .eserviceConnection(de.zalvenex.eid.core.support.Optional{@literal <}de.zalvenex.eid.core.tls.EserviceConnection{@literal >}) // required {@link TCTokenContext#getEserviceConnection() eserviceConnection}
   *    .build();
   * </pre>
   * @return A new ImmutableTCTokenContext builder
   */
  public static ImmutableTCTokenContext.Builder builder() {
    return new ImmutableTCTokenContext.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTCTokenContext ImmutableTCTokenContext}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field
   * or collection, but instead used immediately to create instances.</em>
   */
  @Generated(from = "TCTokenContext", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_T_C_TOKEN = 0x1L;
    private static final long INIT_BIT_ESERVICE_CONNECTION = 0x2L;
    private long initBits = 0x3L;

    private Optional<TCToken> tCToken;
    private final List<TlsCertificate> certificates = new ArrayList<TlsCertificate>();
    private Optional<EserviceConnection> eserviceConnection;

    private Builder() {
    }

    /**
     * Initializes the value for the {@link TCTokenContext#getTCToken() tCToken} attribute.
     * @param tCToken The value for tCToken 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder tCToken(Optional<TCToken> tCToken) {
      checkNotIsSet(tCTokenIsSet(), "tCToken");
      this.tCToken = Objects.requireNonNull(tCToken, "tCToken");
      initBits &= ~INIT_BIT_T_C_TOKEN;
      return this;
    }

    /**
     * Adds one element to {@link TCTokenContext#getCertificates() certificates} list.
     * @param element A certificates element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addCertificates(TlsCertificate element) {
      this.certificates.add(Objects.requireNonNull(element, "certificates element"));
      return this;
    }

    /**
     * Adds elements to {@link TCTokenContext#getCertificates() certificates} list.
     * @param elements An array of certificates elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addCertificates(TlsCertificate... elements) {
      for (TlsCertificate element : elements) {
        this.certificates.add(Objects.requireNonNull(element, "certificates element"));
      }
      return this;
    }

    /**
     * Adds elements to {@link TCTokenContext#getCertificates() certificates} list.
     * @param elements An iterable of certificates elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllCertificates(Iterable<? extends TlsCertificate> elements) {
      for (TlsCertificate element : elements) {
        this.certificates.add(Objects.requireNonNull(element, "certificates element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link TCTokenContext#getEserviceConnection() eserviceConnection} attribute.
     * @param eserviceConnection The value for eserviceConnection 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder eserviceConnection(Optional<EserviceConnection> eserviceConnection) {
      checkNotIsSet(eserviceConnectionIsSet(), "eserviceConnection");
      this.eserviceConnection = Objects.requireNonNull(eserviceConnection, "eserviceConnection");
      initBits &= ~INIT_BIT_ESERVICE_CONNECTION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTCTokenContext ImmutableTCTokenContext}.
     * @return An immutable instance of TCTokenContext
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTCTokenContext build() {
      checkRequiredAttributes();
      return new ImmutableTCTokenContext(tCToken, createUnmodifiableList(true, certificates), eserviceConnection);
    }

    private boolean tCTokenIsSet() {
      return (initBits & INIT_BIT_T_C_TOKEN) == 0;
    }

    private boolean eserviceConnectionIsSet() {
      return (initBits & INIT_BIT_ESERVICE_CONNECTION) == 0;
    }

    private static void checkNotIsSet(boolean isSet, String name) {
      if (isSet) throw new IllegalStateException("Builder of TCTokenContext is strict, attribute is already set: " + name);
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!tCTokenIsSet()) attributes.add("tCToken");
      if (!eserviceConnectionIsSet()) attributes.add("eserviceConnection");
      return CommonUtils.concatWithList("Cannot build TCTokenContext, some of required attributes are not set ", attributes);
    }
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<>();
    } else {
      list = new ArrayList<>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return CollectionUtils.copyUnmodifiable(list);
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
