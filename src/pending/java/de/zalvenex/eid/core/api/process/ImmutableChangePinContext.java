package de.zalvenex.eid.core.api.process;

import com.sdk.getidlib.internal.CommonUtils;

import de.zalvenex.eid.callback.CallbackDispatcher;
import de.zalvenex.eid.card.api.CardProvider;
import de.zalvenex.eid.core.api.callbacks.CardStatusCallback;
import de.zalvenex.eid.core.api.callbacks.ExtendedPasswordCallback;
import de.zalvenex.eid.core.api.callbacks.NewPinCallback;
import de.zalvenex.eid.core.api.callbacks.ResultCallback;
import de.zalvenex.eid.core.api.passwords.PersonalIdentificationNumber;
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

@Generated(from = "ChangePinContext", generator = "Immutables")
public final class ImmutableChangePinContext implements ChangePinContext
{
    private final Config config;
    private final CardProvider cardProvider;
    private final CallbackDispatcher callbackHandler;
    private final CardStatusCallback cardStatusCallback;
    private final ResultCallback resultCallback;
    private final List<ASN1ObjectIdentifier> validPACEOids;
    private final Map<Integer, X9ECParameters> curveMapPACE;
    private final ExtendedPasswordCallback<PersonalIdentificationNumber> passwordCallback;
    private final NewPinCallback newPinCallback;

    private ImmutableChangePinContext(Config config, CardProvider cardProvider, CallbackDispatcher callbackHandler, CardStatusCallback cardStatusCallback, ResultCallback resultCallback, List<ASN1ObjectIdentifier> validPACEOids, Map<Integer, X9ECParameters> curveMapPACE, ExtendedPasswordCallback<PersonalIdentificationNumber> passwordCallback, NewPinCallback newPinCallback)
    {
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
     * Delegates to the private constructor; the trailing argument is ignored.
     */
    public ImmutableChangePinContext(Config config, CardProvider cardProvider, CallbackDispatcher callbackHandler, CardStatusCallback cardStatusCallback, ResultCallback resultCallback, List<ASN1ObjectIdentifier> validPACEOids, Map<Integer, X9ECParameters> curveMapPACE, ExtendedPasswordCallback<PersonalIdentificationNumber> passwordCallback, NewPinCallback newPinCallback, int i)
    {
        this(config, cardProvider, callbackHandler, cardStatusCallback, resultCallback, validPACEOids, curveMapPACE, passwordCallback, newPinCallback);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableChangePinContext} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another)
    {
        if (this == another)
        {
            return true;
        }
        return another instanceof ImmutableChangePinContext && equalTo((ImmutableChangePinContext) another);
    }

    private boolean equalTo(ImmutableChangePinContext another)
    {
        return config.equals(another.config) && cardProvider.equals(another.cardProvider) && callbackHandler.equals(another.callbackHandler) && cardStatusCallback.equals(another.cardStatusCallback) && resultCallback.equals(another.resultCallback) && validPACEOids.equals(another.validPACEOids) && curveMapPACE.equals(another.curveMapPACE) && passwordCallback.equals(another.passwordCallback) && newPinCallback.equals(another.newPinCallback);
    }

    /**
     * Computes a hash code from attributes: {@code config}, {@code cardProvider}, {@code callbackHandler}, {@code cardStatusCallback}, {@code resultCallback}, {@code validPACEOids}, {@code curveMapPACE}, {@code passwordCallback}, {@code newPinCallback}.
     * @return hashCode value
     */
    @Override
    public int hashCode()
    {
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
     * Prints the immutable value {@code ChangePinContext} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString()
    {
        return "ChangePinContext{config=" + config + ", cardProvider=" + cardProvider + ", callbackHandler=" + callbackHandler + ", cardStatusCallback=" + cardStatusCallback + ", resultCallback=" + resultCallback + ", validPACEOids=" + validPACEOids + ", curveMapPACE=" + curveMapPACE + ", passwordCallback=" + passwordCallback + ", newPinCallback=" + newPinCallback + "}";
    }

    @Override
    public Config config()
    {
        return config;
    }

    @Override
    public CardProvider cardProvider()
    {
        return cardProvider;
    }

    @Override
    public CallbackDispatcher callbackHandler()
    {
        return callbackHandler;
    }

    @Override
    public CardStatusCallback cardStatusCallback()
    {
        return cardStatusCallback;
    }

    @Override
    public ResultCallback resultCallback()
    {
        return resultCallback;
    }

    @Override
    public List<ASN1ObjectIdentifier> validPACEOids()
    {
        return validPACEOids;
    }

    @Override
    public Map<Integer, X9ECParameters> curveMapPACE()
    {
        return curveMapPACE;
    }

    @Override
    public ExtendedPasswordCallback<PersonalIdentificationNumber> passwordCallback()
    {
        return passwordCallback;
    }

    @Override
    public NewPinCallback newPinCallback()
    {
        return newPinCallback;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ChangePinContext#config() config} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for config
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableChangePinContext withConfig(Config value)
    {
        if (this.config == value)
        {
            return this;
        }
        Config newValue = Objects.requireNonNull(value, "config");
        return new ImmutableChangePinContext(newValue, this.cardProvider, this.callbackHandler, this.cardStatusCallback, this.resultCallback, this.validPACEOids, this.curveMapPACE, this.passwordCallback, this.newPinCallback);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ChangePinContext#cardProvider() cardProvider} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for cardProvider
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableChangePinContext withCardProvider(CardProvider value)
    {
        if (this.cardProvider == value)
        {
            return this;
        }
        CardProvider newValue = Objects.requireNonNull(value, "cardProvider");
        return new ImmutableChangePinContext(this.config, newValue, this.callbackHandler, this.cardStatusCallback, this.resultCallback, this.validPACEOids, this.curveMapPACE, this.passwordCallback, this.newPinCallback);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ChangePinContext#callbackHandler() callbackHandler} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for callbackHandler
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableChangePinContext withCallbackHandler(CallbackDispatcher value)
    {
        if (this.callbackHandler == value)
        {
            return this;
        }
        CallbackDispatcher newValue = Objects.requireNonNull(value, "callbackHandler");
        return new ImmutableChangePinContext(this.config, this.cardProvider, newValue, this.cardStatusCallback, this.resultCallback, this.validPACEOids, this.curveMapPACE, this.passwordCallback, this.newPinCallback);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ChangePinContext#cardStatusCallback() cardStatusCallback} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for cardStatusCallback
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableChangePinContext withCardStatusCallback(CardStatusCallback value)
    {
        if (this.cardStatusCallback == value)
        {
            return this;
        }
        CardStatusCallback newValue = Objects.requireNonNull(value, "cardStatusCallback");
        return new ImmutableChangePinContext(this.config, this.cardProvider, this.callbackHandler, newValue, this.resultCallback, this.validPACEOids, this.curveMapPACE, this.passwordCallback, this.newPinCallback);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ChangePinContext#resultCallback() resultCallback} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for resultCallback
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableChangePinContext withResultCallback(ResultCallback value)
    {
        if (this.resultCallback == value)
        {
            return this;
        }
        ResultCallback newValue = Objects.requireNonNull(value, "resultCallback");
        return new ImmutableChangePinContext(this.config, this.cardProvider, this.callbackHandler, this.cardStatusCallback, newValue, this.validPACEOids, this.curveMapPACE, this.passwordCallback, this.newPinCallback);
    }

    /**
     * Copy the current immutable object by replacing the {@link ChangePinContext#validPACEOids() validPACEOids} attribute with the specified elements.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableChangePinContext withValidPACEOids(ASN1ObjectIdentifier... elements)
    {
        List<ASN1ObjectIdentifier> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableChangePinContext(this.config, this.cardProvider, this.callbackHandler, this.cardStatusCallback, this.resultCallback, newValue, this.curveMapPACE, this.passwordCallback, this.newPinCallback);
    }

    /**
     * Copy the current immutable object by replacing the {@link ChangePinContext#validPACEOids() validPACEOids} attribute with the specified elements.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of validPACEOids elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableChangePinContext withValidPACEOids(Iterable<? extends ASN1ObjectIdentifier> elements)
    {
        if (this.validPACEOids == elements)
        {
            return this;
        }
        List<ASN1ObjectIdentifier> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableChangePinContext(this.config, this.cardProvider, this.callbackHandler, this.cardStatusCallback, this.resultCallback, newValue, this.curveMapPACE, this.passwordCallback, this.newPinCallback);
    }

    /**
     * Copy the current immutable object by replacing the {@link ChangePinContext#curveMapPACE() curveMapPACE} map with the specified map.
     * Nulls are not permitted as keys or values.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param entries The entries to set.
     * @return A modified copy of {@code this} object
     */
    public final ImmutableChangePinContext withCurveMapPACE(Map<Integer, ? extends X9ECParameters> entries)
    {
        if (this.curveMapPACE == entries)
        {
            return this;
        }
        Map<Integer, X9ECParameters> newValue = createUnmodifiableMap(true, false, entries);
        return new ImmutableChangePinContext(this.config, this.cardProvider, this.callbackHandler, this.cardStatusCallback, this.resultCallback, this.validPACEOids, newValue, this.passwordCallback, this.newPinCallback);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ChangePinContext#passwordCallback() passwordCallback} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for passwordCallback
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableChangePinContext withPasswordCallback(ExtendedPasswordCallback<PersonalIdentificationNumber> value)
    {
        if (this.passwordCallback == value)
        {
            return this;
        }
        ExtendedPasswordCallback<PersonalIdentificationNumber> newValue = Objects.requireNonNull(value, "passwordCallback");
        return new ImmutableChangePinContext(this.config, this.cardProvider, this.callbackHandler, this.cardStatusCallback, this.resultCallback, this.validPACEOids, this.curveMapPACE, newValue, this.newPinCallback);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ChangePinContext#newPinCallback() newPinCallback} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for newPinCallback
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableChangePinContext withNewPinCallback(NewPinCallback value)
    {
        if (this.newPinCallback == value)
        {
            return this;
        }
        NewPinCallback newValue = Objects.requireNonNull(value, "newPinCallback");
        return new ImmutableChangePinContext(this.config, this.cardProvider, this.callbackHandler, this.cardStatusCallback, this.resultCallback, this.validPACEOids, this.curveMapPACE, this.passwordCallback, newValue);
    }

    /**
     * Creates an immutable copy of a {@link ChangePinContext} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ChangePinContext instance
     */
    public static ImmutableChangePinContext copyOf(ChangePinContext instance)
    {
        if (instance instanceof ImmutableChangePinContext)
        {
            return (ImmutableChangePinContext) instance;
        }
        return ImmutableChangePinContext.builder().config(instance.config()).cardProvider(instance.cardProvider()).callbackHandler(instance.callbackHandler()).cardStatusCallback(instance.cardStatusCallback()).resultCallback(instance.resultCallback()).addAllValidPACEOids(instance.validPACEOids()).putAllCurveMapPACE(instance.curveMapPACE()).passwordCallback(instance.passwordCallback()).newPinCallback(instance.newPinCallback()).build();
    }

    /**
     * Creates a builder for {@link ImmutableChangePinContext ImmutableChangePinContext}.
     * <pre>
     * ImmutableChangePinContext.builder()
     *    .config(Config) // required {@link ChangePinContext#config() config}
     *    .cardProvider(de.zalvenex.eid.card.api.CardProvider) // required {@link ChangePinContext#cardProvider() cardProvider}
     *    .callbackHandler(de.zalvenex.eid.callback.CallbackDispatcher) // required {@link ChangePinContext#callbackHandler() callbackHandler}
     *    .cardStatusCallback(CardStatusCallback) // required {@link ChangePinContext#cardStatusCallback() cardStatusCallback}
     *    .resultCallback(ResultCallback) // required {@link ChangePinContext#resultCallback() resultCallback}
     *    .addValidPACEOids|addAllValidPACEOids(de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier) // {@link ChangePinContext#validPACEOids() validPACEOids} elements
     *    .putCurveMapPACE|putAllCurveMapPACE(Integer =&gt; de.zalvenex.org.bouncycastle.asn1.x9.X9ECParameters) // {@link ChangePinContext#curveMapPACE() curveMapPACE} mappings
     *    .passwordCallback(de.zalvenex.eid.core.api.callbacks.ExtendedPasswordCallback&lt;de.zalvenex.eid.core.api.passwords.PersonalIdentificationNumber&gt;) // required {@link ChangePinContext#passwordCallback() passwordCallback}
     *    .newPinCallback(NewPinCallback) // required {@link ChangePinContext#newPinCallback() newPinCallback}
     *    .build();
     * </pre>
     * @return A new ImmutableChangePinContext builder
     */
    public static ImmutableChangePinContext.Builder builder()
    {
        return new ImmutableChangePinContext.Builder(0);
    }

    /**
     * Builds instances of type {@link ImmutableChangePinContext ImmutableChangePinContext}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "ChangePinContext", generator = "Immutables")
    public static final class Builder
    {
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
        private final List<ASN1ObjectIdentifier> validPACEOids = new ArrayList<ASN1ObjectIdentifier>();
        private final Map<Integer, X9ECParameters> curveMapPACE = new LinkedHashMap<Integer, X9ECParameters>();
        private ExtendedPasswordCallback<PersonalIdentificationNumber> passwordCallback;
        private NewPinCallback newPinCallback;

        private Builder()
        {
        }

        /**
         * Delegates to the private constructor; the argument is ignored.
         */
        public Builder(int i)
        {
            this();
        }

        /**
         * Initializes the value for the {@link ChangePinContext#config() config} attribute.
         * @param config The value for config
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableChangePinContext.Builder config(Config config)
        {
            checkNotIsSet(configIsSet(), "config");
            this.config = Objects.requireNonNull(config, "config");
            initBits &= ~INIT_BIT_CONFIG;
            return (ImmutableChangePinContext.Builder) this;
        }

        /**
         * Initializes the value for the {@link ChangePinContext#cardProvider() cardProvider} attribute.
         * @param cardProvider The value for cardProvider
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableChangePinContext.Builder cardProvider(CardProvider cardProvider)
        {
            checkNotIsSet(cardProviderIsSet(), "cardProvider");
            this.cardProvider = Objects.requireNonNull(cardProvider, "cardProvider");
            initBits &= ~INIT_BIT_CARD_PROVIDER;
            return (ImmutableChangePinContext.Builder) this;
        }

        /**
         * Initializes the value for the {@link ChangePinContext#callbackHandler() callbackHandler} attribute.
         * @param callbackHandler The value for callbackHandler
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableChangePinContext.Builder callbackHandler(CallbackDispatcher callbackHandler)
        {
            checkNotIsSet(callbackHandlerIsSet(), "callbackHandler");
            this.callbackHandler = Objects.requireNonNull(callbackHandler, "callbackHandler");
            initBits &= ~INIT_BIT_CALLBACK_HANDLER;
            return (ImmutableChangePinContext.Builder) this;
        }

        /**
         * Initializes the value for the {@link ChangePinContext#cardStatusCallback() cardStatusCallback} attribute.
         * @param cardStatusCallback The value for cardStatusCallback
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableChangePinContext.Builder cardStatusCallback(CardStatusCallback cardStatusCallback)
        {
            checkNotIsSet(cardStatusCallbackIsSet(), "cardStatusCallback");
            this.cardStatusCallback = Objects.requireNonNull(cardStatusCallback, "cardStatusCallback");
            initBits &= ~INIT_BIT_CARD_STATUS_CALLBACK;
            return (ImmutableChangePinContext.Builder) this;
        }

        /**
         * Initializes the value for the {@link ChangePinContext#resultCallback() resultCallback} attribute.
         * @param resultCallback The value for resultCallback
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableChangePinContext.Builder resultCallback(ResultCallback resultCallback)
        {
            checkNotIsSet(resultCallbackIsSet(), "resultCallback");
            this.resultCallback = Objects.requireNonNull(resultCallback, "resultCallback");
            initBits &= ~INIT_BIT_RESULT_CALLBACK;
            return (ImmutableChangePinContext.Builder) this;
        }

        /**
         * Adds one element to {@link ChangePinContext#validPACEOids() validPACEOids} list.
         * @param element A validPACEOids element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableChangePinContext.Builder addValidPACEOids(ASN1ObjectIdentifier element)
        {
            this.validPACEOids.add(Objects.requireNonNull(element, "validPACEOids element"));
            return (ImmutableChangePinContext.Builder) this;
        }

        /**
         * Adds elements to {@link ChangePinContext#validPACEOids() validPACEOids} list.
         * @param elements An array of validPACEOids elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableChangePinContext.Builder addValidPACEOids(ASN1ObjectIdentifier... elements)
        {
            for (ASN1ObjectIdentifier element : elements)
            {
                this.validPACEOids.add(Objects.requireNonNull(element, "validPACEOids element"));
            }
            return (ImmutableChangePinContext.Builder) this;
        }

        /**
         * Adds elements to {@link ChangePinContext#validPACEOids() validPACEOids} list.
         * @param elements An iterable of validPACEOids elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableChangePinContext.Builder addAllValidPACEOids(Iterable<? extends ASN1ObjectIdentifier> elements)
        {
            for (ASN1ObjectIdentifier element : elements)
            {
                this.validPACEOids.add(Objects.requireNonNull(element, "validPACEOids element"));
            }
            return (ImmutableChangePinContext.Builder) this;
        }

        /**
         * Put one entry to the {@link ChangePinContext#curveMapPACE() curveMapPACE} map.
         * @param key The key in the curveMapPACE map
         * @param value The associated value in the curveMapPACE map
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableChangePinContext.Builder putCurveMapPACE(int key, X9ECParameters value)
        {
            this.curveMapPACE.put(key, Objects.requireNonNull(value, "curveMapPACE value"));
            return (ImmutableChangePinContext.Builder) this;
        }

        /**
         * Put one entry to the {@link ChangePinContext#curveMapPACE() curveMapPACE} map. Nulls are not permitted
         * @param entry The key and value entry
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableChangePinContext.Builder putCurveMapPACE(Map.Entry<Integer, ? extends X9ECParameters> entry)
        {
            Integer k = entry.getKey();
            X9ECParameters v = entry.getValue();
            this.curveMapPACE.put(Objects.requireNonNull(k, "curveMapPACE key"), Objects.requireNonNull(v, "curveMapPACE value"));
            return (ImmutableChangePinContext.Builder) this;
        }

        /**
         * Put all mappings from the specified map as entries to {@link ChangePinContext#curveMapPACE() curveMapPACE} map.
         * Nulls are not permitted
         * @param entries The entries that will be added to the curveMapPACE map
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableChangePinContext.Builder putAllCurveMapPACE(Map<Integer, ? extends X9ECParameters> entries)
        {
            for (Map.Entry<Integer, ? extends X9ECParameters> entry : entries.entrySet())
            {
                Integer k = entry.getKey();
                X9ECParameters v = entry.getValue();
                this.curveMapPACE.put(Objects.requireNonNull(k, "curveMapPACE key"), Objects.requireNonNull(v, "curveMapPACE value"));
            }
            return (ImmutableChangePinContext.Builder) this;
        }

        /**
         * Initializes the value for the {@link ChangePinContext#passwordCallback() passwordCallback} attribute.
         * @param passwordCallback The value for passwordCallback
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableChangePinContext.Builder passwordCallback(ExtendedPasswordCallback<PersonalIdentificationNumber> passwordCallback)
        {
            checkNotIsSet(passwordCallbackIsSet(), "passwordCallback");
            this.passwordCallback = Objects.requireNonNull(passwordCallback, "passwordCallback");
            initBits &= ~INIT_BIT_PASSWORD_CALLBACK;
            return (ImmutableChangePinContext.Builder) this;
        }

        /**
         * Initializes the value for the {@link ChangePinContext#newPinCallback() newPinCallback} attribute.
         * @param newPinCallback The value for newPinCallback
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableChangePinContext.Builder newPinCallback(NewPinCallback newPinCallback)
        {
            checkNotIsSet(newPinCallbackIsSet(), "newPinCallback");
            this.newPinCallback = Objects.requireNonNull(newPinCallback, "newPinCallback");
            initBits &= ~INIT_BIT_NEW_PIN_CALLBACK;
            return (ImmutableChangePinContext.Builder) this;
        }

        /**
         * Builds a new {@link ImmutableChangePinContext ImmutableChangePinContext}.
         * @return An immutable instance of ChangePinContext
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableChangePinContext build()
        {
            checkRequiredAttributes();
            return new ImmutableChangePinContext(config, cardProvider, callbackHandler, cardStatusCallback, resultCallback, ImmutableChangePinContext.copyValidPACEOids(validPACEOids), ImmutableChangePinContext.copyCurveMapPACE(curveMapPACE), passwordCallback, newPinCallback, 0);
        }

        private boolean configIsSet()
        {
            return (initBits & INIT_BIT_CONFIG) == 0;
        }

        private boolean cardProviderIsSet()
        {
            return (initBits & INIT_BIT_CARD_PROVIDER) == 0;
        }

        private boolean callbackHandlerIsSet()
        {
            return (initBits & INIT_BIT_CALLBACK_HANDLER) == 0;
        }

        private boolean cardStatusCallbackIsSet()
        {
            return (initBits & INIT_BIT_CARD_STATUS_CALLBACK) == 0;
        }

        private boolean resultCallbackIsSet()
        {
            return (initBits & INIT_BIT_RESULT_CALLBACK) == 0;
        }

        private boolean passwordCallbackIsSet()
        {
            return (initBits & INIT_BIT_PASSWORD_CALLBACK) == 0;
        }

        private boolean newPinCallbackIsSet()
        {
            return (initBits & INIT_BIT_NEW_PIN_CALLBACK) == 0;
        }

        private static void checkNotIsSet(boolean isSet, String name)
        {
            if (isSet)
            {
                throw new IllegalStateException("Builder of ChangePinContext is strict, attribute is already set: ".concat(name));
            }
        }

        private void checkRequiredAttributes()
        {
            if (initBits != 0)
            {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
        }

        private String formatRequiredAttributesMessage()
        {
            List<String> attributes = new ArrayList<String>();
            if (!configIsSet())
            {
                attributes.add("config");
            }
            if (!cardProviderIsSet())
            {
                attributes.add("cardProvider");
            }
            if (!callbackHandlerIsSet())
            {
                attributes.add("callbackHandler");
            }
            if (!cardStatusCallbackIsSet())
            {
                attributes.add("cardStatusCallback");
            }
            if (!resultCallbackIsSet())
            {
                attributes.add("resultCallback");
            }
            if (!passwordCallbackIsSet())
            {
                attributes.add("passwordCallback");
            }
            if (!newPinCallbackIsSet())
            {
                attributes.add("newPinCallback");
            }
            return CommonUtils.concatWithList("Cannot build ChangePinContext, some of required attributes are not set ", attributes);
        }
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls)
    {
        ArrayList<T> list;
        if (iterable instanceof Collection<?>)
        {
            int size = ((Collection<?>) iterable).size();
            if (size == 0)
            {
                return Collections.emptyList();
            }
            list = new ArrayList<T>();
        }
        else
        {
            list = new ArrayList<T>();
        }
        for (T element : iterable)
        {
            if (skipNulls && element == null)
            {
                continue;
            }
            if (checkNulls)
            {
                Objects.requireNonNull(element, "element");
            }
            list.add(element);
        }
        return list;
    }

    private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list)
    {
        switch (list.size())
        {
            case 0:
                return Collections.<T>emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                if (clone)
                {
                    return CollectionUtils.copyUnmodifiableList(list);
                }
                else
                {
                    if (list instanceof ArrayList<?>)
                    {
                        ((ArrayList<?>) list).trimToSize();
                    }
                    return Collections.unmodifiableList(list);
                }
        }
    }

    private static <K, V> Map<K, V> createUnmodifiableMap(boolean nulls, boolean skipNulls, Map<? extends K, ? extends V> map)
    {
        switch (map.size())
        {
            case 0:
                return Collections.emptyMap();
            case 1:
            {
                final Map.Entry<? extends K, ? extends V> e = map.entrySet().iterator().next();
                final K k = e.getKey();
                final V v = e.getValue();
                if (nulls)
                {
                    Objects.requireNonNull(k, "key");
                    Objects.requireNonNull(v, "value");
                }
                if (skipNulls && (k == null || v == null))
                {
                    return Collections.emptyMap();
                }
                return Collections.singletonMap(k, v);
            }
            default:
            {
                Map<K, V> newMap = new LinkedHashMap<K, V>(map.size());
                for (Map.Entry<? extends K, ? extends V> entry : map.entrySet())
                {
                    K k = entry.getKey();
                    V v = entry.getValue();
                    if (skipNulls)
                    {
                        if (k == null || v == null)
                        {
                            continue;
                        }
                    }
                    else if (nulls)
                    {
                        Objects.requireNonNull(k, "key");
                        Objects.requireNonNull(v, "value");
                    }
                    newMap.put(k, v);
                }
                return Collections.unmodifiableMap(newMap);
            }
        }
    }

    /**
     * Copies the list into an unmodifiable list, preserving its iteration order.
     * @param list The list to copy
     * @return A copied immutable list
     */
    public static List<ASN1ObjectIdentifier> copyValidPACEOids(List<ASN1ObjectIdentifier> list)
    {
        return createUnmodifiableList(true, list);
    }

    /**
     * Copies the map into an unmodifiable map, preserving its iteration order.
     * @param map The map to copy into immutable map
     * @return A copied immutable map
     */
    public static Map<Integer, X9ECParameters> copyCurveMapPACE(Map<Integer, X9ECParameters> map)
    {
        return createUnmodifiableMap(false, false, map);
    }
}
