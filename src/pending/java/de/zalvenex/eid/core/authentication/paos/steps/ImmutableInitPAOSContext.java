package de.zalvenex.eid.core.authentication.paos.steps;

import de.zalvenex.eid.core.authentication.paos.PAOSClient;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.eid.paos.parser.PAOSParser;
import de.zalvenex.eid.paos.serializer.PAOSWriter;
import de.zalvenex.org.bouncycastle.tls.crypto.TlsCertificate;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

import com.sdk.getidlib.internal.CommonUtils;

@Generated(from = "InitPAOSStep.InitPAOSContext", generator = "Immutables")
public final class ImmutableInitPAOSContext extends InitPAOSStep.InitPAOSContext {

  private final PAOSClient paosClient;
  private final PAOSWriter paosWriter;
  private final PAOSParser paosParser;
  private final Optional<TlsCertificate> eidServerCertificate;

  private ImmutableInitPAOSContext(ImmutableInitPAOSContext.Builder builder) {
    this.paosClient = Builder.paosClientOf(builder);
    this.paosWriter = Builder.paosWriterOf(builder);
    this.paosParser = Builder.paosParserOf(builder);
    if (Builder.isEidServerCertificateSet(builder)) {
      this.eidServerCertificate = Builder.eidServerCertificateOf(builder);
    } else {
      Optional<TlsCertificate> val = Objects.requireNonNull(super.getEidServerCertificate(), "eidServerCertificate");
      this.eidServerCertificate = val;
    }
  }

  private ImmutableInitPAOSContext(
      PAOSClient paosClient,
      PAOSWriter paosWriter,
      PAOSParser paosParser,
      Optional<TlsCertificate> eidServerCertificate) {
    this.paosClient = paosClient;
    this.paosWriter = paosWriter;
    this.paosParser = paosParser;
    this.eidServerCertificate = eidServerCertificate;
  }

  /**
   * @return The value of the {@code eidServerCertificate} attribute
   */
  @Override
  public Optional<TlsCertificate> getEidServerCertificate() {
    return eidServerCertificate;
  }

  /**
   * @return The value of the {@code paosClient} attribute
   */
  @Override
  public PAOSClient getPaosClient() {
    return paosClient;
  }

  /**
   * @return The value of the {@code paosParser} attribute
   */
  @Override
  public PAOSParser getPaosParser() {
    return paosParser;
  }

  /**
   * @return The value of the {@code paosWriter} attribute
   */
  @Override
  public PAOSWriter getPaosWriter() {
    return paosWriter;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InitPAOSStep.InitPAOSContext#getEidServerCertificate() eidServerCertificate} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for eidServerCertificate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInitPAOSContext withEidServerCertificate(Optional<TlsCertificate> value) {
    if (this.eidServerCertificate == value) return this;
    Optional<TlsCertificate> newValue = Objects.requireNonNull(value, "eidServerCertificate");
    return new ImmutableInitPAOSContext(this.paosClient, this.paosWriter, this.paosParser, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InitPAOSStep.InitPAOSContext#getPaosClient() paosClient} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for paosClient
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInitPAOSContext withPaosClient(PAOSClient value) {
    if (this.paosClient == value) return this;
    PAOSClient newValue = Objects.requireNonNull(value, "paosClient");
    return new ImmutableInitPAOSContext(newValue, this.paosWriter, this.paosParser, this.eidServerCertificate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InitPAOSStep.InitPAOSContext#getPaosParser() paosParser} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for paosParser
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInitPAOSContext withPaosParser(PAOSParser value) {
    if (this.paosParser == value) return this;
    PAOSParser newValue = Objects.requireNonNull(value, "paosParser");
    return new ImmutableInitPAOSContext(this.paosClient, this.paosWriter, newValue, this.eidServerCertificate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InitPAOSStep.InitPAOSContext#getPaosWriter() paosWriter} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for paosWriter
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInitPAOSContext withPaosWriter(PAOSWriter value) {
    if (this.paosWriter == value) return this;
    PAOSWriter newValue = Objects.requireNonNull(value, "paosWriter");
    return new ImmutableInitPAOSContext(this.paosClient, newValue, this.paosParser, this.eidServerCertificate);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInitPAOSContext} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInitPAOSContext
        && equalTo((ImmutableInitPAOSContext) another);
  }

  private boolean equalTo(ImmutableInitPAOSContext another) {
    return paosClient.equals(another.paosClient)
        && paosWriter.equals(another.paosWriter)
        && paosParser.equals(another.paosParser)
        && eidServerCertificate.equals(another.eidServerCertificate);
  }

  /**
   * Computes a hash code from attributes: {@code paosClient}, {@code paosWriter}, {@code paosParser}, {@code eidServerCertificate}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + paosClient.hashCode();
    h += (h << 5) + paosWriter.hashCode();
    h += (h << 5) + paosParser.hashCode();
    h += (h << 5) + eidServerCertificate.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code InitPAOSContext} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InitPAOSContext{"
        + "paosClient=" + paosClient
        + ", paosWriter=" + paosWriter
        + ", paosParser=" + paosParser
        + ", eidServerCertificate=" + eidServerCertificate
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link InitPAOSStep.InitPAOSContext} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InitPAOSContext instance
   */
  public static ImmutableInitPAOSContext copyOf(InitPAOSStep.InitPAOSContext instance) {
    if (instance instanceof ImmutableInitPAOSContext) {
      return (ImmutableInitPAOSContext) instance;
    }
    return ImmutableInitPAOSContext.builder()
        .paosClient(instance.getPaosClient())
        .paosWriter(instance.getPaosWriter())
        .paosParser(instance.getPaosParser())
        .eidServerCertificate(instance.getEidServerCertificate())
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInitPAOSContext ImmutableInitPAOSContext}.
   * @return A new ImmutableInitPAOSContext builder
   */
  public static ImmutableInitPAOSContext.Builder builder() {
    return new ImmutableInitPAOSContext.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInitPAOSContext ImmutableInitPAOSContext}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  @Generated(from = "InitPAOSStep.InitPAOSContext", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PAOS_CLIENT = 0x1L;
    private static final long INIT_BIT_PAOS_WRITER = 0x2L;
    private static final long INIT_BIT_PAOS_PARSER = 0x4L;
    private static final long OPT_BIT_EID_SERVER_CERTIFICATE = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private PAOSClient paosClient;
    private PAOSWriter paosWriter;
    private PAOSParser paosParser;
    private Optional<TlsCertificate> eidServerCertificate;

    private Builder() {
    }

    public static Optional<TlsCertificate> eidServerCertificateOf(Builder builder) {
      return builder.eidServerCertificate;
    }

    public static PAOSClient paosClientOf(Builder builder) {
      return builder.paosClient;
    }

    public static PAOSParser paosParserOf(Builder builder) {
      return builder.paosParser;
    }

    public static PAOSWriter paosWriterOf(Builder builder) {
      return builder.paosWriter;
    }

    public static boolean isEidServerCertificateSet(Builder builder) {
      return builder.eidServerCertificateIsSet();
    }

    /**
     * Builds a new {@link ImmutableInitPAOSContext ImmutableInitPAOSContext}.
     * @return An immutable instance of InitPAOSContext
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInitPAOSContext build() {
      checkRequiredAttributes();
      return new ImmutableInitPAOSContext(this);
    }

    /**
     * Initializes the value for the {@link InitPAOSStep.InitPAOSContext#getEidServerCertificate() eidServerCertificate} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link InitPAOSStep.InitPAOSContext#getEidServerCertificate() eidServerCertificate}.
     * @param eidServerCertificate The value for eidServerCertificate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInitPAOSContext.Builder eidServerCertificate(Optional<TlsCertificate> eidServerCertificate) {
      checkNotIsSet(eidServerCertificateIsSet(), "eidServerCertificate");
      this.eidServerCertificate = Objects.requireNonNull(eidServerCertificate, "eidServerCertificate");
      optBits |= OPT_BIT_EID_SERVER_CERTIFICATE;
      return this;
    }

    /**
     * Initializes the value for the {@link InitPAOSStep.InitPAOSContext#getPaosClient() paosClient} attribute.
     * @param paosClient The value for paosClient 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInitPAOSContext.Builder paosClient(PAOSClient paosClient) {
      checkNotIsSet(paosClientIsSet(), "paosClient");
      this.paosClient = Objects.requireNonNull(paosClient, "paosClient");
      initBits &= ~INIT_BIT_PAOS_CLIENT;
      return this;
    }

    /**
     * Initializes the value for the {@link InitPAOSStep.InitPAOSContext#getPaosParser() paosParser} attribute.
     * @param paosParser The value for paosParser 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInitPAOSContext.Builder paosParser(PAOSParser paosParser) {
      checkNotIsSet(paosParserIsSet(), "paosParser");
      this.paosParser = Objects.requireNonNull(paosParser, "paosParser");
      initBits &= ~INIT_BIT_PAOS_PARSER;
      return this;
    }

    /**
     * Initializes the value for the {@link InitPAOSStep.InitPAOSContext#getPaosWriter() paosWriter} attribute.
     * @param paosWriter The value for paosWriter 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInitPAOSContext.Builder paosWriter(PAOSWriter paosWriter) {
      checkNotIsSet(paosWriterIsSet(), "paosWriter");
      this.paosWriter = Objects.requireNonNull(paosWriter, "paosWriter");
      initBits &= ~INIT_BIT_PAOS_WRITER;
      return this;
    }

    private boolean eidServerCertificateIsSet() {
      return (optBits & OPT_BIT_EID_SERVER_CERTIFICATE) != 0;
    }

    private boolean paosClientIsSet() {
      return (initBits & INIT_BIT_PAOS_CLIENT) == 0;
    }

    private boolean paosWriterIsSet() {
      return (initBits & INIT_BIT_PAOS_WRITER) == 0;
    }

    private boolean paosParserIsSet() {
      return (initBits & INIT_BIT_PAOS_PARSER) == 0;
    }

    private static void checkNotIsSet(boolean isSet, String name) {
      if (isSet) throw new IllegalStateException("Builder of InitPAOSContext is strict, attribute is already set: ".concat(name));
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!paosClientIsSet()) attributes.add("paosClient");
      if (!paosWriterIsSet()) attributes.add("paosWriter");
      if (!paosParserIsSet()) attributes.add("paosParser");
      return CommonUtils.concatWithList("Cannot build InitPAOSContext, some of required attributes are not set ", attributes);
    }
  }
}
