package de.zalvenex.eid.core.authentication;

import com.sdk.getidlib.internal.CommonUtils;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.org.bouncycastle.crypto.Digest;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

import unnamed.CollectionUtils;

@Generated(from = "AdditionalEACInfo", generator = "Immutables")
public final class ImmutableAdditionalEACInfo implements AdditionalEACInfo {

  @Nullable
  private final URL subjectURL;
  @Nullable
  private final List<ByteArray> certificateHashes;
  private final Digest digest;

  private ImmutableAdditionalEACInfo(
      @Nullable URL subjectURL,
      @Nullable List<ByteArray> certificateHashes,
      Digest digest) {
    this.subjectURL = subjectURL;
    this.certificateHashes = certificateHashes;
    this.digest = digest;
  }

  /**
   * @return The value of the {@code subjectURL} attribute
   */
  @Override
  public @Nullable URL getSubjectURL() {
    return subjectURL;
  }

  /**
   * @return The value of the {@code certificateHashes} attribute
   */
  @Override
  public @Nullable List<ByteArray> getCertificateHashes() {
    return certificateHashes;
  }

  /**
   * @return The value of the {@code digest} attribute
   */
  @Override
  public Digest getDigest() {
    return digest;
  }

  /**
   * Copy the current immutable object with an assigned {@link #getSubjectURL() subjectURL} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param subjectURL The value for the {@code subjectURL} attribute
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAdditionalEACInfo withSubjectURL(@Nullable URL subjectURL) {
    if (this.subjectURL == subjectURL) return this;
    return new ImmutableAdditionalEACInfo(subjectURL, this.certificateHashes, this.digest);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link #getCertificateHashes() certificateHashes}.
   * @param entries The elements to set to a {@link #getCertificateHashes() certificateHashes}.
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAdditionalEACInfo withCertificateHashes(@Nullable ByteArray... entries) {
    if (entries == null) {
      return new ImmutableAdditionalEACInfo(this.subjectURL, null, this.digest);
    }
    List<ByteArray> newValue = entries == null ? null : createUnmodifiableList(false, createSafeList(Arrays.asList(entries), true, false));
    return new ImmutableAdditionalEACInfo(this.subjectURL, newValue, this.digest);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link #getCertificateHashes() certificateHashes}.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of certificateHashes elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAdditionalEACInfo withCertificateHashes(@Nullable Iterable<? extends ByteArray> elements) {
    if (this.certificateHashes == elements) return this;
    List<ByteArray> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAdditionalEACInfo(this.subjectURL, newValue, this.digest);
  }

  /**
   * Copy the current immutable object with an assigned {@link #getDigest() digest} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for digest (can not be null)
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAdditionalEACInfo withDigest(Digest value) {
    if (this.digest == value) return this;
    Digest newValue = Objects.requireNonNull(value, "digest");
    return new ImmutableAdditionalEACInfo(this.subjectURL, this.certificateHashes, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAdditionalEACInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAdditionalEACInfo
        && equalTo((ImmutableAdditionalEACInfo) another);
  }

  private boolean equalTo(ImmutableAdditionalEACInfo another) {
    return Objects.equals(subjectURL, another.subjectURL)
        && Objects.equals(certificateHashes, another.certificateHashes)
        && digest.equals(another.digest);
  }

  /**
   * Computes a hash code from attributes: {@code subjectURL}, {@code certificateHashes}, {@code digest}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(subjectURL);
    h += (h << 5) + Objects.hashCode(certificateHashes);
    h += (h << 5) + digest.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AdditionalEACInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AdditionalEACInfo{"
        + "subjectURL=" + subjectURL
        + ", certificateHashes=" + certificateHashes
        + ", digest=" + digest
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link AdditionalEACInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AdditionalEACInfo instance
   */
  public static ImmutableAdditionalEACInfo copyOf(AdditionalEACInfo instance) {
    if (instance instanceof ImmutableAdditionalEACInfo) {
      return (ImmutableAdditionalEACInfo) instance;
    }
    return ImmutableAdditionalEACInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAdditionalEACInfo ImmutableAdditionalEACInfo}.
   * <pre>
   * ImmutableAdditionalEACInfo.builder()
   *    .subjectURL(java.net.URL) // nullable {@link AdditionalEACInfo#getSubjectURL() subjectURL}
   *    .addCertificateHashes|addAllCertificateHashes(de.zalvenex.eid.card.api.ByteArray) // {@link AdditionalEACInfo#getCertificateHashes() certificateHashes} elements
   *    .digest(de.zalvenex.org.bouncycastle.crypto.Digest) // required {@link AdditionalEACInfo#getDigest() digest}
   *    .build();
   * </pre>
   * @return A new ImmutableAdditionalEACInfo builder
   */
  public static ImmutableAdditionalEACInfo.Builder builder() {
    return new ImmutableAdditionalEACInfo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAdditionalEACInfo ImmutableAdditionalEACInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field
   * or collection, but instead used immediately to create instances.</em>
   */
  @Generated(from = "AdditionalEACInfo", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_DIGEST = 0x1L;
    private long initBits = 0x1L;

    private @Nullable URL subjectURL;
    private List<ByteArray> certificateHashes = null;
    private Digest digest;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AdditionalEACInfo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AdditionalEACInfo instance) {
      Objects.requireNonNull(instance, "instance");
      @Nullable URL subjectURLValue = instance.getSubjectURL();
      if (subjectURLValue != null) {
        subjectURL(subjectURLValue);
      }
      @Nullable List<ByteArray> certificateHashesValue = instance.getCertificateHashes();
      if (certificateHashesValue != null) {
        addAllCertificateHashes(certificateHashesValue);
      }
      digest(instance.getDigest());
      return this;
    }

    /**
     * Initializes the value for the {@link AdditionalEACInfo#getSubjectURL() subjectURL} attribute.
     * @param subjectURL The value for subjectURL (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder subjectURL(@Nullable URL subjectURL) {
      this.subjectURL = subjectURL;
      return this;
    }

    /**
     * Adds one element to {@link AdditionalEACInfo#getCertificateHashes() certificateHashes} list.
     * @param element A certificateHashes element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addCertificateHashe(ByteArray element) {
      if (this.certificateHashes == null) {
        this.certificateHashes = new ArrayList<ByteArray>();
      }
      this.certificateHashes.add(Objects.requireNonNull(element, "certificateHashes element"));
      return this;
    }

    /**
     * Adds elements to {@link AdditionalEACInfo#getCertificateHashes() certificateHashes} list.
     * @param elements An array of certificateHashes elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addCertificateHashes(ByteArray... elements) {
      if (this.certificateHashes == null) {
        this.certificateHashes = new ArrayList<ByteArray>();
      }
      for (ByteArray element : elements) {
        this.certificateHashes.add(Objects.requireNonNull(element, "certificateHashes element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link AdditionalEACInfo#getCertificateHashes() certificateHashes} list.
     * @param elements An iterable of certificateHashes elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder certificateHashes(@Nullable Iterable<? extends ByteArray> elements) {
      if (elements == null) {
        certificateHashes = null;
        return this;
      }
      this.certificateHashes = new ArrayList<ByteArray>();
      return addAllCertificateHashes(elements);
    }

    /**
     * Adds elements to {@link AdditionalEACInfo#getCertificateHashes() certificateHashes} list.
     * @param elements An iterable of certificateHashes elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllCertificateHashes(Iterable<? extends ByteArray> elements) {
      Objects.requireNonNull(elements, "certificateHashes element");
      if (this.certificateHashes == null) {
        this.certificateHashes = new ArrayList<ByteArray>();
      }
      for (ByteArray element : elements) {
        this.certificateHashes.add(Objects.requireNonNull(element, "certificateHashes element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link AdditionalEACInfo#getDigest() digest} attribute.
     * @param digest The value for digest 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder digest(Digest digest) {
      this.digest = Objects.requireNonNull(digest, "digest");
      initBits &= ~INIT_BIT_DIGEST;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAdditionalEACInfo ImmutableAdditionalEACInfo}.
     * @return An immutable instance of AdditionalEACInfo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAdditionalEACInfo build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAdditionalEACInfo(subjectURL, certificateHashes == null ? null : createUnmodifiableList(true, certificateHashes), digest);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DIGEST) != 0) attributes.add("digest");
      return CommonUtils.concatWithList("Cannot build AdditionalEACInfo, some of required attributes are not set ", attributes);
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
