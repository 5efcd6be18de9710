package de.zalvenex.eid.core.api.process;

import com.sdk.getidlib.internal.CommonUtils;

import de.zalvenex.eid.callback.CallbackDispatcher;
import de.zalvenex.eid.card.api.CardProvider;
import de.zalvenex.eid.core.api.callbacks.AuthenticationCallback;
import de.zalvenex.eid.core.api.callbacks.AuthenticationResultCallback;
import de.zalvenex.eid.core.api.callbacks.CardStatusCallback;
import de.zalvenex.eid.core.api.callbacks.PasswordCallback;
import de.zalvenex.eid.core.api.passwords.CardAccessNumber;
import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier;
import de.zalvenex.org.bouncycastle.asn1.x9.X9ECParameters;

import java.net.URL;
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

@Generated(from = "CanAuthContext", generator = "Immutables")
public final class ImmutableCanAuthContext
    implements CanAuthContext
{
  private final Config config;
  private final CardProvider cardProvider;
  private final CallbackDispatcher callbackHandler;
  private final CardStatusCallback cardStatusCallback;
  private final AuthenticationResultCallback resultCallback;
  private final List<ASN1ObjectIdentifier> validPACEOids;
  private final Map<Integer, X9ECParameters> curveMapPACE;
  private final URL tCTokenURL;
  private final AuthenticationCallback authenticationCallback;
  private final PasswordCallback<CardAccessNumber> passwordCallback;

  private ImmutableCanAuthContext(Config config, CardProvider cardProvider, CallbackDispatcher callbackHandler, CardStatusCallback cardStatusCallback, AuthenticationResultCallback resultCallback, List<ASN1ObjectIdentifier> validPACEOids, Map<Integer, X9ECParameters> curveMapPACE, URL tCTokenURL, AuthenticationCallback authenticationCallback, PasswordCallback<CardAccessNumber> passwordCallback) {
    this.config = config;
    this.cardProvider = cardProvider;
    this.callbackHandler = callbackHandler;
    this.cardStatusCallback = cardStatusCallback;
    this.resultCallback = resultCallback;
    this.validPACEOids = validPACEOids;
    this.curveMapPACE = curveMapPACE;
    this.tCTokenURL = tCTokenURL;
    this.authenticationCallback = authenticationCallback;
    this.passwordCallback = passwordCallback;
  }

  @Generated(from = "CanAuthContext", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_CONFIG = 1L;
    private static final long INIT_BIT_CARD_PROVIDER = 2L;
    private static final long INIT_BIT_CALLBACK_HANDLER = 4L;
    private static final long INIT_BIT_CARD_STATUS_CALLBACK = 8L;
    private static final long INIT_BIT_RESULT_CALLBACK = 16L;
    private static final long INIT_BIT_T_C_TOKEN_U_R_L = 32L;
    private static final long INIT_BIT_AUTHENTICATION_CALLBACK = 64L;
    private static final long INIT_BIT_PASSWORD_CALLBACK = 128L;

    // Every set bit marks a required attribute that has not been given yet.
    private long initBits = 255L;
    private Config config;
    private CardProvider cardProvider;
    private CallbackDispatcher callbackHandler;
    private CardStatusCallback cardStatusCallback;
    private AuthenticationResultCallback resultCallback;
    private URL tCTokenURL;
    private final List<ASN1ObjectIdentifier> validPACEOids;
    private final Map<Integer, X9ECParameters> curveMapPACE;
    private AuthenticationCallback authenticationCallback;
    private PasswordCallback<CardAccessNumber> passwordCallback;

    private Builder() {
      this.validPACEOids = new ArrayList<>();
      this.curveMapPACE = new LinkedHashMap<>();
    }

    public final Builder config(Config config) {
      checkNotIsSet(configIsSet(), "config");
      this.config = Objects.<Config>requireNonNull(config, "config");
      this.initBits &= 0xFFFFFFFFFFFFFFFEL;
      return this;
    }

    public final Builder cardProvider(CardProvider cardProvider) {
      checkNotIsSet(cardProviderIsSet(), "cardProvider");
      this.cardProvider = Objects.<CardProvider>requireNonNull(cardProvider, "cardProvider");
      this.initBits &= 0xFFFFFFFFFFFFFFFDL;
      return this;
    }

    public final Builder callbackHandler(CallbackDispatcher callbackHandler) {
      checkNotIsSet(callbackHandlerIsSet(), "callbackHandler");
      this.callbackHandler = Objects.<CallbackDispatcher>requireNonNull(callbackHandler, "callbackHandler");
      this.initBits &= 0xFFFFFFFFFFFFFFFBL;
      return this;
    }

    public final Builder cardStatusCallback(CardStatusCallback cardStatusCallback) {
      checkNotIsSet(cardStatusCallbackIsSet(), "cardStatusCallback");
      this.cardStatusCallback = Objects.<CardStatusCallback>requireNonNull(cardStatusCallback, "cardStatusCallback");
      this.initBits &= 0xFFFFFFFFFFFFFFF7L;
      return this;
    }

    public final Builder resultCallback(AuthenticationResultCallback resultCallback) {
      checkNotIsSet(resultCallbackIsSet(), "resultCallback");
      this.resultCallback = Objects.<AuthenticationResultCallback>requireNonNull(resultCallback, "resultCallback");
      this.initBits &= 0xFFFFFFFFFFFFFFEFL;
      return this;
    }

    public final Builder addValidPACEOids(ASN1ObjectIdentifier element) {
      this.validPACEOids.add(Objects.<ASN1ObjectIdentifier>requireNonNull(element, "validPACEOids element"));
      return this;
    }

    public final Builder addValidPACEOids(ASN1ObjectIdentifier... elements) {
      for (ASN1ObjectIdentifier element : elements) {
        this.validPACEOids.add(Objects.<ASN1ObjectIdentifier>requireNonNull(element, "validPACEOids element"));
      }
      return this;
    }

    public final Builder addAllValidPACEOids(Iterable<? extends ASN1ObjectIdentifier> elements) {
      for (ASN1ObjectIdentifier element : elements) {
        this.validPACEOids.add(Objects.<ASN1ObjectIdentifier>requireNonNull(element, "validPACEOids element"));
      }
      return this;
    }

    public final Builder putCurveMapPACE(int key, X9ECParameters value) {
      this.curveMapPACE.put(Integer.valueOf(key), Objects.<X9ECParameters>requireNonNull(value, "curveMapPACE value"));
      return this;
    }

    public final Builder putCurveMapPACE(Map.Entry<Integer, ? extends X9ECParameters> entry) {
      Integer k = entry.getKey();
      X9ECParameters v = entry.getValue();
      this.curveMapPACE.put(Objects.<Integer>requireNonNull(k, "curveMapPACE key"), Objects.<X9ECParameters>requireNonNull(v, "curveMapPACE value"));
      return this;
    }

    public final Builder putAllCurveMapPACE(Map<Integer, ? extends X9ECParameters> entries) {
      for (Map.Entry<Integer, ? extends X9ECParameters> entry : entries.entrySet()) {
        Integer k = entry.getKey();
        X9ECParameters v = entry.getValue();
        this.curveMapPACE.put(Objects.<Integer>requireNonNull(k, "curveMapPACE key"), Objects.<X9ECParameters>requireNonNull(v, "curveMapPACE value"));
      }
      return this;
    }

    public final Builder tCTokenURL(URL tCTokenURL) {
      checkNotIsSet(tCTokenURLIsSet(), "tCTokenURL");
      this.tCTokenURL = Objects.<URL>requireNonNull(tCTokenURL, "tCTokenURL");
      this.initBits &= 0xFFFFFFFFFFFFFFDFL;
      return this;
    }

    public final Builder authenticationCallback(AuthenticationCallback authenticationCallback) {
      checkNotIsSet(authenticationCallbackIsSet(), "authenticationCallback");
      this.authenticationCallback = Objects.<AuthenticationCallback>requireNonNull(authenticationCallback, "authenticationCallback");
      this.initBits &= 0xFFFFFFFFFFFFFFBFL;
      return this;
    }

    public final Builder passwordCallback(PasswordCallback<CardAccessNumber> passwordCallback) {
      checkNotIsSet(passwordCallbackIsSet(), "passwordCallback");
      this.passwordCallback = Objects.<PasswordCallback<CardAccessNumber>>requireNonNull(passwordCallback, "passwordCallback");
      this.initBits &= 0xFFFFFFFFFFFFFF7FL;
      return this;
    }

    public ImmutableCanAuthContext build() {
      checkRequiredAttributes();
      return new ImmutableCanAuthContext(this.config, this.cardProvider, this.callbackHandler, this.cardStatusCallback, this.resultCallback,
          ImmutableCanAuthContext.toUnmodifiableList(this.validPACEOids), ImmutableCanAuthContext.toUnmodifiableMap(this.curveMapPACE), this.tCTokenURL, this.authenticationCallback, this.passwordCallback);
    }

    private boolean configIsSet() {
      return ((this.initBits & 0x1L) == 0L);
    }

    private boolean cardProviderIsSet() {
      return ((this.initBits & 0x2L) == 0L);
    }

    private boolean callbackHandlerIsSet() {
      return ((this.initBits & 0x4L) == 0L);
    }

    private boolean cardStatusCallbackIsSet() {
      return ((this.initBits & 0x8L) == 0L);
    }

    private boolean resultCallbackIsSet() {
      return ((this.initBits & 0x10L) == 0L);
    }

    private boolean tCTokenURLIsSet() {
      return ((this.initBits & 0x20L) == 0L);
    }

    private boolean authenticationCallbackIsSet() {
      return ((this.initBits & 0x40L) == 0L);
    }

    private boolean passwordCallbackIsSet() {
      return ((this.initBits & 0x80L) == 0L);
    }

    private static void checkNotIsSet(boolean isSet, String name) {
      if (isSet) throw new IllegalStateException("Builder of CanAuthContext is strict, attribute is already set: ".concat(name));
    }

    private void checkRequiredAttributes() {
      if (this.initBits != 0L) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!configIsSet()) attributes.add("config");
      if (!cardProviderIsSet()) attributes.add("cardProvider");
      if (!callbackHandlerIsSet()) attributes.add("callbackHandler");
      if (!cardStatusCallbackIsSet()) attributes.add("cardStatusCallback");
      if (!resultCallbackIsSet()) attributes.add("resultCallback");
      if (!tCTokenURLIsSet()) attributes.add("tCTokenURL");
      if (!authenticationCallbackIsSet()) attributes.add("authenticationCallback");
      if (!passwordCallbackIsSet()) attributes.add("passwordCallback");
      return CommonUtils.concatWithList("Cannot build CanAuthContext, some of required attributes are not set ", attributes);
    }
  }

  public static List<ASN1ObjectIdentifier> toUnmodifiableList(List<ASN1ObjectIdentifier> list) {
    return createUnmodifiableList(true, list);
  }

  public static Map<Integer, X9ECParameters> toUnmodifiableMap(Map<Integer, X9ECParameters> map) {
    return createUnmodifiableMap(false, false, map);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ImmutableCanAuthContext copyOf(CanAuthContext instance) {
    if (instance instanceof ImmutableCanAuthContext) {
      return (ImmutableCanAuthContext)instance;
    }
    return
      builder().config(instance.config()).cardProvider(instance.cardProvider()).callbackHandler(instance.callbackHandler()).cardStatusCallback(instance.cardStatusCallback()).resultCallback(instance.resultCallback()).addAllValidPACEOids(instance.validPACEOids()).putAllCurveMapPACE(instance.curveMapPACE()).tCTokenURL(instance.getTCTokenURL()).authenticationCallback(instance.getAuthenticationCallback()).passwordCallback(instance.passwordCallback()).build();
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection) {
      int size = ((Collection)iterable).size();
      if (size == 0) return (List)Collections.emptyList();
      list = new ArrayList<>();
    } else {
      list = new ArrayList<>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null)
        continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch (list.size()) {
      case 0:
        return (List<T>)Collections.emptyList();

      case 1:
        return Collections.singletonList((T) list.get(0));
    }

    if (clone)
      return CollectionUtils.copyUnmodifiable(list);
    if (list instanceof ArrayList)
    {
      ((ArrayList)list).trimToSize();
    }

    return (List<T>)Collections.unmodifiableList(list);
  }

  private static <K, V> Map<K, V> createUnmodifiableMap(boolean checkNulls, boolean skipNulls, Map<? extends K, ? extends V> map) {
    K k;
    V v;
    Map.Entry<? extends K, ? extends V> entry;
    switch (map.size()) {

      case 0:
        return (Map)Collections.emptyMap();

      case 1:
        entry = map.entrySet().iterator().next();
        k = (K)entry.getKey();
        v = (V)entry.getValue();
        if (checkNulls) {
          Objects.requireNonNull(k, "key");
          Objects.requireNonNull(v, "value");
        }
        if (skipNulls && (k == null || v == null)) {
          return (Map)Collections.emptyMap();
        }
        return Collections.singletonMap(k, v);
    }

    LinkedHashMap<K, V> linkedHashMap = new LinkedHashMap<>(map.size());
    if (!skipNulls && !checkNulls) {
      linkedHashMap.putAll(map);
    } else {
      for (Map.Entry<? extends K, ? extends V> e : map.entrySet()) {
        K key = e.getKey();
        V value = e.getValue();
        if (skipNulls) {
          if (key == null || value == null)
            continue;
        } else if (checkNulls) {
          Objects.requireNonNull(key, "key");
          Objects.requireNonNull(value, "value");
        }
        linkedHashMap.put(key, value);
      }
    }
    return Collections.unmodifiableMap(linkedHashMap);
  }

  private boolean equalTo(ImmutableCanAuthContext another) {
    return (this.config.equals(another.config) && this.cardProvider
      .equals(another.cardProvider) && this.callbackHandler
      .equals(another.callbackHandler) && this.cardStatusCallback
      .equals(another.cardStatusCallback) && this.resultCallback
      .equals(another.resultCallback) && this.validPACEOids
      .equals(another.validPACEOids) && this.curveMapPACE
      .equals(another.curveMapPACE) && this.tCTokenURL
      .equals(another.tCTokenURL) && this.authenticationCallback
      .equals(another.authenticationCallback) && this.passwordCallback
      .equals(another.passwordCallback));
  }

  @Override
  public Config config() {
    return this.config;
  }

  @Override
  public CardProvider cardProvider() {
    return this.cardProvider;
  }

  @Override
  public CallbackDispatcher callbackHandler() {
    return this.callbackHandler;
  }

  @Override
  public CardStatusCallback cardStatusCallback() {
    return this.cardStatusCallback;
  }

  @Override
  public AuthenticationResultCallback resultCallback() {
    return this.resultCallback;
  }

  @Override
  public List<ASN1ObjectIdentifier> validPACEOids() {
    return this.validPACEOids;
  }

  @Override
  public Map<Integer, X9ECParameters> curveMapPACE() {
    return this.curveMapPACE;
  }

  @Override
  public URL getTCTokenURL() {
    return this.tCTokenURL;
  }

  @Override
  public AuthenticationCallback getAuthenticationCallback() {
    return this.authenticationCallback;
  }

  @Override
  public PasswordCallback<CardAccessNumber> passwordCallback() {
    return this.passwordCallback;
  }

  public final ImmutableCanAuthContext withConfig(Config value) {
    if (this.config == value) return this;
    Config newValue = Objects.<Config>requireNonNull(value, "config");
    return new ImmutableCanAuthContext(newValue, this.cardProvider, this.callbackHandler, this.cardStatusCallback, this.resultCallback, this.validPACEOids, this.curveMapPACE, this.tCTokenURL, this.authenticationCallback, this.passwordCallback);
  }

  public final ImmutableCanAuthContext withCardProvider(CardProvider value) {
    if (this.cardProvider == value) return this;
    CardProvider newValue = Objects.<CardProvider>requireNonNull(value, "cardProvider");
    return new ImmutableCanAuthContext(this.config, newValue, this.callbackHandler, this.cardStatusCallback, this.resultCallback, this.validPACEOids, this.curveMapPACE, this.tCTokenURL, this.authenticationCallback, this.passwordCallback);
  }

  public final ImmutableCanAuthContext withCallbackHandler(CallbackDispatcher value) {
    if (this.callbackHandler == value) return this;
    CallbackDispatcher newValue = Objects.<CallbackDispatcher>requireNonNull(value, "callbackHandler");
    return new ImmutableCanAuthContext(this.config, this.cardProvider, newValue, this.cardStatusCallback, this.resultCallback, this.validPACEOids, this.curveMapPACE, this.tCTokenURL, this.authenticationCallback, this.passwordCallback);
  }

  public final ImmutableCanAuthContext withCardStatusCallback(CardStatusCallback value) {
    if (this.cardStatusCallback == value) return this;
    CardStatusCallback newValue = Objects.<CardStatusCallback>requireNonNull(value, "cardStatusCallback");
    return new ImmutableCanAuthContext(this.config, this.cardProvider, this.callbackHandler, newValue, this.resultCallback, this.validPACEOids, this.curveMapPACE, this.tCTokenURL, this.authenticationCallback, this.passwordCallback);
  }

  public final ImmutableCanAuthContext withResultCallback(AuthenticationResultCallback value) {
    if (this.resultCallback == value) return this;
    AuthenticationResultCallback newValue = Objects.<AuthenticationResultCallback>requireNonNull(value, "resultCallback");
    return new ImmutableCanAuthContext(this.config, this.cardProvider, this.callbackHandler, this.cardStatusCallback, newValue, this.validPACEOids, this.curveMapPACE, this.tCTokenURL, this.authenticationCallback, this.passwordCallback);
  }

  public final ImmutableCanAuthContext withValidPACEOids(ASN1ObjectIdentifier... elements) {
    List<ASN1ObjectIdentifier> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCanAuthContext(this.config, this.cardProvider, this.callbackHandler, this.cardStatusCallback, this.resultCallback, newValue, this.curveMapPACE, this.tCTokenURL, this.authenticationCallback, this.passwordCallback);
  }

  public final ImmutableCanAuthContext withValidPACEOids(Iterable<? extends ASN1ObjectIdentifier> elements) {
    if (this.validPACEOids == elements) return this;
    List<ASN1ObjectIdentifier> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCanAuthContext(this.config, this.cardProvider, this.callbackHandler, this.cardStatusCallback, this.resultCallback, newValue, this.curveMapPACE, this.tCTokenURL, this.authenticationCallback, this.passwordCallback);
  }

  public final ImmutableCanAuthContext withCurveMapPACE(Map<Integer, ? extends X9ECParameters> entries) {
    if (this.curveMapPACE == entries) return this;
    Map<Integer, X9ECParameters> newValue = createUnmodifiableMap(true, false, entries);
    return new ImmutableCanAuthContext(this.config, this.cardProvider, this.callbackHandler, this.cardStatusCallback, this.resultCallback, this.validPACEOids, newValue, this.tCTokenURL, this.authenticationCallback, this.passwordCallback);
  }

  public final ImmutableCanAuthContext withTCTokenURL(URL value) {
    if (this.tCTokenURL == value) return this;
    URL newValue = Objects.<URL>requireNonNull(value, "tCTokenURL");
    return new ImmutableCanAuthContext(this.config, this.cardProvider, this.callbackHandler, this.cardStatusCallback, this.resultCallback, this.validPACEOids, this.curveMapPACE, newValue, this.authenticationCallback, this.passwordCallback);
  }

  public final ImmutableCanAuthContext withAuthenticationCallback(AuthenticationCallback value) {
    if (this.authenticationCallback == value) return this;
    AuthenticationCallback newValue = Objects.<AuthenticationCallback>requireNonNull(value, "authenticationCallback");
    return new ImmutableCanAuthContext(this.config, this.cardProvider, this.callbackHandler, this.cardStatusCallback, this.resultCallback, this.validPACEOids, this.curveMapPACE, this.tCTokenURL, newValue, this.passwordCallback);
  }

  public final ImmutableCanAuthContext withPasswordCallback(PasswordCallback<CardAccessNumber> value) {
    if (this.passwordCallback == value) return this;
    PasswordCallback<CardAccessNumber> newValue = Objects.<PasswordCallback<CardAccessNumber>>requireNonNull(value, "passwordCallback");
    return new ImmutableCanAuthContext(this.config, this.cardProvider, this.callbackHandler, this.cardStatusCallback, this.resultCallback, this.validPACEOids, this.curveMapPACE, this.tCTokenURL, this.authenticationCallback, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return (another instanceof ImmutableCanAuthContext &&
      equalTo((ImmutableCanAuthContext)another));
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + this.config.hashCode();
    h += (h << 5) + this.cardProvider.hashCode();
    h += (h << 5) + this.callbackHandler.hashCode();
    h += (h << 5) + this.cardStatusCallback.hashCode();
    h += (h << 5) + this.resultCallback.hashCode();
    h += (h << 5) + this.validPACEOids.hashCode();
    h += (h << 5) + this.curveMapPACE.hashCode();
    h += (h << 5) + this.tCTokenURL.hashCode();
    h += (h << 5) + this.authenticationCallback.hashCode();
    h += (h << 5) + this.passwordCallback.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "CanAuthContext{config=" + this.config + ", cardProvider=" + this.cardProvider + ", callbackHandler=" + this.callbackHandler + ", cardStatusCallback=" + this.cardStatusCallback + ", resultCallback=" + this.resultCallback + ", validPACEOids=" + this.validPACEOids + ", curveMapPACE=" + this.curveMapPACE + ", tCTokenURL=" + this.tCTokenURL + ", authenticationCallback=" + this.authenticationCallback + ", passwordCallback=" + this.passwordCallback + "}";
  }
}
