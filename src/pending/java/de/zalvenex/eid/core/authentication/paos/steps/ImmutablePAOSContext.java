package de.zalvenex.eid.core.authentication.paos.steps;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.CardProvider;
import de.zalvenex.eid.card.asn1.pace.UserSecretType;
import de.zalvenex.eid.core.CoreProcessImpl;
import de.zalvenex.eid.core.api.process.Config;
import de.zalvenex.eid.core.authentication.AdditionalEACInfo;
import de.zalvenex.eid.core.callback.AuthenticationCallbackHelper;
import de.zalvenex.eid.core.support.Consumer;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.eid.core.tls.EserviceConnection;
import de.zalvenex.org.bouncycastle.tls.crypto.TlsCertificate;
import com.sdk.getidlib.internal.CommonUtils;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.immutables.value.Generated;

@Generated(from = "PAOSContext", generator = "Immutables")
public final class ImmutablePAOSContext implements PAOSContext {
  private final Config config;
  private final CardProvider cardProvider;
  private final AuthenticationCallbackHelper callbackHelper;
  private final PaceExecutorSupplier basePaceExecutorFactory;
  private final CoreProcessImpl.ProcessContext processContext;
  private final UserSecretType userSecretType;
  private final Optional<EserviceConnection> eserviceConnection;
  private final String sessionIdentifier;
  private final Set<TlsCertificate> eserviceCertificates;
  private final Optional<ByteArray> pSK;
  private final URL serverAddress;
  private final URL tCTokenURL;
  private final Consumer<AdditionalEACInfo> additionalEACInfoConsumer;

  private ImmutablePAOSContext(
      Config config,
      CardProvider cardProvider,
      AuthenticationCallbackHelper callbackHelper,
      PaceExecutorSupplier basePaceExecutorFactory,
      CoreProcessImpl.ProcessContext processContext,
      UserSecretType userSecretType,
      Optional<EserviceConnection> eserviceConnection,
      String sessionIdentifier,
      Set<TlsCertificate> eserviceCertificates,
      Optional<ByteArray> pSK,
      URL serverAddress,
      URL tCTokenURL,
      Consumer<AdditionalEACInfo> additionalEACInfoConsumer) {
    this.config = config;
    this.cardProvider = cardProvider;
    this.callbackHelper = callbackHelper;
    this.basePaceExecutorFactory = basePaceExecutorFactory;
    this.processContext = processContext;
    this.userSecretType = userSecretType;
    this.eserviceConnection = eserviceConnection;
    this.sessionIdentifier = sessionIdentifier;
    this.eserviceCertificates = eserviceCertificates;
    this.pSK = pSK;
    this.serverAddress = serverAddress;
    this.tCTokenURL = tCTokenURL;
    this.additionalEACInfoConsumer = additionalEACInfoConsumer;
  }

  /**
   * @return The value of the {@code config} attribute
   */
  @Override
  public Config getConfig() {
    return config;
  }

  /**
   * @return The value of the {@code cardProvider} attribute
   */
  @Override
  public CardProvider getCardProvider() {
    return cardProvider;
  }

  /**
   * @return The value of the {@code callbackHelper} attribute
   */
  @Override
  public AuthenticationCallbackHelper getCallbackHelper() {
    return callbackHelper;
  }

  /**
   * @return The value of the {@code basePaceExecutorFactory} attribute
   */
  @Override
  public PaceExecutorSupplier getBasePaceExecutorFactory() {
    return basePaceExecutorFactory;
  }

  /**
   * @return The value of the {@code processContext} attribute
   */
  @Override
  public CoreProcessImpl.ProcessContext getProcessContext() {
    return processContext;
  }

  /**
   * @return The value of the {@code userSecretType} attribute
   */
  @Override
  public UserSecretType getUserSecretType() {
    return userSecretType;
  }

  /**
   * @return The value of the {@code eserviceConnection} attribute
   */
  @Override
  public Optional<EserviceConnection> getEserviceConnection() {
    return eserviceConnection;
  }

  /**
   * @return The value of the {@code sessionIdentifier} attribute
   */
  @Override
  public String getSessionIdentifier() {
    return sessionIdentifier;
  }

  /**
   * @return The value of the {@code eserviceCertificates} attribute
   */
  @Override
  public Set<TlsCertificate> getEserviceCertificates() {
    return eserviceCertificates;
  }

  /**
   * @return The value of the {@code pSK} attribute
   */
  @Override
  public Optional<ByteArray> getPSK() {
    return pSK;
  }

  /**
   * @return The value of the {@code serverAddress} attribute
   */
  @Override
  public URL getServerAddress() {
    return serverAddress;
  }

  /**
   * @return The value of the {@code tCTokenURL} attribute
   */
  @Override
  public URL getTCTokenURL() {
    return tCTokenURL;
  }

  /**
   * @return The value of the {@code additionalEACInfoConsumer} attribute
   */
  @Override
  public Consumer<AdditionalEACInfo> getAdditionalEACInfoConsumer() {
    return additionalEACInfoConsumer;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PAOSContext#getConfig() config} attribute.
   * A value construct or update method takes precedence over any previously set or default value.
   * @param value A new value for config
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePAOSContext withConfig(Config value) {
    if (this.config == value) return this;
    Config newValue = Objects.requireNonNull(value, "config");
    return new ImmutablePAOSContext(
        newValue,
        this.cardProvider,
        this.callbackHelper,
        this.basePaceExecutorFactory,
        this.processContext,
        this.userSecretType,
        this.eserviceConnection,
        this.sessionIdentifier,
        this.eserviceCertificates,
        this.pSK,
        this.serverAddress,
        this.tCTokenURL,
        this.additionalEACInfoConsumer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PAOSContext#getCardProvider() cardProvider} attribute.
   * A value construct or update method takes precedence over any previously set or default value.
   * @param value A new value for cardProvider
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePAOSContext withCardProvider(CardProvider value) {
    if (this.cardProvider == value) return this;
    CardProvider newValue = Objects.requireNonNull(value, "cardProvider");
    return new ImmutablePAOSContext(
        this.config,
        newValue,
        this.callbackHelper,
        this.basePaceExecutorFactory,
        this.processContext,
        this.userSecretType,
        this.eserviceConnection,
        this.sessionIdentifier,
        this.eserviceCertificates,
        this.pSK,
        this.serverAddress,
        this.tCTokenURL,
        this.additionalEACInfoConsumer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PAOSContext#getCallbackHelper() callbackHelper} attribute.
   * A value construct or update method takes precedence over any previously set or default value.
   * @param value A new value for callbackHelper
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePAOSContext withCallbackHelper(AuthenticationCallbackHelper value) {
    if (this.callbackHelper == value) return this;
    AuthenticationCallbackHelper newValue = Objects.requireNonNull(value, "callbackHelper");
    return new ImmutablePAOSContext(
        this.config,
        this.cardProvider,
        newValue,
        this.basePaceExecutorFactory,
        this.processContext,
        this.userSecretType,
        this.eserviceConnection,
        this.sessionIdentifier,
        this.eserviceCertificates,
        this.pSK,
        this.serverAddress,
        this.tCTokenURL,
        this.additionalEACInfoConsumer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PAOSContext#getBasePaceExecutorFactory() basePaceExecutorFactory} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for basePaceExecutorFactory
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePAOSContext withBasePaceExecutorFactory(PaceExecutorSupplier value) {
    if (this.basePaceExecutorFactory == value) return this;
    PaceExecutorSupplier newValue = Objects.requireNonNull(value, "basePaceExecutorFactory");
    return new ImmutablePAOSContext(
        this.config,
        this.cardProvider,
        this.callbackHelper,
        newValue,
        this.processContext,
        this.userSecretType,
        this.eserviceConnection,
        this.sessionIdentifier,
        this.eserviceCertificates,
        this.pSK,
        this.serverAddress,
        this.tCTokenURL,
        this.additionalEACInfoConsumer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PAOSContext#getProcessContext() processContext} attribute.
   * A value construct or update method takes precedence over any previously set or default value.
   * @param value A new value for processContext
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePAOSContext withProcessContext(CoreProcessImpl.ProcessContext value) {
    if (this.processContext == value) return this;
    CoreProcessImpl.ProcessContext newValue = Objects.requireNonNull(value, "processContext");
    return new ImmutablePAOSContext(
        this.config,
        this.cardProvider,
        this.callbackHelper,
        this.basePaceExecutorFactory,
        newValue,
        this.userSecretType,
        this.eserviceConnection,
        this.sessionIdentifier,
        this.eserviceCertificates,
        this.pSK,
        this.serverAddress,
        this.tCTokenURL,
        this.additionalEACInfoConsumer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PAOSContext#getUserSecretType() userSecretType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userSecretType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePAOSContext withUserSecretType(UserSecretType value) {
    if (this.userSecretType == value) return this;
    UserSecretType newValue = Objects.requireNonNull(value, "userSecretType");
    if (this.userSecretType.equals(newValue)) return this;
    return new ImmutablePAOSContext(
        this.config,
        this.cardProvider,
        this.callbackHelper,
        this.basePaceExecutorFactory,
        this.processContext,
        newValue,
        this.eserviceConnection,
        this.sessionIdentifier,
        this.eserviceCertificates,
        this.pSK,
        this.serverAddress,
        this.tCTokenURL,
        this.additionalEACInfoConsumer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PAOSContext#getEserviceConnection() eserviceConnection} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for eserviceConnection
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePAOSContext withEserviceConnection(Optional<EserviceConnection> value) {
    if (this.eserviceConnection == value) return this;
    Optional<EserviceConnection> newValue = Objects.requireNonNull(value, "eserviceConnection");
    return new ImmutablePAOSContext(
        this.config,
        this.cardProvider,
        this.callbackHelper,
        this.basePaceExecutorFactory,
        this.processContext,
        this.userSecretType,
        newValue,
        this.sessionIdentifier,
        this.eserviceCertificates,
        this.pSK,
        this.serverAddress,
        this.tCTokenURL,
        this.additionalEACInfoConsumer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PAOSContext#getSessionIdentifier() sessionIdentifier} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sessionIdentifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePAOSContext withSessionIdentifier(String value) {
    String newValue = Objects.requireNonNull(value, "sessionIdentifier");
    if (this.sessionIdentifier.equals(newValue)) return this;
    return new ImmutablePAOSContext(
        this.config,
        this.cardProvider,
        this.callbackHelper,
        this.basePaceExecutorFactory,
        this.processContext,
        this.userSecretType,
        this.eserviceConnection,
        newValue,
        this.eserviceCertificates,
        this.pSK,
        this.serverAddress,
        this.tCTokenURL,
        this.additionalEACInfoConsumer);
  }

  /**
   * Copy the current immutable object by replacing the {@link PAOSContext#getEserviceCertificates() eserviceCertificates} set with the specified elements.
   * Nulls are not permitted as elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePAOSContext withEserviceCertificates(TlsCertificate... elements) {
    Set<TlsCertificate> newValue = createUnmodifiableSet(createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePAOSContext(
        this.config,
        this.cardProvider,
        this.callbackHelper,
        this.basePaceExecutorFactory,
        this.processContext,
        this.userSecretType,
        this.eserviceConnection,
        this.sessionIdentifier,
        newValue,
        this.pSK,
        this.serverAddress,
        this.tCTokenURL,
        this.additionalEACInfoConsumer);
  }

  /**
   * Copy the current immutable object by replacing the {@link PAOSContext#getEserviceCertificates() eserviceCertificates} set with the specified elements.
   * A shallow reference equality check on the iterable is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of eserviceCertificates elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePAOSContext withEserviceCertificates(Iterable<? extends TlsCertificate> elements) {
    if (this.eserviceCertificates == elements) return this;
    Set<TlsCertificate> newValue = createUnmodifiableSet(createSafeList(elements, true, false));
    return new ImmutablePAOSContext(
        this.config,
        this.cardProvider,
        this.callbackHelper,
        this.basePaceExecutorFactory,
        this.processContext,
        this.userSecretType,
        this.eserviceConnection,
        this.sessionIdentifier,
        newValue,
        this.pSK,
        this.serverAddress,
        this.tCTokenURL,
        this.additionalEACInfoConsumer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PAOSContext#getPSK() pSK} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for pSK
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePAOSContext withPSK(Optional<ByteArray> value) {
    if (this.pSK == value) return this;
    Optional<ByteArray> newValue = Objects.requireNonNull(value, "pSK");
    return new ImmutablePAOSContext(
        this.config,
        this.cardProvider,
        this.callbackHelper,
        this.basePaceExecutorFactory,
        this.processContext,
        this.userSecretType,
        this.eserviceConnection,
        this.sessionIdentifier,
        this.eserviceCertificates,
        newValue,
        this.serverAddress,
        this.tCTokenURL,
        this.additionalEACInfoConsumer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PAOSContext#getServerAddress() serverAddress} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for serverAddress
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePAOSContext withServerAddress(URL value) {
    if (this.serverAddress == value) return this;
    URL newValue = Objects.requireNonNull(value, "serverAddress");
    return new ImmutablePAOSContext(
        this.config,
        this.cardProvider,
        this.callbackHelper,
        this.basePaceExecutorFactory,
        this.processContext,
        this.userSecretType,
        this.eserviceConnection,
        this.sessionIdentifier,
        this.eserviceCertificates,
        this.pSK,
        newValue,
        this.tCTokenURL,
        this.additionalEACInfoConsumer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PAOSContext#getTCTokenURL() tCTokenURL} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tCTokenURL
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePAOSContext withTCTokenURL(URL value) {
    if (this.tCTokenURL == value) return this;
    URL newValue = Objects.requireNonNull(value, "tCTokenURL");
    return new ImmutablePAOSContext(
        this.config,
        this.cardProvider,
        this.callbackHelper,
        this.basePaceExecutorFactory,
        this.processContext,
        this.userSecretType,
        this.eserviceConnection,
        this.sessionIdentifier,
        this.eserviceCertificates,
        this.pSK,
        this.serverAddress,
        newValue,
        this.additionalEACInfoConsumer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PAOSContext#getAdditionalEACInfoConsumer() additionalEACInfoConsumer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for additionalEACInfoConsumer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePAOSContext withAdditionalEACInfoConsumer(Consumer<AdditionalEACInfo> value) {
    if (this.additionalEACInfoConsumer == value) return this;
    Consumer<AdditionalEACInfo> newValue = Objects.requireNonNull(value, "additionalEACInfoConsumer");
    return new ImmutablePAOSContext(
        this.config,
        this.cardProvider,
        this.callbackHelper,
        this.basePaceExecutorFactory,
        this.processContext,
        this.userSecretType,
        this.eserviceConnection,
        this.sessionIdentifier,
        this.eserviceCertificates,
        this.pSK,
        this.serverAddress,
        this.tCTokenURL,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePAOSContext} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePAOSContext
        && equalTo((ImmutablePAOSContext) another);
  }

  private boolean equalTo(ImmutablePAOSContext another) {
    return config.equals(another.config)
        && cardProvider.equals(another.cardProvider)
        && callbackHelper.equals(another.callbackHelper)
        && basePaceExecutorFactory.equals(another.basePaceExecutorFactory)
        && processContext.equals(another.processContext)
        && userSecretType.equals(another.userSecretType)
        && eserviceConnection.equals(another.eserviceConnection)
        && sessionIdentifier.equals(another.sessionIdentifier)
        && eserviceCertificates.equals(another.eserviceCertificates)
        && pSK.equals(another.pSK)
        && serverAddress.equals(another.serverAddress)
        && tCTokenURL.equals(another.tCTokenURL)
        && additionalEACInfoConsumer.equals(another.additionalEACInfoConsumer);
  }

  /**
   * Computes a hash code from attributes: {@code config}, {@code cardProvider}, {@code callbackHelper}, {@code basePaceExecutorFactory}, {@code processContext}, {@code userSecretType}, {@code eserviceConnection}, {@code sessionIdentifier}, {@code eserviceCertificates}, {@code pSK}, {@code serverAddress}, {@code tCTokenURL}, {@code additionalEACInfoConsumer}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + config.hashCode();
    h += (h << 5) + cardProvider.hashCode();
    h += (h << 5) + callbackHelper.hashCode();
    h += (h << 5) + basePaceExecutorFactory.hashCode();
    h += (h << 5) + processContext.hashCode();
    h += (h << 5) + userSecretType.hashCode();
    h += (h << 5) + eserviceConnection.hashCode();
    h += (h << 5) + sessionIdentifier.hashCode();
    h += (h << 5) + eserviceCertificates.hashCode();
    h += (h << 5) + pSK.hashCode();
    h += (h << 5) + serverAddress.hashCode();
    h += (h << 5) + tCTokenURL.hashCode();
    h += (h << 5) + additionalEACInfoConsumer.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PAOSContext} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PAOSContext{"
        + "config=" + config
        + ", cardProvider=" + cardProvider
        + ", callbackHelper=" + callbackHelper
        + ", basePaceExecutorFactory=" + basePaceExecutorFactory
        + ", processContext=" + processContext
        + ", userSecretType=" + userSecretType
        + ", eserviceConnection=" + eserviceConnection
        + ", sessionIdentifier=" + sessionIdentifier
        + ", eserviceCertificates=" + eserviceCertificates
        + ", pSK=" + pSK
        + ", serverAddress=" + serverAddress
        + ", tCTokenURL=" + tCTokenURL
        + ", additionalEACInfoConsumer=" + additionalEACInfoConsumer
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link PAOSContext} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PAOSContext instance
   */
  public static ImmutablePAOSContext copyOf(PAOSContext instance) {
    if (instance instanceof ImmutablePAOSContext) {
      return (ImmutablePAOSContext) instance;
    }
    return ImmutablePAOSContext.builder()
        .config(instance.getConfig())
        .cardProvider(instance.getCardProvider())
        .callbackHelper(instance.getCallbackHelper())
        .basePaceExecutorFactory(instance.getBasePaceExecutorFactory())
        .processContext(instance.getProcessContext())
        .userSecretType(instance.getUserSecretType())
        .eserviceConnection(instance.getEserviceConnection())
        .sessionIdentifier(instance.getSessionIdentifier())
        .addAllEserviceCertificates(instance.getEserviceCertificates())
        .pSK(instance.getPSK())
        .serverAddress(instance.getServerAddress())
        .tCTokenURL(instance.getTCTokenURL())
        .additionalEACInfoConsumer(instance.getAdditionalEACInfoConsumer())
        .build();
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

  private static <T> Set<T> createUnmodifiableSet(List<T> list) {
    switch(list.size()) {
    case 0:
      return Collections.emptySet();
    case 1:
      return Collections.singleton(list.get(0));
    default:
      Set<T> set = new LinkedHashSet<>(list.size());
      set.addAll(list);
      return Collections.unmodifiableSet(set);
    }
  }

  /**
   * Creates a builder for {@link ImmutablePAOSContext ImmutablePAOSContext}.
   * <pre>
   * ImmutablePAOSContext.builder()
   *    .config(de.zalvenex.eid.core.api.process.Config) // required {@link PAOSContext#getConfig() config}
   *    .cardProvider(de.zalvenex.eid.card.api.CardProvider) // required {@link PAOSContext#getCardProvider() cardProvider}
   *    .callbackHelper(de.zalvenex.eid.core.callback.AuthenticationCallbackHelper) // required {@link PAOSContext#getCallbackHelper() callbackHelper}
   *    .basePaceExecutorFactory(de.zalvenex.eid.core.authentication.paos.steps.PAOSContext.PaceExecutorSupplier) // required {@link PAOSContext#getBasePaceExecutorFactory() basePaceExecutorFactory}
   *    .processContext(de.zalvenex.eid.core.CoreProcessImpl.ProcessContext) // required {@link PAOSContext#getProcessContext() processContext}
   *    .userSecretType(de.zalvenex.eid.card.asn1.pace.UserSecretType) // required {@link PAOSContext#getUserSecretType() userSecretType}
   *    .eserviceConnection(Optional&amp;lt;EserviceConnection&amp;gt;) // required {@link PAOSContext#getEserviceConnection() eserviceConnection}
   *    .sessionIdentifier(String) // required {@link PAOSContext#getSessionIdentifier() sessionIdentifier}
   *    .addEserviceCertificates(de.zalvenex.org.bouncycastle.tls.crypto.TlsCertificate) // {@link PAOSContext#getEserviceCertificates() eserviceCertificates} elements
   *    .pSK(Optional&amp;lt;de.zalvenex.eid.card.api.ByteArray&amp;gt;) // required {@link PAOSContext#getPSK() pSK}
   *    .serverAddress(java.net.URL) // required {@link PAOSContext#getServerAddress() serverAddress}
   *    .tCTokenURL(java.net.URL) // required {@link PAOSContext#getTCTokenURL() tCTokenURL}
   *    .additionalEACInfoConsumer(de.zalvenex.eid.core.support.Consumer&amp;lt;AdditionalEACInfo&amp;gt;) // required {@link PAOSContext#getAdditionalEACInfoConsumer() additionalEACInfoConsumer}
   *    .build();
   * </pre>
   * @return A new ImmutablePAOSContext builder
   */
  public static ImmutablePAOSContext.Builder builder() {
    return new ImmutablePAOSContext.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePAOSContext ImmutablePAOSContext}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PAOSContext", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_CONFIG = 0x1L;
    private static final long INIT_BIT_CARD_PROVIDER = 0x2L;
    private static final long INIT_BIT_CALLBACK_HELPER = 0x4L;
    private static final long INIT_BIT_BASE_PACE_EXECUTOR_FACTORY = 0x8L;
    private static final long INIT_BIT_PROCESS_CONTEXT = 0x10L;
    private static final long INIT_BIT_USER_SECRET_TYPE = 0x20L;
    private static final long INIT_BIT_ESERVICE_CONNECTION = 0x40L;
    private static final long INIT_BIT_SESSION_IDENTIFIER = 0x80L;
    private static final long INIT_BIT_P_S_K = 0x100L;
    private static final long INIT_BIT_SERVER_ADDRESS = 0x200L;
    private static final long INIT_BIT_T_C_TOKEN_U_R_L = 0x400L;
    private static final long INIT_BIT_ADDITIONAL_E_A_C_INFO_CONSUMER = 0x800L;
    private long initBits = 0xfffL;

    private Config config;
    private CardProvider cardProvider;
    private AuthenticationCallbackHelper callbackHelper;
    private PaceExecutorSupplier basePaceExecutorFactory;
    private CoreProcessImpl.ProcessContext processContext;
    private UserSecretType userSecretType;
    private Optional<EserviceConnection> eserviceConnection;
    private String sessionIdentifier;
    private final List<TlsCertificate> eserviceCertificates = new ArrayList<TlsCertificate>();
    private Optional<ByteArray> pSK;
    private URL serverAddress;
    private URL tCTokenURL;
    private Consumer<AdditionalEACInfo> additionalEACInfoConsumer;

    private Builder() {
    }

    /**
     * Initializes the value for the {@link PAOSContext#getConfig() config} attribute.
     * @param config The value for config 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder config(Config config) {
      checkNotIsSet(configIsSet(), "config");
      this.config = Objects.requireNonNull(config, "config");
      initBits &= ~INIT_BIT_CONFIG;
      return this;
    }

    /**
     * Initializes the value for the {@link PAOSContext#getCardProvider() cardProvider} attribute.
     * @param cardProvider The value for cardProvider 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder cardProvider(CardProvider cardProvider) {
      checkNotIsSet(cardProviderIsSet(), "cardProvider");
      this.cardProvider = Objects.requireNonNull(cardProvider, "cardProvider");
      initBits &= ~INIT_BIT_CARD_PROVIDER;
      return this;
    }

    /**
     * Initializes the value for the {@link PAOSContext#getCallbackHelper() callbackHelper} attribute.
     * @param callbackHelper The value for callbackHelper 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder callbackHelper(AuthenticationCallbackHelper callbackHelper) {
      checkNotIsSet(callbackHelperIsSet(), "callbackHelper");
      this.callbackHelper = Objects.requireNonNull(callbackHelper, "callbackHelper");
      initBits &= ~INIT_BIT_CALLBACK_HELPER;
      return this;
    }

    /**
     * Initializes the value for the {@link PAOSContext#getBasePaceExecutorFactory() basePaceExecutorFactory} attribute.
     * @param basePaceExecutorFactory The value for basePaceExecutorFactory 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder basePaceExecutorFactory(PaceExecutorSupplier basePaceExecutorFactory) {
      checkNotIsSet(basePaceExecutorFactoryIsSet(), "basePaceExecutorFactory");
      this.basePaceExecutorFactory = Objects.requireNonNull(basePaceExecutorFactory, "basePaceExecutorFactory");
      initBits &= ~INIT_BIT_BASE_PACE_EXECUTOR_FACTORY;
      return this;
    }

    /**
     * Initializes the value for the {@link PAOSContext#getProcessContext() processContext} attribute.
     * @param processContext The value for processContext 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder processContext(CoreProcessImpl.ProcessContext processContext) {
      checkNotIsSet(processContextIsSet(), "processContext");
      this.processContext = Objects.requireNonNull(processContext, "processContext");
      initBits &= ~INIT_BIT_PROCESS_CONTEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link PAOSContext#getUserSecretType() userSecretType} attribute.
     * @param userSecretType The value for userSecretType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userSecretType(UserSecretType userSecretType) {
      checkNotIsSet(userSecretTypeIsSet(), "userSecretType");
      this.userSecretType = Objects.requireNonNull(userSecretType, "userSecretType");
      initBits &= ~INIT_BIT_USER_SECRET_TYPE;
      return this;
    }

    /**
     * Initializes the optional value {@link PAOSContext#getEserviceConnection() eserviceConnection} to eserviceConnection.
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
     * Initializes the value for the {@link PAOSContext#getSessionIdentifier() sessionIdentifier} attribute.
     * @param sessionIdentifier The value for sessionIdentifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sessionIdentifier(String sessionIdentifier) {
      checkNotIsSet(sessionIdentifierIsSet(), "sessionIdentifier");
      this.sessionIdentifier = Objects.requireNonNull(sessionIdentifier, "sessionIdentifier");
      initBits &= ~INIT_BIT_SESSION_IDENTIFIER;
      return this;
    }

    /**
     * Adds one element to {@link PAOSContext#getEserviceCertificates() eserviceCertificates} set.
     * @param element A eserviceCertificates element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addEserviceCertificates(TlsCertificate element) {
      this.eserviceCertificates.add(Objects.requireNonNull(element, "eserviceCertificates element"));
      return this;
    }

    /**
     * Adds elements to {@link PAOSContext#getEserviceCertificates() eserviceCertificates} set.
     * @param elements An array of eserviceCertificates elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addEserviceCertificates(TlsCertificate... elements) {
      for (TlsCertificate element : elements) {
        this.eserviceCertificates.add(Objects.requireNonNull(element, "eserviceCertificates element"));
      }
      return this;
    }


    /**
     * Adds elements to {@link PAOSContext#getEserviceCertificates() eserviceCertificates} set.
     * @param elements An iterable of eserviceCertificates elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllEserviceCertificates(Iterable<? extends TlsCertificate> elements) {
      for (TlsCertificate element : elements) {
        this.eserviceCertificates.add(Objects.requireNonNull(element, "eserviceCertificates element"));
      }
      return this;
    }

    /**
     * Initializes the optional value {@link PAOSContext#getPSK() pSK} to pSK.
     * @param pSK The value for pSK
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pSK(Optional<ByteArray> pSK) {
      checkNotIsSet(pSKIsSet(), "pSK");
      this.pSK = Objects.requireNonNull(pSK, "pSK");
      initBits &= ~INIT_BIT_P_S_K;
      return this;
    }

    /**
     * Initializes the value for the {@link PAOSContext#getServerAddress() serverAddress} attribute.
     * @param serverAddress The value for serverAddress 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder serverAddress(URL serverAddress) {
      checkNotIsSet(serverAddressIsSet(), "serverAddress");
      this.serverAddress = Objects.requireNonNull(serverAddress, "serverAddress");
      initBits &= ~INIT_BIT_SERVER_ADDRESS;
      return this;
    }

    /**
     * Initializes the value for the {@link PAOSContext#getTCTokenURL() tCTokenURL} attribute.
     * @param tCTokenURL The value for tCTokenURL 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder tCTokenURL(URL tCTokenURL) {
      checkNotIsSet(tCTokenURLIsSet(), "tCTokenURL");
      this.tCTokenURL = Objects.requireNonNull(tCTokenURL, "tCTokenURL");
      initBits &= ~INIT_BIT_T_C_TOKEN_U_R_L;
      return this;
    }

    /**
     * Initializes the value for the {@link PAOSContext#getAdditionalEACInfoConsumer() additionalEACInfoConsumer} attribute.
     * @param additionalEACInfoConsumer The value for additionalEACInfoConsumer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder additionalEACInfoConsumer(Consumer<AdditionalEACInfo> additionalEACInfoConsumer) {
      checkNotIsSet(additionalEACInfoConsumerIsSet(), "additionalEACInfoConsumer");
      this.additionalEACInfoConsumer = Objects.requireNonNull(additionalEACInfoConsumer, "additionalEACInfoConsumer");
      initBits &= ~INIT_BIT_ADDITIONAL_E_A_C_INFO_CONSUMER;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePAOSContext ImmutablePAOSContext}.
     * @return An immutable instance of PAOSContext
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutablePAOSContext build() {
      checkRequiredAttributes();
      return new ImmutablePAOSContext(
          config,
          cardProvider,
          callbackHelper,
          basePaceExecutorFactory,
          processContext,
          userSecretType,
          eserviceConnection,
          sessionIdentifier,
          createUnmodifiableSet(eserviceCertificates),
          pSK,
          serverAddress,
          tCTokenURL,
          additionalEACInfoConsumer);
    }

    private boolean configIsSet() {
      return (initBits & INIT_BIT_CONFIG) == 0;
    }

    private boolean cardProviderIsSet() {
      return (initBits & INIT_BIT_CARD_PROVIDER) == 0;
    }

    private boolean callbackHelperIsSet() {
      return (initBits & INIT_BIT_CALLBACK_HELPER) == 0;
    }

    private boolean basePaceExecutorFactoryIsSet() {
      return (initBits & INIT_BIT_BASE_PACE_EXECUTOR_FACTORY) == 0;
    }

    private boolean processContextIsSet() {
      return (initBits & INIT_BIT_PROCESS_CONTEXT) == 0;
    }

    private boolean userSecretTypeIsSet() {
      return (initBits & INIT_BIT_USER_SECRET_TYPE) == 0;
    }

    private boolean eserviceConnectionIsSet() {
      return (initBits & INIT_BIT_ESERVICE_CONNECTION) == 0;
    }

    private boolean sessionIdentifierIsSet() {
      return (initBits & INIT_BIT_SESSION_IDENTIFIER) == 0;
    }

    private boolean pSKIsSet() {
      return (initBits & INIT_BIT_P_S_K) == 0;
    }

    private boolean serverAddressIsSet() {
      return (initBits & INIT_BIT_SERVER_ADDRESS) == 0;
    }

    private boolean tCTokenURLIsSet() {
      return (initBits & INIT_BIT_T_C_TOKEN_U_R_L) == 0;
    }

    private boolean additionalEACInfoConsumerIsSet() {
      return (initBits & INIT_BIT_ADDITIONAL_E_A_C_INFO_CONSUMER) == 0;
    }

    private static void checkNotIsSet(boolean isSet, String name) {
      if (isSet) throw new IllegalStateException("Builder of PAOSContext is strict, attribute is already set: ".concat(name));
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!configIsSet()) attributes.add("config");
      if (!cardProviderIsSet()) attributes.add("cardProvider");
      if (!callbackHelperIsSet()) attributes.add("callbackHelper");
      if (!basePaceExecutorFactoryIsSet()) attributes.add("basePaceExecutorFactory");
      if (!processContextIsSet()) attributes.add("processContext");
      if (!userSecretTypeIsSet()) attributes.add("userSecretType");
      if (!eserviceConnectionIsSet()) attributes.add("eserviceConnection");
      if (!sessionIdentifierIsSet()) attributes.add("sessionIdentifier");
      if (!pSKIsSet()) attributes.add("pSK");
      if (!serverAddressIsSet()) attributes.add("serverAddress");
      if (!tCTokenURLIsSet()) attributes.add("tCTokenURL");
      if (!additionalEACInfoConsumerIsSet()) attributes.add("additionalEACInfoConsumer");
      return CommonUtils.concatWithList("Cannot build PAOSContext, some of required attributes are not set ", attributes);
    }
  }
}
