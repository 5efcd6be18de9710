package de.zalvenex.eid.core.api.process;

import com.sdk.getidlib.internal.CommonUtils;

import de.zalvenex.eid.callback.CallbackDispatcher;
import de.zalvenex.eid.card.api.CardProvider;
import de.zalvenex.eid.core.api.callbacks.CardStatusCallback;
import de.zalvenex.eid.core.api.callbacks.ExtendedPasswordCallback;
import de.zalvenex.eid.core.api.callbacks.NewPinCallback;
import de.zalvenex.eid.core.api.callbacks.ResultCallback;
import de.zalvenex.eid.core.api.passwords.TransportPIN;
import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier;
import de.zalvenex.org.bouncycastle.asn1.x9.X9ECParameters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;

import org.immutables.value.Generated;

import unnamed.CollectionUtils;

@Generated(from = "ChangeTransportPinContext", generator = "Immutables")
public final class ImmutableChangeTransportPinContext implements ChangeTransportPinContext {
   private final Config config;
   private final CardProvider cardProvider;
   private final CallbackDispatcher callbackHandler;
   private final CardStatusCallback cardStatusCallback;
   private final ResultCallback resultCallback;
   private final List<ASN1ObjectIdentifier> validPACEOids;
   private final Map<Integer, X9ECParameters> curveMapPACE;
   private final ExtendedPasswordCallback<TransportPIN> passwordCallback;
   private final NewPinCallback newPinCallback;

   private ImmutableChangeTransportPinContext(Config config, CardProvider cardProvider, CallbackDispatcher callbackHandler, CardStatusCallback cardStatusCallback, ResultCallback resultCallback, List<ASN1ObjectIdentifier> validPACEOids, Map<Integer, X9ECParameters> curveMapPACE, ExtendedPasswordCallback<TransportPIN> passwordCallback, NewPinCallback newPinCallback) {
      this.config = config;
      this.cardProvider = cardProvider;
      this.callbackHandler = callbackHandler;
      this.cardStatusCallback = cardStatusCallback;
      this.resultCallback = resultCallback;
      this.validPACEOids = validPACEOids;
      this.curveMapPACE = curveMapPACE;
      this.passwordCallback = passwordCallback;
      this.newPinCallback = newPinCallback;
   }

   /**
    * @return The value of the {@code config} attribute
    */
   @Override
   public Config config() {
      return config;
   }

   /**
    * @return The value of the {@code cardProvider} attribute
    */
   @Override
   public CardProvider cardProvider() {
      return cardProvider;
   }

   /**
    * @return The value of the {@code callbackHandler} attribute
    */
   @Override
   public CallbackDispatcher callbackHandler() {
      return callbackHandler;
   }

   /**
    * @return The value of the {@code cardStatusCallback} attribute
    */
   @Override
   public CardStatusCallback cardStatusCallback() {
      return cardStatusCallback;
   }

   /**
    * @return The value of the {@code resultCallback} attribute
    */
   @Override
   public ResultCallback resultCallback() {
      return resultCallback;
   }

   /**
    * @return The value of the {@code validPACEOids} attribute
    */
   @Override
   public List<ASN1ObjectIdentifier> validPACEOids() {
      return validPACEOids;
   }

   /**
    * @return The value of the {@code curveMapPACE} attribute
    */
   @Override
   public Map<Integer, X9ECParameters> curveMapPACE() {
      return curveMapPACE;
   }

   /**
    * @return The value of the {@code passwordCallback} attribute
    */
   @Override
   public ExtendedPasswordCallback<TransportPIN> passwordCallback() {
      return passwordCallback;
   }

   /**
    * @return The value of the {@code newPinCallback} attribute
    */
   @Override
   public NewPinCallback newPinCallback() {
      return newPinCallback;
   }

   /**
    * Copy the current immutable object by setting a new value for the {@link ChangeTransportPinContext#config() config} attribute.
    * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
    * @param value A new value for config
    * @return A modified copy of the {@code this} object
    */
   public final ImmutableChangeTransportPinContext withConfig(Config value) {
      if (this.config == value) return this;
      Config newValue = Objects.requireNonNull(value, "config");
      return new ImmutableChangeTransportPinContext(
          newValue,
          this.cardProvider,
          this.callbackHandler,
          this.cardStatusCallback,
          this.resultCallback,
          this.validPACEOids,
          this.curveMapPACE,
          this.passwordCallback,
          this.newPinCallback);
   }

   /**
    * Copy the current immutable object by setting a new value for the {@link ChangeTransportPinContext#cardProvider() cardProvider} attribute.
    * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
    * @param value A new value for cardProvider
    * @return A modified copy of the {@code this} object
    */
   public final ImmutableChangeTransportPinContext withCardProvider(CardProvider value) {
      if (this.cardProvider == value) return this;
      CardProvider newValue = Objects.requireNonNull(value, "cardProvider");
      return new ImmutableChangeTransportPinContext(
          this.config,
          newValue,
          this.callbackHandler,
          this.cardStatusCallback,
          this.resultCallback,
          this.validPACEOids,
          this.curveMapPACE,
          this.passwordCallback,
          this.newPinCallback);
   }

   /**
    * Copy the current immutable object by setting a new value for the {@link ChangeTransportPinContext#callbackHandler() callbackHandler} attribute.
    * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
    * @param value A new value for callbackHandler
    * @return A modified copy of the {@code this} object
    */
   public final ImmutableChangeTransportPinContext withCallbackHandler(CallbackDispatcher value) {
      if (this.callbackHandler == value) return this;
      CallbackDispatcher newValue = Objects.requireNonNull(value, "callbackHandler");
      return new ImmutableChangeTransportPinContext(
          this.config,
          this.cardProvider,
          newValue,
          this.cardStatusCallback,
          this.resultCallback,
          this.validPACEOids,
          this.curveMapPACE,
          this.passwordCallback,
          this.newPinCallback);
   }

   /**
    * Copy the current immutable object by setting a new value for the {@link ChangeTransportPinContext#cardStatusCallback() cardStatusCallback} attribute.
    * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
    * @param value A new value for cardStatusCallback
    * @return A modified copy of the {@code this} object
    */
   public final ImmutableChangeTransportPinContext withCardStatusCallback(CardStatusCallback value) {
      if (this.cardStatusCallback == value) return this;
      CardStatusCallback newValue = Objects.requireNonNull(value, "cardStatusCallback");
      return new ImmutableChangeTransportPinContext(
          this.config,
          this.cardProvider,
          this.callbackHandler,
          newValue,
          this.resultCallback,
          this.validPACEOids,
          this.curveMapPACE,
          this.passwordCallback,
          this.newPinCallback);
   }

   /**
    * Copy the current immutable object by setting a new value for the {@link ChangeTransportPinContext#resultCallback() resultCallback} attribute.
    * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
    * @param value A new value for resultCallback
    * @return A modified copy of the {@code this} object
    */
   public final ImmutableChangeTransportPinContext withResultCallback(ResultCallback value) {
      if (this.resultCallback == value) return this;
      ResultCallback newValue = Objects.requireNonNull(value, "resultCallback");
      return new ImmutableChangeTransportPinContext(
          this.config,
          this.cardProvider,
          this.callbackHandler,
          this.cardStatusCallback,
          newValue,
          this.validPACEOids,
          this.curveMapPACE,
          this.passwordCallback,
          this.newPinCallback);
   }

   /**
    * Copy the current immutable object with elements that replace the content of {@link ChangeTransportPinContext#validPACEOids() validPACEOids}.
    * @param elements The elements to set
    * @return A modified copy of {@code this} object
    */
   public final ImmutableChangeTransportPinContext withValidPACEOids(ASN1ObjectIdentifier... elements) {
      List<ASN1ObjectIdentifier> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableChangeTransportPinContext(
          this.config,
          this.cardProvider,
          this.callbackHandler,
          this.cardStatusCallback,
          this.resultCallback,
          newValue,
          this.curveMapPACE,
          this.passwordCallback,
          this.newPinCallback);
   }

   /**
    * Copy the current immutable object with elements that replace the content of {@link ChangeTransportPinContext#validPACEOids() validPACEOids}.
    * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
    * @param elements An iterable of validPACEOids elements to set
    * @return A modified copy of {@code this} object
    */
   public final ImmutableChangeTransportPinContext withValidPACEOids(Iterable<? extends ASN1ObjectIdentifier> elements) {
      if (this.validPACEOids == elements) return this;
      List<ASN1ObjectIdentifier> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
      return new ImmutableChangeTransportPinContext(
          this.config,
          this.cardProvider,
          this.callbackHandler,
          this.cardStatusCallback,
          this.resultCallback,
          newValue,
          this.curveMapPACE,
          this.passwordCallback,
          this.newPinCallback);
   }

   /**
    * Copy the current immutable object with entries that replace the content of {@link ChangeTransportPinContext#curveMapPACE() curveMapPACE}.
    * If an equivalent map is passed as an argument, reference equality check is still used to prevent copying of the same value by returning {@code this}.
    * @param entries The entries that will replace the content of curveMapPACE
    * @return A modified copy of {@code this} object
    */
   public final ImmutableChangeTransportPinContext withCurveMapPACE(Map<Integer, ? extends X9ECParameters> entries) {
      if (this.curveMapPACE == entries) return this;
      Map<Integer, X9ECParameters> newValue = createUnmodifiableMap(true, false, entries);
      return new ImmutableChangeTransportPinContext(
          this.config,
          this.cardProvider,
          this.callbackHandler,
          this.cardStatusCallback,
          this.resultCallback,
          this.validPACEOids,
          newValue,
          this.passwordCallback,
          this.newPinCallback);
   }

   /**
    * Copy the current immutable object by setting a new value for the {@link ChangeTransportPinContext#passwordCallback() passwordCallback} attribute.
    * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
    * @param value A new value for passwordCallback
    * @return A modified copy of the {@code this} object
    */
   public final ImmutableChangeTransportPinContext withPasswordCallback(ExtendedPasswordCallback<TransportPIN> value) {
      if (this.passwordCallback == value) return this;
      ExtendedPasswordCallback<TransportPIN> newValue = Objects.requireNonNull(value, "passwordCallback");
      return new ImmutableChangeTransportPinContext(
          this.config,
          this.cardProvider,
          this.callbackHandler,
          this.cardStatusCallback,
          this.resultCallback,
          this.validPACEOids,
          this.curveMapPACE,
          newValue,
          this.newPinCallback);
   }

   /**
    * Copy the current immutable object by setting a new value for the {@link ChangeTransportPinContext#newPinCallback() newPinCallback} attribute.
    * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
    * @param value A new value for newPinCallback
    * @return A modified copy of the {@code this} object
    */
   public final ImmutableChangeTransportPinContext withNewPinCallback(NewPinCallback value) {
      if (this.newPinCallback == value) return this;
      NewPinCallback newValue = Objects.requireNonNull(value, "newPinCallback");
      return new ImmutableChangeTransportPinContext(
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
    * This instance is equal to all instances of {@code ImmutableChangeTransportPinContext} that have equal attribute values.
    * @return {@code true} if {@code this} is equal to {@code another} instance
    */
   @Override
   public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof ImmutableChangeTransportPinContext
          && equalTo((ImmutableChangeTransportPinContext) another);
   }

   private boolean equalTo(ImmutableChangeTransportPinContext another) {
      return config.equals(another.config)
          && cardProvider.equals(another.cardProvider)
          && callbackHandler.equals(another.callbackHandler)
          && cardStatusCallback.equals(another.cardStatusCallback)
          && resultCallback.equals(another.resultCallback)
          && validPACEOids.equals(another.validPACEOids)
          && curveMapPACE.equals(another.curveMapPACE)
          && passwordCallback.equals(another.passwordCallback)
          && newPinCallback.equals(another.newPinCallback);
   }

   /**
    * Computes a hash code from attributes: {@code config}, {@code cardProvider}, {@code callbackHandler}, {@code cardStatusCallback}, {@code resultCallback}, {@code validPACEOids}, {@code curveMapPACE}, {@code passwordCallback}, {@code newPinCallback}.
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
      h += (h << 5) + newPinCallback.hashCode();
      return h;
   }

   /**
    * Prints the immutable value {@code ChangeTransportPinContext} with attribute values.
    * @return A string representation of the value
    */
   @Override
   public String toString() {
      return "ChangeTransportPinContext{"
          + "config=" + config
          + ", cardProvider=" + cardProvider
          + ", callbackHandler=" + callbackHandler
          + ", cardStatusCallback=" + cardStatusCallback
          + ", resultCallback=" + resultCallback
          + ", validPACEOids=" + validPACEOids
          + ", curveMapPACE=" + curveMapPACE
          + ", passwordCallback=" + passwordCallback
          + ", newPinCallback=" + newPinCallback
          + "}";
   }

   /**
    * Creates an immutable copy of a {@link ChangeTransportPinContext} value.
    * Uses accessors to get values to initialize the new immutable instance.
    * If an instance is already immutable, it is returned as is.
    * @param instance The instance to copy
    * @return A copied immutable ChangeTransportPinContext instance
    */
   public static ImmutableChangeTransportPinContext copyOf(ChangeTransportPinContext instance) {
      if (instance instanceof ImmutableChangeTransportPinContext) {
         return (ImmutableChangeTransportPinContext) instance;
      }
      return ImmutableChangeTransportPinContext.builder()
          .config(instance.config())
          .cardProvider(instance.cardProvider())
          .callbackHandler(instance.callbackHandler())
          .cardStatusCallback(instance.cardStatusCallback())
          .resultCallback(instance.resultCallback())
          .addAllValidPACEOids(instance.validPACEOids())
          .putAllCurveMapPACE(instance.curveMapPACE())
          .passwordCallback(instance.passwordCallback())
          .newPinCallback(instance.newPinCallback())
          .build();
   }

   /**
    * Creates a builder for {@link ImmutableChangeTransportPinContext ImmutableChangeTransportPinContext}.
    * <pre>
    * ImmutableChangeTransportPinContext.builder()
    *    .config(Config) // required {@link ChangeTransportPinContext#config() config}
    *    .cardProvider(de.zalvenex.eid.card.api.CardProvider) // required {@link ChangeTransportPinContext#cardProvider() cardProvider}
    *    .callbackHandler(de.zalvenex.eid.callback.CallbackDispatcher) // required {@link ChangeTransportPinContext#callbackHandler() callbackHandler}
    *    .cardStatusCallback(de.zalvenex.eid.core.api.callbacks.CardStatusCallback) // required {@link ChangeTransportPinContext#cardStatusCallback() cardStatusCallback}
    *    .resultCallback(de.zalvenex.eid.core.api.callbacks.ResultCallback) // required {@link ChangeTransportPinContext#resultCallback() resultCallback}
    *    .addValidPACEOids|addAllValidPACEOids(de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier) // {@link ChangeTransportPinContext#validPACEOids() validPACEOids} elements
    *    .putCurveMapPACE|putAllCurveMapPACE(Integer =&gt; de.zalvenex.org.bouncycastle.asn1.x9.X9ECParameters) // {@link ChangeTransportPinContext#curveMapPACE() curveMapPACE} mappings
    *    .passwordCallback(de.zalvenex.eid.core.api.callbacks.ExtendedPasswordCallback&lt;de.zalvenex.eid.core.api.passwords.TransportPIN&gt;) // required {@link ChangeTransportPinContext#passwordCallback() passwordCallback}
    *    .newPinCallback(de.zalvenex.eid.core.api.callbacks.NewPinCallback) // required {@link ChangeTransportPinContext#newPinCallback() newPinCallback}
    *    .build();
    * </pre>
    * @return A new ImmutableChangeTransportPinContext builder
    */
   public static ImmutableChangeTransportPinContext.Builder builder() {
      return new ImmutableChangeTransportPinContext.Builder();
   }

   /**
    * Builds instances of type {@link ImmutableChangeTransportPinContext ImmutableChangeTransportPinContext}.
    * Initialize attributes and then invoke the {@link #build()} method to create an
    * immutable instance.
    * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
    * but instead used immediately to create instances.</em>
    */
   @Generated(from = "ChangeTransportPinContext", generator = "Immutables")
   public static final class Builder {
      private static final long INIT_BIT_CONFIG = 0x1L;
      private static final long INIT_BIT_CARD_PROVIDER = 0x2L;
      private static final long INIT_BIT_CALLBACK_HANDLER = 0x4L;
      private static final long INIT_BIT_CARD_STATUS_CALLBACK = 0x8L;
      private static final long INIT_BIT_RESULT_CALLBACK = 0x10L;
      private static final long INIT_BIT_PASSWORD_CALLBACK = 0x20L;
      private static final long INIT_BIT_NEW_PIN_CALLBACK = 0x40L;
      private long initBits = 0x7fL;

      private Config config;
      private CardProvider cardProvider;
      private CallbackDispatcher callbackHandler;
      private CardStatusCallback cardStatusCallback;
      private ResultCallback resultCallback;
      private List<ASN1ObjectIdentifier> validPACEOids = new ArrayList<ASN1ObjectIdentifier>();
      private Map<Integer, X9ECParameters> curveMapPACE = new LinkedHashMap<Integer, X9ECParameters>();
      private ExtendedPasswordCallback<TransportPIN> passwordCallback;
      private NewPinCallback newPinCallback;

      private Builder() {
      }

      /**
       * Initializes the value for the {@link ChangeTransportPinContext#config() config} attribute.
       * @param config The value for config 
       * @return {@code this} builder for chained invocation
       */
      public final Builder config(Config config) {
         checkNotIsSet(configIsSet(), "config");
         this.config = Objects.requireNonNull(config, "config");
         initBits &= ~INIT_BIT_CONFIG;
         return this;
      }

      /**
       * Initializes the value for the {@link ChangeTransportPinContext#cardProvider() cardProvider} attribute.
       * @param cardProvider The value for cardProvider 
       * @return {@code this} builder for chained invocation
       */
      public final Builder cardProvider(CardProvider cardProvider) {
         checkNotIsSet(cardProviderIsSet(), "cardProvider");
         this.cardProvider = Objects.requireNonNull(cardProvider, "cardProvider");
         initBits &= ~INIT_BIT_CARD_PROVIDER;
         return this;
      }

      /**
       * Initializes the value for the {@link ChangeTransportPinContext#callbackHandler() callbackHandler} attribute.
       * @param callbackHandler The value for callbackHandler 
       * @return {@code this} builder for chained invocation
       */
      public final Builder callbackHandler(CallbackDispatcher callbackHandler) {
         checkNotIsSet(callbackHandlerIsSet(), "callbackHandler");
         this.callbackHandler = Objects.requireNonNull(callbackHandler, "callbackHandler");
         initBits &= ~INIT_BIT_CALLBACK_HANDLER;
         return this;
      }

      /**
       * Initializes the value for the {@link ChangeTransportPinContext#cardStatusCallback() cardStatusCallback} attribute.
       * @param cardStatusCallback The value for cardStatusCallback 
       * @return {@code this} builder for chained invocation
       */
      public final Builder cardStatusCallback(CardStatusCallback cardStatusCallback) {
         checkNotIsSet(cardStatusCallbackIsSet(), "cardStatusCallback");
         this.cardStatusCallback = Objects.requireNonNull(cardStatusCallback, "cardStatusCallback");
         initBits &= ~INIT_BIT_CARD_STATUS_CALLBACK;
         return this;
      }

      /**
       * Initializes the value for the {@link ChangeTransportPinContext#resultCallback() resultCallback} attribute.
       * @param resultCallback The value for resultCallback 
       * @return {@code this} builder for chained invocation
       */
      public final Builder resultCallback(ResultCallback resultCallback) {
         checkNotIsSet(resultCallbackIsSet(), "resultCallback");
         this.resultCallback = Objects.requireNonNull(resultCallback, "resultCallback");
         initBits &= ~INIT_BIT_RESULT_CALLBACK;
         return this;
      }

      /**
       * Adds one element to {@link ChangeTransportPinContext#validPACEOids() validPACEOids} list.
       * @param element A validPACEOids element
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder addValidPACEOids(ASN1ObjectIdentifier element) {
         this.validPACEOids.add(Objects.requireNonNull(element, "validPACEOids element"));
         return this;
      }

      /**
       * Adds elements to {@link ChangeTransportPinContext#validPACEOids() validPACEOids} list.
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
       * Adds all elements to {@link ChangeTransportPinContext#validPACEOids() validPACEOids} list.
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
       * Put one entry to the {@link ChangeTransportPinContext#curveMapPACE() curveMapPACE} map.
       * @param key The key in the curveMapPACE map
       * @param value The associated value in the curveMapPACE map
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder putCurveMapPACE(int key, X9ECParameters value) {
         this.curveMapPACE.put(key, Objects.requireNonNull(value, "curveMapPACE value"));
         return this;
      }

      /**
       * Put one entry to the {@link ChangeTransportPinContext#curveMapPACE() curveMapPACE} map. Nulls are not permitted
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
       * Puts all mappings from the specified map as entries into the {@link ChangeTransportPinContext#curveMapPACE() curveMapPACE} map. Nulls are not permitted
       * @param entries The entries that will be added to curveMapPACE
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder putAllCurveMapPACE(Map<Integer, ? extends X9ECParameters> entries) {
         for (Entry<Integer, ? extends X9ECParameters> e : entries.entrySet()) {
            Integer k = e.getKey();
            X9ECParameters v = e.getValue();
            this.curveMapPACE.put(
                Objects.requireNonNull(k, "curveMapPACE key"),
                Objects.requireNonNull(v, "curveMapPACE value"));
         }
         return this;
      }

      /**
       * Initializes the value for the {@link ChangeTransportPinContext#passwordCallback() passwordCallback} attribute.
       * @param passwordCallback The value for passwordCallback 
       * @return {@code this} builder for chained invocation
       */
      public final Builder passwordCallback(ExtendedPasswordCallback<TransportPIN> passwordCallback) {
         checkNotIsSet(passwordCallbackIsSet(), "passwordCallback");
         this.passwordCallback = Objects.requireNonNull(passwordCallback, "passwordCallback");
         initBits &= ~INIT_BIT_PASSWORD_CALLBACK;
         return this;
      }

      /**
       * Initializes the value for the {@link ChangeTransportPinContext#newPinCallback() newPinCallback} attribute.
       * @param newPinCallback The value for newPinCallback 
       * @return {@code this} builder for chained invocation
       */
      public final Builder newPinCallback(NewPinCallback newPinCallback) {
         checkNotIsSet(newPinCallbackIsSet(), "newPinCallback");
         this.newPinCallback = Objects.requireNonNull(newPinCallback, "newPinCallback");
         initBits &= ~INIT_BIT_NEW_PIN_CALLBACK;
         return this;
      }

      /**
       * Builds a new {@link ImmutableChangeTransportPinContext ImmutableChangeTransportPinContext}.
       * @return An immutable instance of ChangeTransportPinContext
       * @throws java.lang.IllegalStateException if any required attributes are missing
       */
      public ImmutableChangeTransportPinContext build() {
         checkRequiredAttributes();
         return new ImmutableChangeTransportPinContext(
            this.config,
            this.cardProvider,
            this.callbackHandler,
            this.cardStatusCallback,
            this.resultCallback,
            createUnmodifiableList(true, this.validPACEOids),
            createUnmodifiableMap(false, false, this.curveMapPACE),
            this.passwordCallback,
            this.newPinCallback);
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

      private boolean newPinCallbackIsSet() {
         return (initBits & INIT_BIT_NEW_PIN_CALLBACK) == 0;
      }

      private static void checkNotIsSet(boolean isSet, String name) {
         if (isSet) throw new IllegalStateException("Builder of ChangeTransportPinContext is strict, attribute is already set: ".concat(name));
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
         if (!newPinCallbackIsSet()) attributes.add("newPinCallback");
         return CommonUtils.concatWithList("Cannot build ChangeTransportPinContext, some of required attributes are not set ", attributes);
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

   private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
      switch (list.size()) {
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

   private static <K, V> Map<K, V> createUnmodifiableMap(boolean checkNulls, boolean skipNulls, Map<? extends K, ? extends V> map) {
      switch (map.size()) {
      case 0: return Collections.emptyMap();
      case 1: {
         Entry<? extends K, ? extends V> e = map.entrySet().iterator().next();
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
         Map<K, V> newMap = new LinkedHashMap<K, V>(map.size());
         if (skipNulls || checkNulls) {
            for (Entry<? extends K, ? extends V> e : map.entrySet()) {
               K k = e.getKey();
               V v = e.getValue();
               if (skipNulls) {
                  if (k == null || v == null) continue;
               } else if (checkNulls) {
                  Objects.requireNonNull(k, "key");
                  Objects.requireNonNull(v, "value");
               }
               newMap.put(k, v);
            }   
         } else {
            newMap.putAll(map);
         }
         return Collections.unmodifiableMap(newMap);      
      }
      }
   }
}
