package de.zalvenex.eid.core.authentication;

import com.sdk.getidlib.internal.CommonUtils;

import de.zalvenex.eid.core.authentication.tctoken.UnvalidatedTCToken;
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

@Generated(from = "UnvalidatedTCTokenContext", generator = "Immutables")
public final class ImmutableUnvalidatedTCTokenContext
    extends UnvalidatedTCTokenContext {
  private final UnvalidatedTCToken unvalidatedTCToken;
  private final List<TlsCertificate> certificates;
  private final EserviceConnection eserviceConnection;

  private ImmutableUnvalidatedTCTokenContext(
      UnvalidatedTCToken unvalidatedTCToken,
      List<TlsCertificate> certificates,
      EserviceConnection eserviceConnection) {
    this.unvalidatedTCToken = unvalidatedTCToken;
    this.certificates = certificates;
    this.eserviceConnection = eserviceConnection;
  }

  @Override
  public UnvalidatedTCToken getUnvalidatedTCToken() {
    return unvalidatedTCToken;
  }

  @Override
  public List<TlsCertificate> getCertificates() {
    return certificates;
  }

  @Override
  public EserviceConnection getEserviceConnection() {
    return eserviceConnection;
  }

  /**
   * Copy the current immutable object with a value for {@link UnvalidatedTCTokenContext#getUnvalidatedTCToken() unvalidatedTCToken} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for unvalidatedTCToken
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUnvalidatedTCTokenContext withUnvalidatedTCToken(UnvalidatedTCToken value) {
    if (this.unvalidatedTCToken == value) return this;
    UnvalidatedTCToken newValue = Objects.requireNonNull(value, "unvalidatedTCToken");
    return new ImmutableUnvalidatedTCTokenContext(newValue, this.certificates, this.eserviceConnection);
  }

  /**
   * Copy the current immutable object by replacing the {@link UnvalidatedTCTokenContext#getCertificates() certificates} attribute with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUnvalidatedTCTokenContext withCertificates(TlsCertificate... elements) {
    List<TlsCertificate> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableUnvalidatedTCTokenContext(this.unvalidatedTCToken, newValue, this.eserviceConnection);
  }

  /**
   * Copy the current immutable object by replacing the {@link UnvalidatedTCTokenContext#getCertificates() certificates} attribute with the specified elements.
   * If the given iterable is the current list, {@code this} is returned.
   * @param elements An iterable of certificates elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUnvalidatedTCTokenContext withCertificates(Iterable<? extends TlsCertificate> elements) {
    if (this.certificates == elements) return this;
    List<TlsCertificate> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableUnvalidatedTCTokenContext(this.unvalidatedTCToken, newValue, this.eserviceConnection);
  }

  /**
   * Copy the current immutable object with a value for {@link UnvalidatedTCTokenContext#getEserviceConnection() eserviceConnection} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for eserviceConnection
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUnvalidatedTCTokenContext withEserviceConnection(EserviceConnection value) {
    if (this.eserviceConnection == value) return this;
    EserviceConnection newValue = Objects.requireNonNull(value, "eserviceConnection");
    return new ImmutableUnvalidatedTCTokenContext(this.unvalidatedTCToken, this.certificates, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUnvalidatedTCTokenContext} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUnvalidatedTCTokenContext
        && equalTo((ImmutableUnvalidatedTCTokenContext) another);
  }

  private boolean equalTo(ImmutableUnvalidatedTCTokenContext another) {
    return unvalidatedTCToken.equals(another.unvalidatedTCToken)
        && certificates.equals(another.certificates)
        && eserviceConnection.equals(another.eserviceConnection);
  }

  /**
   * Computes a hash code from attributes: {@code unvalidatedTCToken}, {@code certificates}, {@code eserviceConnection}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + unvalidatedTCToken.hashCode();
    h += (h << 5) + certificates.hashCode();
    h += (h << 5) + eserviceConnection.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UnvalidatedTCTokenContext} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UnvalidatedTCTokenContext{"
        + "unvalidatedTCToken=" + unvalidatedTCToken
        + ", certificates=" + certificates
        + ", eserviceConnection=" + eserviceConnection
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link UnvalidatedTCTokenContext} value.
   * An instance that is already immutable is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UnvalidatedTCTokenContext instance
   */
  public static ImmutableUnvalidatedTCTokenContext copyOf(UnvalidatedTCTokenContext instance) {
    if (instance instanceof ImmutableUnvalidatedTCTokenContext) {
      return (ImmutableUnvalidatedTCTokenContext) instance;
    }
    return ImmutableUnvalidatedTCTokenContext.builder()
        .unvalidatedTCToken(instance.getUnvalidatedTCToken())
        .addAllCertificates(instance.getCertificates())
        .eserviceConnection(instance.getEserviceConnection())
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUnvalidatedTCTokenContext ImmutableUnvalidatedTCTokenContext}.
   * <pre>
   * ImmutableUnvalidatedTCTokenContext.builder()
   *    .unvalidatedTCToken(de.zalvenex.eid.core.authentication.tctoken.UnvalidatedTCToken) // required {@link UnvalidatedTCTokenContext#getUnvalidatedTCToken() unvalidatedTCToken}
   *    .addCertificates|addAllCertificates(de.zalvenex.org.bouncycastle.tls.crypto.TlsCertificate) // {@link UnvalidatedTCTokenContext#getCertificates() certificates} elements
   *    .eserviceConnection(de.zalvenex.eid.core.tls.EserviceConnection) // required {@link UnvalidatedTCTokenContext#getEserviceConnection() eserviceConnection}
   *    .build();
   * </pre>
   * @return A new ImmutableUnvalidatedTCTokenContext builder
   */
  public static ImmutableUnvalidatedTCTokenContext.Builder builder() {
    return new ImmutableUnvalidatedTCTokenContext.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUnvalidatedTCTokenContext ImmutableUnvalidatedTCTokenContext}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "UnvalidatedTCTokenContext", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_UNVALIDATED_T_C_TOKEN = 0x1L;
    private static final long INIT_BIT_ESERVICE_CONNECTION = 0x2L;
    private long initBits = 0x3L;

    private UnvalidatedTCToken unvalidatedTCToken;
    private final List<TlsCertificate> certificates = new ArrayList<TlsCertificate>();
    private EserviceConnection eserviceConnection;

    private Builder() {
    }

    /**
     * Initializes the value for the {@link UnvalidatedTCTokenContext#getUnvalidatedTCToken() unvalidatedTCToken} attribute.
     * @param unvalidatedTCToken The value for unvalidatedTCToken 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder unvalidatedTCToken(UnvalidatedTCToken unvalidatedTCToken) {
      checkNotIsSet(unvalidatedTCTokenIsSet(), "unvalidatedTCToken");
      this.unvalidatedTCToken = Objects.requireNonNull(unvalidatedTCToken, "unvalidatedTCToken");
      initBits &= ~INIT_BIT_UNVALIDATED_T_C_TOKEN;
      return this;
    }

    /**
     * Adds one element to {@link UnvalidatedTCTokenContext#getCertificates() certificates} list.
     * @param element A certificates element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addCertificates(TlsCertificate element) {
      this.certificates.add(Objects.requireNonNull(element, "certificates element"));
      return this;
    }

    /**
     * Adds elements to {@link UnvalidatedTCTokenContext#getCertificates() certificates} list.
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
     * Adds elements to {@link UnvalidatedTCTokenContext#getCertificates() certificates} list.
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
     * Initializes the value for the {@link UnvalidatedTCTokenContext#getEserviceConnection() eserviceConnection} attribute.
     * @param eserviceConnection The value for eserviceConnection 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder eserviceConnection(EserviceConnection eserviceConnection) {
      checkNotIsSet(eserviceConnectionIsSet(), "eserviceConnection");
      this.eserviceConnection = Objects.requireNonNull(eserviceConnection, "eserviceConnection");
      initBits &= ~INIT_BIT_ESERVICE_CONNECTION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUnvalidatedTCTokenContext ImmutableUnvalidatedTCTokenContext}.
     * @return An immutable instance of UnvalidatedTCTokenContext
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUnvalidatedTCTokenContext build() {
      checkRequiredAttributes();
      return new ImmutableUnvalidatedTCTokenContext(unvalidatedTCToken, toImmutableList(certificates), eserviceConnection);
    }

    private boolean unvalidatedTCTokenIsSet() {
      return (initBits & INIT_BIT_UNVALIDATED_T_C_TOKEN) == 0;
    }

    private boolean eserviceConnectionIsSet() {
      return (initBits & INIT_BIT_ESERVICE_CONNECTION) == 0;
    }

    private static void checkNotIsSet(boolean isSet, String name) {
      if (isSet) throw new IllegalStateException("Builder of UnvalidatedTCTokenContext is strict, attribute is already set: ".concat(name));
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if (!unvalidatedTCTokenIsSet()) attributes.add("unvalidatedTCToken");
      if (!eserviceConnectionIsSet()) attributes.add("eserviceConnection");
      return CommonUtils.concatWithList("Cannot build UnvalidatedTCTokenContext, some of required attributes are not set ", attributes);
    }
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>();
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> toImmutableList(List<T> list) {
    return createUnmodifiableList(true, list);
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(list.get(0));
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
