package de.zalvenex.eid.card.pace.steps;

import com.sdk.getidlib.internal.CommonUtils;

import de.zalvenex.eid.card.api.Card;
import de.zalvenex.eid.card.asn1.CertificateHolderAuthorizationTemplate;
import de.zalvenex.eid.card.asn1.pace.UserSecretType;
import de.zalvenex.eid.card.pace.Secret;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier;
import de.zalvenex.org.bouncycastle.asn1.x9.X9ECParameters;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.immutables.value.Generated;

import unnamed.CollectionUtils;

@Generated(from = "PACEContext", generator = "Immutables")
public final class ImmutablePACEContext extends PACEContext {
    private final Card card;
    private final Optional<CertificateHolderAuthorizationTemplate> chat;
    private final UserSecretType userSecretType;
    private final Secret userSecret;
    private final SecureRandom secureRandom;
    private final boolean isStateOneTryAccepted;
    private final List<ASN1ObjectIdentifier> validPACEOids;
    private final Map<Integer, X9ECParameters> curveMapPACE;

    public ImmutablePACEContext(Builder builder, int i) {
        this(builder);
    }

    private ImmutablePACEContext(Builder builder) {
        this.card = Builder.getCard2(builder);
        this.chat = Builder.getChat2(builder);
        this.userSecretType = Builder.getUserSecretType2(builder);
        this.userSecret = Builder.getUserSecret2(builder);
        this.secureRandom = Builder.getSecureRandom2(builder);
        this.validPACEOids = createUnmodifiableList(true, Builder.getValidPACEOids(builder));
        this.curveMapPACE = createUnmodifiableMap(false, false, Builder.getCurveMapPACE(builder));
        this.isStateOneTryAccepted = Builder.isStateOneTryAcceptedSet(builder) ? Builder.getStateOneTryAccepted(builder) : super.isStateOneTryAccepted();
    }

    private ImmutablePACEContext(Card card, Optional<CertificateHolderAuthorizationTemplate> optional, UserSecretType userSecretType, Secret secret, SecureRandom secureRandom, boolean isStateOneTryAccepted, List<ASN1ObjectIdentifier> list, Map<Integer, X9ECParameters> map) {
        this.card = card;
        this.chat = optional;
        this.userSecretType = userSecretType;
        this.userSecret = secret;
        this.secureRandom = secureRandom;
        this.isStateOneTryAccepted = isStateOneTryAccepted;
        this.validPACEOids = list;
        this.curveMapPACE = map;
    }

    @Override // de.zalvenex.eid.card.pace.steps.PACEContext
    public Card getCard() {
        return this.card;
    }

    @Override // de.zalvenex.eid.card.pace.steps.PACEContext
    public Optional<CertificateHolderAuthorizationTemplate> getChat() {
        return this.chat;
    }

    @Override // de.zalvenex.eid.card.pace.steps.PACEContext
    public UserSecretType getUserSecretType() {
        return this.userSecretType;
    }

    @Override // de.zalvenex.eid.card.pace.steps.PACEContext
    public Secret getUserSecret() {
        return this.userSecret;
    }

    @Override // de.zalvenex.eid.card.pace.steps.PACEContext
    public SecureRandom getSecureRandom() {
        return this.secureRandom;
    }

    @Override
    public boolean isStateOneTryAccepted() {
        return this.isStateOneTryAccepted;
    }

    @Override // de.zalvenex.eid.card.pace.steps.PACEContext
    public List<ASN1ObjectIdentifier> validPACEOids() {
        return this.validPACEOids;
    }

    @Override // de.zalvenex.eid.card.pace.steps.PACEContext
    public Map<Integer, X9ECParameters> curveMapPACE() {
        return this.curveMapPACE;
    }

    public final ImmutablePACEContext withCard(Card card) {
        if (this.card == card) {
            return this;
        }
        return new ImmutablePACEContext((Card) Objects.requireNonNull(card, "card"), this.chat, this.userSecretType, this.userSecret, this.secureRandom, this.isStateOneTryAccepted, this.validPACEOids, this.curveMapPACE);
    }

    public final ImmutablePACEContext withChat(Optional<CertificateHolderAuthorizationTemplate> optional) {
        if (this.chat == optional) {
            return this;
        }
        return new ImmutablePACEContext(this.card, (Optional) Objects.requireNonNull(optional, "chat"), this.userSecretType, this.userSecret, this.secureRandom, this.isStateOneTryAccepted, this.validPACEOids, this.curveMapPACE);
    }

    public final ImmutablePACEContext withUserSecretType(UserSecretType userSecretType) {
        if (this.userSecretType != userSecretType && !this.userSecretType.equals((UserSecretType) Objects.requireNonNull(userSecretType, "userSecretType"))) {
            return new ImmutablePACEContext(this.card, this.chat, userSecretType, this.userSecret, this.secureRandom, this.isStateOneTryAccepted, this.validPACEOids, this.curveMapPACE);
        }
        return this;
    }

    public final ImmutablePACEContext withUserSecret(Secret secret) {
        if (this.userSecret == secret) {
            return this;
        }
        return new ImmutablePACEContext(this.card, this.chat, this.userSecretType, (Secret) Objects.requireNonNull(secret, "userSecret"), this.secureRandom, this.isStateOneTryAccepted, this.validPACEOids, this.curveMapPACE);
    }

    public final ImmutablePACEContext withSecureRandom(SecureRandom secureRandom) {
        if (this.secureRandom == secureRandom) {
            return this;
        }
        return new ImmutablePACEContext(this.card, this.chat, this.userSecretType, this.userSecret, (SecureRandom) Objects.requireNonNull(secureRandom, "secureRandom"), this.isStateOneTryAccepted, this.validPACEOids, this.curveMapPACE);
    }

    public final ImmutablePACEContext withIsStateOneTryAccepted(boolean isStateOneTryAccepted) {
        if (this.isStateOneTryAccepted == isStateOneTryAccepted) {
            return this;
        }
        return new ImmutablePACEContext(this.card, this.chat, this.userSecretType, this.userSecret, this.secureRandom, isStateOneTryAccepted, this.validPACEOids, this.curveMapPACE);
    }

    public final ImmutablePACEContext withValidPACEOids(ASN1ObjectIdentifier... identifiers) {
        return new ImmutablePACEContext(this.card, this.chat, this.userSecretType, this.userSecret, this.secureRandom, this.isStateOneTryAccepted, createUnmodifiableList(false, createSafeList(Arrays.asList(identifiers), true, false)), this.curveMapPACE);
    }

    public final ImmutablePACEContext withValidPACEOids(Iterable<? extends ASN1ObjectIdentifier> iterable) {
        if (this.validPACEOids == iterable) {
            return this;
        }
        return new ImmutablePACEContext(this.card, this.chat, this.userSecretType, this.userSecret, this.secureRandom, this.isStateOneTryAccepted, createUnmodifiableList(false, createSafeList(iterable, true, false)), this.curveMapPACE);
    }

    public final ImmutablePACEContext withCurveMapPACE(Map<Integer, ? extends X9ECParameters> map) {
        if (this.curveMapPACE == map) {
            return this;
        }
        return new ImmutablePACEContext(this.card, this.chat, this.userSecretType, this.userSecret, this.secureRandom, this.isStateOneTryAccepted, this.validPACEOids, createUnmodifiableMap(true, false, map));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ImmutablePACEContext) && equalTo((ImmutablePACEContext) obj);
    }

    private boolean equalTo(ImmutablePACEContext context) {
        return this.card.equals(context.card) && this.chat.equals(context.chat) && this.userSecretType.equals(context.userSecretType) && this.userSecret.equals(context.userSecret) && this.secureRandom.equals(context.secureRandom) && this.isStateOneTryAccepted == context.isStateOneTryAccepted && this.validPACEOids.equals(context.validPACEOids) && this.curveMapPACE.equals(context.curveMapPACE);
    }

    public int hashCode() {
        int i = 172192 + this.card.hashCode() + 5381;
        int i2 = i + (i << 5) + this.chat.hashCode();
        int i3 = i2 + (i2 << 5) + this.userSecretType.hashCode();
        int i4 = i3 + (i3 << 5) + this.userSecret.hashCode();
        int i5 = i4 + (i4 << 5) + this.secureRandom.hashCode();
        int i6 = i5 + (i5 << 5) + Boolean.hashCode(this.isStateOneTryAccepted);
        int i7 = i6 + (i6 << 5) + this.validPACEOids.hashCode();
        return i7 + (i7 << 5) + this.curveMapPACE.hashCode();
    }

    public String toString() {
        return "PACEContext{card=" + this.card + ", chat=" + this.chat + ", userSecretType=" + this.userSecretType + ", userSecret=" + this.userSecret + ", secureRandom=" + this.secureRandom + ", isStateOneTryAccepted=" + this.isStateOneTryAccepted + ", validPACEOids=" + this.validPACEOids + ", curveMapPACE=" + this.curveMapPACE + "}";
    }

    public static ImmutablePACEContext copyOf(PACEContext context) {
        return context instanceof ImmutablePACEContext ? (ImmutablePACEContext) context : builder().card(context.getCard()).chat(context.getChat()).userSecretType(context.getUserSecretType()).userSecret(context.getUserSecret()).secureRandom(context.getSecureRandom()).isStateOneTryAccepted(context.isStateOneTryAccepted()).addAllValidPACEOids(context.validPACEOids()).putAllCurveMapPACE(context.curveMapPACE()).build();
    }

    public static CardBuildStage builder() {
        return new Builder(0);
    }

    @Generated(from = "PACEContext", generator = "Immutables")
    public static final class Builder implements CardBuildStage, ChatBuildStage, UserSecretTypeBuildStage, UserSecretBuildStage, SecureRandomBuildStage, BuildFinal {
        private static final long INIT_BIT_CARD = 1;
        private static final long INIT_BIT_CHAT = 2;
        private static final long INIT_BIT_SECURE_RANDOM = 16;
        private static final long INIT_BIT_USER_SECRET = 8;
        private static final long INIT_BIT_USER_SECRET_TYPE = 4;
        private static final long OPT_BIT_IS_STATE_ONE_TRY_ACCEPTED = 1;
        private Card card;
        private Optional<CertificateHolderAuthorizationTemplate> chat;
        private boolean isStateOneTryAccepted;
        private long optBits;
        private SecureRandom secureRandom;
        private Secret userSecret;
        private UserSecretType userSecretType;
        private long initBits = 31;
        private final List<ASN1ObjectIdentifier> validPACEOids = new ArrayList();
        private final Map<Integer, X9ECParameters> curveMapPACE = new LinkedHashMap();

        public Builder(int i) {
            this();
        }

        public static Optional getChat2(Builder builder) {
            return builder.chat;
        }

        public static Card getCard2(Builder builder) {
            return builder.card;
        }

        public static UserSecretType getUserSecretType2(Builder builder) {
            return builder.userSecretType;
        }

        public static List getValidPACEOids(Builder builder) {
            return builder.validPACEOids;
        }

        public static Map getCurveMapPACE(Builder builder) {
            return builder.curveMapPACE;
        }

        public static boolean isStateOneTryAcceptedSet(Builder builder) {
            return builder.isStateOneTryAcceptedIsSet();
        }

        public static boolean getStateOneTryAccepted(Builder builder) {
            return builder.isStateOneTryAccepted;
        }

        public static SecureRandom getSecureRandom2(Builder builder) {
            return builder.secureRandom;
        }

        public static Secret getUserSecret2(Builder builder) {
            return builder.userSecret;
        }

        private Builder() {
        }

        @Override // de.zalvenex.eid.card.pace.steps.ImmutablePACEContext.CardBuildStage
        public final Builder card(Card card) {
            checkNotIsSet(cardIsSet(), "card");
            this.card = (Card) Objects.requireNonNull(card, "card");
            this.initBits &= -2;
            return this;
        }

        @Override // de.zalvenex.eid.card.pace.steps.ImmutablePACEContext.ChatBuildStage
        public final Builder chat(Optional<CertificateHolderAuthorizationTemplate> optional) {
            checkNotIsSet(chatIsSet(), "chat");
            this.chat = (Optional) Objects.requireNonNull(optional, "chat");
            this.initBits &= -3;
            return this;
        }

        @Override // de.zalvenex.eid.card.pace.steps.ImmutablePACEContext.UserSecretTypeBuildStage
        public final Builder userSecretType(UserSecretType userSecretType) {
            checkNotIsSet(userSecretTypeIsSet(), "userSecretType");
            this.userSecretType = (UserSecretType) Objects.requireNonNull(userSecretType, "userSecretType");
            this.initBits &= -5;
            return this;
        }

        @Override // de.zalvenex.eid.card.pace.steps.ImmutablePACEContext.UserSecretBuildStage
        public final Builder userSecret(Secret secret) {
            checkNotIsSet(userSecretIsSet(), "userSecret");
            this.userSecret = (Secret) Objects.requireNonNull(secret, "userSecret");
            this.initBits &= -9;
            return this;
        }

        @Override // de.zalvenex.eid.card.pace.steps.ImmutablePACEContext.SecureRandomBuildStage
        public final Builder secureRandom(SecureRandom secureRandom) {
            checkNotIsSet(secureRandomIsSet(), "secureRandom");
            this.secureRandom = (SecureRandom) Objects.requireNonNull(secureRandom, "secureRandom");
            this.initBits &= -17;
            return this;
        }

        @Override // de.zalvenex.eid.card.pace.steps.ImmutablePACEContext.BuildFinal
        public final Builder isStateOneTryAccepted(boolean isStateOneTryAccepted) {
            checkNotIsSet(isStateOneTryAcceptedIsSet(), "isStateOneTryAccepted");
            this.isStateOneTryAccepted = isStateOneTryAccepted;
            this.optBits |= OPT_BIT_IS_STATE_ONE_TRY_ACCEPTED;
            return this;
        }

        @Override // de.zalvenex.eid.card.pace.steps.ImmutablePACEContext.BuildFinal
        public final Builder addValidPACEOids(ASN1ObjectIdentifier identifier) {
            this.validPACEOids.add(Objects.requireNonNull(identifier, "validPACEOids element"));
            return this;
        }

        @Override // de.zalvenex.eid.card.pace.steps.ImmutablePACEContext.BuildFinal
        public final Builder addValidPACEOids(ASN1ObjectIdentifier... identifiers) {
            for (ASN1ObjectIdentifier identifier : identifiers) {
                this.validPACEOids.add(Objects.requireNonNull(identifier, "validPACEOids element"));
            }
            return this;
        }

        @Override // de.zalvenex.eid.card.pace.steps.ImmutablePACEContext.BuildFinal
        public final Builder addAllValidPACEOids(Iterable<? extends ASN1ObjectIdentifier> iterable) {
            Iterator<? extends ASN1ObjectIdentifier> it = iterable.iterator();
            while (it.hasNext()) {
                this.validPACEOids.add(Objects.requireNonNull(it.next(), "validPACEOids element"));
            }
            return this;
        }

        @Override // de.zalvenex.eid.card.pace.steps.ImmutablePACEContext.BuildFinal
        public final Builder putCurveMapPACE(int i, X9ECParameters parameters) {
            this.curveMapPACE.put(Integer.valueOf(i), Objects.requireNonNull(parameters, "curveMapPACE value"));
            return this;
        }

        @Override // de.zalvenex.eid.card.pace.steps.ImmutablePACEContext.BuildFinal
        public final Builder putCurveMapPACE(Map.Entry<Integer, ? extends X9ECParameters> entry) {
            Integer key = entry.getKey();
            X9ECParameters value = entry.getValue();
            this.curveMapPACE.put(Objects.requireNonNull(key, "curveMapPACE key"), Objects.requireNonNull(value, "curveMapPACE value"));
            return this;
        }

        @Override // de.zalvenex.eid.card.pace.steps.ImmutablePACEContext.BuildFinal
        public final Builder putAllCurveMapPACE(Map<Integer, ? extends X9ECParameters> map) {
            for (Map.Entry<Integer, ? extends X9ECParameters> entry : map.entrySet()) {
                Integer key = entry.getKey();
                X9ECParameters value = entry.getValue();
                this.curveMapPACE.put(Objects.requireNonNull(key, "curveMapPACE key"), Objects.requireNonNull(value, "curveMapPACE value"));
            }
            return this;
        }

        public ImmutablePACEContext build() {
            checkRequiredAttributes();
            return new ImmutablePACEContext(this, 0);
        }

        private boolean cardIsSet() {
            return (this.initBits & 1) == 0;
        }

        private boolean chatIsSet() {
            return (this.initBits & 2) == 0;
        }

        private boolean userSecretTypeIsSet() {
            return (this.initBits & 4) == 0;
        }

        private boolean userSecretIsSet() {
            return (this.initBits & 8) == 0;
        }

        private boolean secureRandomIsSet() {
            return (this.initBits & 16) == 0;
        }

        private boolean isStateOneTryAcceptedIsSet() {
            return (this.optBits & OPT_BIT_IS_STATE_ONE_TRY_ACCEPTED) != 0;
        }

        private static void checkNotIsSet(boolean isSet, String str) {
            if (isSet) {
                throw new IllegalStateException("Builder of PACEContext is strict, attribute is already set: ".concat(str));
            }
        }

        private void checkRequiredAttributes() {
            if (this.initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
        }

        private String formatRequiredAttributesMessage() {
            ArrayList arrayList = new ArrayList();
            if (!cardIsSet()) {
                arrayList.add("card");
            }
            if (!chatIsSet()) {
                arrayList.add("chat");
            }
            if (!userSecretTypeIsSet()) {
                arrayList.add("userSecretType");
            }
            if (!userSecretIsSet()) {
                arrayList.add("userSecret");
            }
            if (!secureRandomIsSet()) {
                arrayList.add("secureRandom");
            }
            return CommonUtils.concatWithList("Cannot build PACEContext, some of required attributes are not set ", arrayList);
        }
    }

    @Generated(from = "PACEContext", generator = "Immutables")
    public interface BuildFinal {
        BuildFinal addAllValidPACEOids(Iterable<? extends ASN1ObjectIdentifier> iterable);

        BuildFinal addValidPACEOids(ASN1ObjectIdentifier identifier);

        BuildFinal addValidPACEOids(ASN1ObjectIdentifier... identifiers);

        ImmutablePACEContext build();

        BuildFinal isStateOneTryAccepted(boolean isStateOneTryAccepted);

        BuildFinal putAllCurveMapPACE(Map<Integer, ? extends X9ECParameters> map);

        BuildFinal putCurveMapPACE(int i, X9ECParameters parameters);

        BuildFinal putCurveMapPACE(Map.Entry<Integer, ? extends X9ECParameters> entry);
    }

    @Generated(from = "PACEContext", generator = "Immutables")
    public interface SecureRandomBuildStage {
        BuildFinal secureRandom(SecureRandom secureRandom);
    }

    @Generated(from = "PACEContext", generator = "Immutables")
    public interface UserSecretBuildStage {
        SecureRandomBuildStage userSecret(Secret secret);
    }

    @Generated(from = "PACEContext", generator = "Immutables")
    public interface UserSecretTypeBuildStage {
        UserSecretBuildStage userSecretType(UserSecretType userSecretType);
    }

    @Generated(from = "PACEContext", generator = "Immutables")
    public interface ChatBuildStage {
        UserSecretTypeBuildStage chat(Optional<CertificateHolderAuthorizationTemplate> optional);
    }

    @Generated(from = "PACEContext", generator = "Immutables")
    public interface CardBuildStage {
        ChatBuildStage card(Card card);
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList arrayList;
        if (iterable instanceof Collection) {
            int size = ((Collection) iterable).size();
            if (size == 0) {
                return Collections.emptyList();
            }
            arrayList = new ArrayList(size);
        } else {
            arrayList = new ArrayList();
        }
        for (T t : iterable) {
            if (!skipNulls || t != null) {
                if (checkNulls) {
                    Objects.requireNonNull(t, "element");
                }
                arrayList.add(t);
            }
        }
        return arrayList;
    }

    private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
        int size = list.size();
        if (size == 0) {
            return Collections.emptyList();
        }
        if (size == 1) {
            return Collections.singletonList(list.get(0));
        }
        if (clone) {
            return CollectionUtils.copyUnmodifiable(list);
        }
        if (list instanceof ArrayList) {
            ((ArrayList) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
    }

    private static <K, V> Map<K, V> createUnmodifiableMap(boolean checkNulls, boolean skipNulls, Map<? extends K, ? extends V> map) {
        int size = map.size();
        if (size == 0) {
            return Collections.emptyMap();
        }
        if (size == 1) {
            Map.Entry<? extends K, ? extends V> next = map.entrySet().iterator().next();
            K key = next.getKey();
            V value = next.getValue();
            if (checkNulls) {
                Objects.requireNonNull(key, "key");
                Objects.requireNonNull(value, "value");
            }
            if (skipNulls && (key == null || value == null)) {
                return Collections.emptyMap();
            }
            return Collections.singletonMap(key, value);
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(map.size());
        if (skipNulls || checkNulls) {
            for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
                K key2 = entry.getKey();
                V value2 = entry.getValue();
                if (skipNulls) {
                    if (key2 != null && value2 != null) {
                        linkedHashMap.put(key2, value2);
                    }
                } else {
                    Objects.requireNonNull(key2, "key");
                    Objects.requireNonNull(value2, "value");
                    linkedHashMap.put(key2, value2);
                }
            }
        } else {
            linkedHashMap.putAll(map);
        }
        return Collections.unmodifiableMap(linkedHashMap);
    }
}
