package de.zalvenex.eid.core.api.process;

import com.sdk.getidlib.internal.CommonUtils;

import de.zalvenex.eid.callback.CallbackDispatcher;
import de.zalvenex.eid.card.api.CardProvider;
import de.zalvenex.eid.core.api.callbacks.CardStatusCallback;
import de.zalvenex.eid.core.api.callbacks.PasswordCallback;
import de.zalvenex.eid.core.api.callbacks.ResultCallback;
import de.zalvenex.eid.core.api.callbacks.UnblockCallback;
import de.zalvenex.eid.core.api.passwords.PinUnblockingKey;
import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier;
import de.zalvenex.org.bouncycastle.asn1.x9.X9ECParameters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.immutables.value.Generated;

import unnamed.CollectionUtils;

@Generated(
    from = "UnblockPinContext",
    generator = "Immutables"
)
public final class ImmutableUnblockPinContext implements UnblockPinContext {
  private final Config config;
  private final CardProvider cardProvider;
  private final CallbackDispatcher callbackHandler;
  private final CardStatusCallback cardStatusCallback;
  private final ResultCallback resultCallback;
  private final List<ASN1ObjectIdentifier> validPACEOids;
  private final Map<Integer, X9ECParameters> curveMapPACE;
  private final PasswordCallback<PinUnblockingKey> passwordCallback;
  private final UnblockCallback unblockCallback;

  /**
   * Constructor used by the builder; the trailing int is not used.
   */
  public ImmutableUnblockPinContext(
      Config config,
      CardProvider cardProvider,
      CallbackDispatcher callbackHandler,
      CardStatusCallback cardStatusCallback,
      ResultCallback resultCallback,
      List<ASN1ObjectIdentifier> validPACEOids,
      Map<Integer, X9ECParameters> curveMapPACE,
      PasswordCallback<PinUnblockingKey> passwordCallback,
      UnblockCallback unblockCallback,
      int unused) {
    this(
        config,
        cardProvider,
        callbackHandler,
        cardStatusCallback,
        resultCallback,
        validPACEOids,
        curveMapPACE,
        passwordCallback,
        unblockCallback);
  }

  private ImmutableUnblockPinContext(
      Config config,
      CardProvider cardProvider,
      CallbackDispatcher callbackHandler,
      CardStatusCallback cardStatusCallback,
      ResultCallback resultCallback,
      List<ASN1ObjectIdentifier> validPACEOids,
      Map<Integer, X9ECParameters> curveMapPACE,
      PasswordCallback<PinUnblockingKey> passwordCallback,
      UnblockCallback unblockCallback) {
    this.config = config;
    this.cardProvider = cardProvider;
    this.callbackHandler = callbackHandler;
    this.cardStatusCallback = cardStatusCallback;
    this.resultCallback = resultCallback;
    this.validPACEOids = validPACEOids;
    this.curveMapPACE = curveMapPACE;
    this.passwordCallback = passwordCallback;
    this.unblockCallback = unblockCallback;
  }

  /**
   * Creates an unmodifiable copy of the given list.
   */
  public static <T> List<T> unmodifiableList(List<T> list) {
    return createUnmodifiableList(true, list);
  }

  /**
   * Creates an unmodifiable map from the given map without null checks.
   */
  public static <K, V> Map<K, V> unmodifiableMap(Map<? extends K, ? extends V> map) {
    return createUnmodifiableMap(false, false, map);
  }

  /**
   * @return The value of the {@code callbackHandler} attribute
   */
  @Override
  public CallbackDispatcher callbackHandler() {
    return callbackHandler;
  }

  /**
   * @return The value of the {@code cardProvider} attribute
   */
  @Override
  public CardProvider cardProvider() {
    return cardProvider;
  }

  /**
   * @return The value of the {@code cardStatusCallback} attribute
   */
  @Override
  public CardStatusCallback cardStatusCallback() {
    return cardStatusCallback;
  }

  /**
   * @return The value of the {@code config} attribute
   */
  @Override
  public Config config() {
    return config;
  }

  /**
   * @return The value of the {@code curveMapPACE} attribute
   */
  @Override
  public Map<Integer, X9ECParameters> curveMapPACE() {
    return curveMapPACE;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUnblockPinContext} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUnblockPinContext
        && equalTo((ImmutableUnblockPinContext) another);
  }

  private boolean equalTo(ImmutableUnblockPinContext another) {
    return config.equals(another.config)
        && cardProvider.equals(another.cardProvider)
        && callbackHandler.equals(another.callbackHandler)
        && cardStatusCallback.equals(another.cardStatusCallback)
        && resultCallback.equals(another.resultCallback)
        && validPACEOids.equals(another.validPACEOids)
        && curveMapPACE.equals(another.curveMapPACE)
        && passwordCallback.equals(another.passwordCallback)
        && unblockCallback.equals(another.unblockCallback);
  }

  /**
   * Computes a hash code from attributes: {@code config}, {@code cardProvider}, {@code callbackHandler}, {@code cardStatusCallback}, {@code resultCallback}, {@code validPACEOids}, {@code curveMapPACE}, {@code passwordCallback}, {@code unblockCallback}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + config.hashCode();
    h += (h << 5) + cardProvider.hashCode();
    h += (h << 5) + callbackHandler.hashCode();
    h += (h << 5) + cardStatusCallback.hashCode();
    h += (h << 5) + resultCallback.hashCode();
    h += (h << 5) + validPACEOids.hashCode();
    h += (h << 5) + curveMapPACE.hashCode();
    h += (h << 5) + passwordCallback.hashCode();
    h += (h << 5) + unblockCallback.hashCode();
    return h;
  }

  /**
   * @return The value of the {@code passwordCallback} attribute
   */
  @Override
  public PasswordCallback<PinUnblockingKey> passwordCallback() {
    return passwordCallback;
  }

  /**
   * @return The value of the {@code resultCallback} attribute
   */
  @Override
  public ResultCallback resultCallback() {
    return resultCallback;
  }

  /**
   * Prints the immutable value {@code UnblockPinContext} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UnblockPinContext{"
        + "config=" + config
        + ", cardProvider=" + cardProvider
        + ", callbackHandler=" + callbackHandler
        + ", cardStatusCallback=" + cardStatusCallback
        + ", resultCallback=" + resultCallback
        + ", validPACEOids=" + validPACEOids
        + ", curveMapPACE=" + curveMapPACE
        + ", passwordCallback=" + passwordCallback
        + ", unblockCallback=" + unblockCallback
        + "}";
  }

  /**
   * @return The value of the {@code unblockCallback} attribute
   */
  @Override
  public UnblockCallback unblockCallback() {
    return unblockCallback;
  }

  /**
   * @return The value of the {@code validPACEOids} attribute
   */
  @Override
  public List<ASN1ObjectIdentifier> validPACEOids() {
    return validPACEOids;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UnblockPinContext#callbackHandler() callbackHandler} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for callbackHandler
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUnblockPinContext withCallbackHandler(CallbackDispatcher value) {
    if (this.callbackHandler == value) return this;
    CallbackDispatcher newValue = Objects.requireNonNull(value, "callbackHandler");
    return new ImmutableUnblockPinContext(
        this.config,
        this.cardProvider,
        newValue,
        this.cardStatusCallback,
        this.resultCallback,
        this.validPACEOids,
        this.curveMapPACE,
        this.passwordCallback,
        this.unblockCallback);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UnblockPinContext#cardProvider() cardProvider} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cardProvider
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUnblockPinContext withCardProvider(CardProvider value) {
    if (this.cardProvider == value) return this;
    CardProvider newValue = Objects.requireNonNull(value, "cardProvider");
    return new ImmutableUnblockPinContext(
        this.config,
        newValue,
        this.callbackHandler,
        this.cardStatusCallback,
        this.resultCallback,
        this.validPACEOids,
        this.curveMapPACE,
        this.passwordCallback,
        this.unblockCallback);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UnblockPinContext#cardStatusCallback() cardStatusCallback} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cardStatusCallback
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUnblockPinContext withCardStatusCallback(CardStatusCallback value) {
    if (this.cardStatusCallback == value) return this;
    CardStatusCallback newValue = Objects.requireNonNull(value, "cardStatusCallback");
    return new ImmutableUnblockPinContext(
        this.config,
        this.cardProvider,
        this.callbackHandler,
        newValue,
        this.resultCallback,
        this.validPACEOids,
        this.curveMapPACE,
        this.passwordCallback,
        this.unblockCallback);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UnblockPinContext#config() config} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for config
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUnblockPinContext withConfig(Config value) {
    if (this.config == value) return this;
    Config newValue = Objects.requireNonNull(value, "config");
    return new ImmutableUnblockPinContext(
        newValue,
        this.cardProvider,
        this.callbackHandler,
        this.cardStatusCallback,
        this.resultCallback,
        this.validPACEOids,
        this.curveMapPACE,
        this.passwordCallback,
        this.unblockCallback);
  }

  /**
   * Copy the current immutable object by replacing the {@link UnblockPinContext#curveMapPACE() curveMapPACE} map with the specified map.
   * Nulls are not permitted as keys or values.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the curveMapPACE map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUnblockPinContext withCurveMapPACE(Map<Integer, ? extends X9ECParameters> entries) {
    if (this.curveMapPACE == entries) return this;
    Map<Integer, X9ECParameters> newValue = createUnmodifiableMap(true, false, entries);
    return new ImmutableUnblockPinContext(
        this.config,
        this.cardProvider,
        this.callbackHandler,
        this.cardStatusCallback,
        this.resultCallback,
        this.validPACEOids,
        newValue,
        this.passwordCallback,
        this.unblockCallback);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UnblockPinContext#passwordCallback() passwordCallback} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for passwordCallback
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUnblockPinContext withPasswordCallback(PasswordCallback<PinUnblockingKey> value) {
    if (this.passwordCallback == value) return this;
    PasswordCallback<PinUnblockingKey> newValue = Objects.requireNonNull(value, "passwordCallback");
    return new ImmutableUnblockPinContext(
        this.config,
        this.cardProvider,
        this.callbackHandler,
        this.cardStatusCallback,
        this.resultCallback,
        this.validPACEOids,
        this.curveMapPACE,
        newValue,
        this.unblockCallback);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UnblockPinContext#resultCallback() resultCallback} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for resultCallback
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUnblockPinContext withResultCallback(ResultCallback value) {
    if (this.resultCallback == value) return this;
    ResultCallback newValue = Objects.requireNonNull(value, "resultCallback");
    return new ImmutableUnblockPinContext(
        this.config,
        this.cardProvider,
        this.callbackHandler,
        this.cardStatusCallback,
        newValue,
        this.validPACEOids,
        this.curveMapPACE,
        this.passwordCallback,
        this.unblockCallback);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UnblockPinContext#unblockCallback() unblockCallback} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for unblockCallback
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUnblockPinContext withUnblockCallback(UnblockCallback value) {
    if (this.unblockCallback == value) return this;
    UnblockCallback newValue = Objects.requireNonNull(value, "unblockCallback");
    return new ImmutableUnblockPinContext(
        this.config,
        this.cardProvider,
        this.callbackHandler,
        this.cardStatusCallback,
        this.resultCallback,
        this.validPACEOids,
        this.curveMapPACE,
        this.passwordCallback,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link UnblockPinContext#validPACEOids() validPACEOids}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUnblockPinContext withValidPACEOids(ASN1ObjectIdentifier... elements) {
    List<ASN1ObjectIdentifier> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableUnblockPinContext(
        this.config,
        this.cardProvider,
        this.callbackHandler,
        this.cardStatusCallback,
        this.resultCallback,
        newValue,
        this.curveMapPACE,
        this.passwordCallback,
        this.unblockCallback);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link UnblockPinContext#validPACEOids() validPACEOids}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of validPACEOids elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUnblockPinContext withValidPACEOids(Iterable<? extends ASN1ObjectIdentifier> elements) {
    if (this.validPACEOids == elements) return this;
    List<ASN1ObjectIdentifier> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableUnblockPinContext(
        this.config,
        this.cardProvider,
        this.callbackHandler,
        this.cardStatusCallback,
        this.resultCallback,
        newValue,
        this.curveMapPACE,
        this.passwordCallback,
        this.unblockCallback);
  }

  /**
   * Creates an immutable copy of a {@link UnblockPinContext} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UnblockPinContext instance
   */
  public static ImmutableUnblockPinContext copyOf(UnblockPinContext instance) {
    if (instance instanceof ImmutableUnblockPinContext) {
      return (ImmutableUnblockPinContext) instance;
    }
    return ImmutableUnblockPinContext.builder()
        .config(instance.config())
        .cardProvider(instance.cardProvider())
        .callbackHandler(instance.callbackHandler())
        .cardStatusCallback(instance.cardStatusCallback())
        .resultCallback(instance.resultCallback())
        .addAllValidPACEOids(instance.validPACEOids())
        .putAllCurveMapPACE(instance.curveMapPACE())
        .passwordCallback(instance.passwordCallback())
        .unblockCallback(instance.unblockCallback())
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUnblockPinContext ImmutableUnblockPinContext}.
   * <pre>
   * ImmutableUnblockPinContext.builder()
   *    .config(de.zalvenex.eid.core.api.process.Config) // required {@link UnblockPinContext#config() config}
   *    .cardProvider(de.zalvenex.eid.card.api.CardProvider) // required {@link UnblockPinContext#cardProvider() cardProvider}
   *    .callbackHandler(de.zalvenex.eid.callback.CallbackDispatcher) // required {@link UnblockPinContext#callbackHandler() callbackHandler}
   *    .cardStatusCallback(de.zalvenex.eid.core.api.callbacks.CardStatusCallback) // required {@link UnblockPinContext#cardStatusCallback() cardStatusCallback}
   *    .resultCallback(de.zalvenex.eid.core.api.callbacks.ResultCallback) // required {@link UnblockPinContext#resultCallback() resultCallback}
   *    .addValidPACEOids|addAllValidPACEOids(de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier) // {@link UnblockPinContext#validPACEOids() validPACEOids} elements
   *    .putCurveMapPACE|putAllCurveMapPACE(Map&amp;lt;Integer, X9ECParameters&amp;gt; <i>curveMapPACE</i>) // {@link UnblockPinContext#curveMapPACE() curveMapPACE} mappings
   *    .passwordCallback(de.zalvenex.eid.core.api.callbacks.PasswordCallback&amp;lt;de.zalvenex.eid.core.api.passwords.PinUnblockingKey&amp;gt;) // required {@link UnblockPinContext#passwordCallback() passwordCallback}
   *    .unblockCallback(de.zalvenex.eid.core.api.callbacks.UnblockCallback) // required {@link UnblockPinContext#unblockCallback() unblockCallback}
   *    .build();
   * </pre>
   * @return A new ImmutableUnblockPinContext builder
   */
  public static ImmutableUnblockPinContext.Builder builder() {
    return new ImmutableUnblockPinContext.Builder(0);
  }

  /**
   * Builds instances of type {@link ImmutableUnblockPinContext ImmutableUnblockPinContext}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "UnblockPinContext",
      generator = "Immutables"
  )
  public static final class Builder {
    private static final long INIT_BIT_CONFIG = 0x1L;
    private static final long INIT_BIT_CARD_PROVIDER = 0x2L;
    private static final long INIT_BIT_CALLBACK_HANDLER = 0x4L;
    private static final long INIT_BIT_CARD_STATUS_CALLBACK = 0x8L;
    private static final long INIT_BIT_RESULT_CALLBACK = 0x10L;
    private static final long INIT_BIT_PASSWORD_CALLBACK = 0x20L;
    private static final long INIT_BIT_UNBLOCK_CALLBACK = 0x40L;
    private long initBits = 0x7fL;

    private Config config;
    private CardProvider cardProvider;
    private CallbackDispatcher callbackHandler;
    private CardStatusCallback cardStatusCallback;
    private ResultCallback resultCallback;
    private final List<ASN1ObjectIdentifier> validPACEOids = new ArrayList<ASN1ObjectIdentifier>();
    private final Map<Integer, X9ECParameters> curveMapPACE = new LinkedHashMap<Integer, X9ECParameters>();
    private PasswordCallback<PinUnblockingKey> passwordCallback;
    private UnblockCallback unblockCallback;

    /**
     * Public entry point to the builder; the int argument is not used.
     */
    public Builder(int unused) {
      this();
    }

    private Builder() {
    }

    /**
     * Adds one element to {@link UnblockPinContext#validPACEOids() validPACEOids} list.
     * @param element A validPACEOids element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addValidPACEOids(ASN1ObjectIdentifier element) {
      this.validPACEOids.add(Objects.requireNonNull(element, "validPACEOids element"));
      return this;
    }

    /**
     * Adds elements to {@link UnblockPinContext#validPACEOids() validPACEOids} list.
     * @param elements An array of validPACEOids elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addValidPACEOids(ASN1ObjectIdentifier... elements) {
      for (ASN1ObjectIdentifier element : elements) {
        this.validPACEOids.add(Objects.requireNonNull(element, "validPACEOids element"));
      }
      return this;
    }


    /**
     * Adds elements to {@link UnblockPinContext#validPACEOids() validPACEOids} list.
     * @param elements An iterable of validPACEOids elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllValidPACEOids(Iterable<? extends ASN1ObjectIdentifier> elements) {
      for (ASN1ObjectIdentifier element : elements) {
        this.validPACEOids.add(Objects.requireNonNull(element, "validPACEOids element"));
      }
      return this;
    }

    /**
     * Put one entry to the {@link UnblockPinContext#curveMapPACE() curveMapPACE} map.
     * @param key The key in the curveMapPACE map
     * @param value The associated value in the curveMapPACE map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putCurveMapPACE(int key, X9ECParameters value) {
      this.curveMapPACE.put(key, Objects.requireNonNull(value, "curveMapPACE value"));
      return this;
    }

    /**
     * Put one entry to the {@link UnblockPinContext#curveMapPACE() curveMapPACE} map.
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putCurveMapPACE(Map.Entry<Integer, ? extends X9ECParameters> entry) {
      Integer k = entry.getKey();
      X9ECParameters v = entry.getValue();
      this.curveMapPACE.put(
          Objects.requireNonNull(k, "curveMapPACE key"),
          Objects.requireNonNull(v, "curveMapPACE value"));
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link UnblockPinContext#curveMapPACE() curveMapPACE} map.
     * Nulls are not permitted as keys or values.
     * @param entries The entries that will be added to the curveMapPACE map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllCurveMapPACE(Map<Integer, ? extends X9ECParameters> entries) {
      for (Map.Entry<Integer, ? extends X9ECParameters> entry : entries.entrySet()) {
        Integer k = entry.getKey();
        X9ECParameters v = entry.getValue();
        this.curveMapPACE.put(
            Objects.requireNonNull(k, "curveMapPACE key"),
            Objects.requireNonNull(v, "curveMapPACE value"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link UnblockPinContext#config() config} attribute.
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
     * Initializes the value for the {@link UnblockPinContext#cardProvider() cardProvider} attribute.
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
     * Initializes the value for the {@link UnblockPinContext#callbackHandler() callbackHandler} attribute.
     * @param callbackHandler The value for callbackHandler 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder callbackHandler(CallbackDispatcher callbackHandler) {
      checkNotIsSet(callbackHandlerIsSet(), "callbackHandler");
      this.callbackHandler = Objects.requireNonNull(callbackHandler, "callbackHandler");
      initBits &= ~INIT_BIT_CALLBACK_HANDLER;
      return this;
    }

    /**
     * Initializes the value for the {@link UnblockPinContext#cardStatusCallback() cardStatusCallback} attribute.
     * @param cardStatusCallback The value for cardStatusCallback 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder cardStatusCallback(CardStatusCallback cardStatusCallback) {
      checkNotIsSet(cardStatusCallbackIsSet(), "cardStatusCallback");
      this.cardStatusCallback = Objects.requireNonNull(cardStatusCallback, "cardStatusCallback");
      initBits &= ~INIT_BIT_CARD_STATUS_CALLBACK;
      return this;
    }

    /**
     * Initializes the value for the {@link UnblockPinContext#resultCallback() resultCallback} attribute.
     * @param resultCallback The value for resultCallback 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder resultCallback(ResultCallback resultCallback) {
      checkNotIsSet(resultCallbackIsSet(), "resultCallback");
      this.resultCallback = Objects.requireNonNull(resultCallback, "resultCallback");
      initBits &= ~INIT_BIT_RESULT_CALLBACK;
      return this;
    }

    /**
     * Initializes the value for the {@link UnblockPinContext#passwordCallback() passwordCallback} attribute.
     * @param passwordCallback The value for passwordCallback 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder passwordCallback(PasswordCallback<PinUnblockingKey> passwordCallback) {
      checkNotIsSet(passwordCallbackIsSet(), "passwordCallback");
      this.passwordCallback = Objects.requireNonNull(passwordCallback, "passwordCallback");
      initBits &= ~INIT_BIT_PASSWORD_CALLBACK;
      return this;
    }

    /**
     * Initializes the value for the {@link UnblockPinContext#unblockCallback() unblockCallback} attribute.
     * @param unblockCallback The value for unblockCallback 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder unblockCallback(UnblockCallback unblockCallback) {
      checkNotIsSet(unblockCallbackIsSet(), "unblockCallback");
      this.unblockCallback = Objects.requireNonNull(unblockCallback, "unblockCallback");
      initBits &= ~INIT_BIT_UNBLOCK_CALLBACK;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUnblockPinContext ImmutableUnblockPinContext}.
     * @return An immutable instance of UnblockPinContext
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUnblockPinContext build() {
      checkRequiredAttributes();
      return new ImmutableUnblockPinContext(
          config,
          cardProvider,
          callbackHandler,
          cardStatusCallback,
          resultCallback,
          ImmutableUnblockPinContext.unmodifiableList(validPACEOids),
          ImmutableUnblockPinContext.unmodifiableMap(curveMapPACE),
          passwordCallback,
          unblockCallback,
          0);
    }

    private boolean configIsSet() {
      return (initBits & INIT_BIT_CONFIG) == 0;
    }

    private boolean cardProviderIsSet() {
      return (initBits & INIT_BIT_CARD_PROVIDER) == 0;
    }

    private boolean callbackHandlerIsSet() {
      return (initBits & INIT_BIT_CALLBACK_HANDLER) == 0;
    }

    private boolean cardStatusCallbackIsSet() {
      return (initBits & INIT_BIT_CARD_STATUS_CALLBACK) == 0;
    }

    private boolean resultCallbackIsSet() {
      return (initBits & INIT_BIT_RESULT_CALLBACK) == 0;
    }

    private boolean passwordCallbackIsSet() {
      return (initBits & INIT_BIT_PASSWORD_CALLBACK) == 0;
    }

    private boolean unblockCallbackIsSet() {
      return (initBits & INIT_BIT_UNBLOCK_CALLBACK) == 0;
    }

    private static void checkNotIsSet(boolean isSet, String name) {
      if (isSet) throw new IllegalStateException("Builder of UnblockPinContext is strict, attribute is already set: ".concat(name));
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if (!configIsSet()) attributes.add("config");
      if (!cardProviderIsSet()) attributes.add("cardProvider");
      if (!callbackHandlerIsSet()) attributes.add("callbackHandler");
      if (!cardStatusCallbackIsSet()) attributes.add("cardStatusCallback");
      if (!resultCallbackIsSet()) attributes.add("resultCallback");
      if (!passwordCallbackIsSet()) attributes.add("passwordCallback");
      if (!unblockCallbackIsSet()) attributes.add("unblockCallback");
      return CommonUtils.concat("Cannot build UnblockPinContext, some of required attributes are not set ", attributes);
    }
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      if (((Collection<?>) iterable).size() == 0) {
        return Collections.emptyList();
      }
      list = new ArrayList<T>();
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) {
        Objects.requireNonNull(element, "element");
      }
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
        return CollectionUtils.unmodifiableCopy(list);
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  private static <K, V> Map<K, V> createUnmodifiableMap(boolean checkNulls, boolean skipNulls, Map<? extends K, ? extends V> map) {
    switch (map.size()) {
    case 0: return Collections.emptyMap();
    case 1: {
      Map.Entry<? extends K, ? extends V> e = map.entrySet().iterator().next();
      K k = e.getKey();
      V v = e.getValue();
      if (checkNulls) {
        Objects.requireNonNull(k, "key");
        Objects.requireNonNull(v, "value");
      }
      if (skipNulls && (k == null || v == null)) {
        return Collections.emptyMap();
      }
      return Collections.singletonMap(k, v);
    }
    default: {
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
}
