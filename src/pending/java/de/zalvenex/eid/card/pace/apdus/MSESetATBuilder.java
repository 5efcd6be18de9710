package de.zalvenex.eid.card.pace.apdus;

import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.asn1.CertificateHolderAuthorizationTemplate;
import de.zalvenex.eid.card.asn1.CryptographicMechanismReference;
import de.zalvenex.eid.card.asn1.ParameterId;
import de.zalvenex.eid.card.asn1.pace.UserSecretType;
import de.zalvenex.eid.card.pace.SecretState;
import de.zalvenex.eid.core.support.Optional;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
  from = "MSESetATFactory.mSESetAT",
  generator = "Immutables"
)
@SuppressWarnings({"all"})
public final class MSESetATBuilder {
  private static final long INIT_BIT_CRYPTOGRAPHIC_MECHANISM_REFERENCE = 0x1L;
  private static final long INIT_BIT_SECRET = 0x2L;
  private static final long INIT_BIT_PACE_PARAMETER_ID = 0x4L;
  private static final long INIT_BIT_CHAT = 0x8L;
  private long initBits = 0xfL;

  private CryptographicMechanismReference cryptographicMechanismReference;
  private UserSecretType secret;
  private Optional<ParameterId> paceParameterId;
  private Optional<CertificateHolderAuthorizationTemplate> chat;

  /**
   * Initializes the value for the {@code cryptographicMechanismReference} attribute.
   * @param cryptographicMechanismReference The value for cryptographicMechanismReference 
   */
  public final MSESetATBuilder cryptographicMechanismReference(CryptographicMechanismReference cryptographicMechanismReference) {
    checkNotIsSet(cryptographicMechanismReferenceIsSet(), "cryptographicMechanismReference");
    this.cryptographicMechanismReference = Objects.requireNonNull(cryptographicMechanismReference, "cryptographicMechanismReference");
    initBits &= ~INIT_BIT_CRYPTOGRAPHIC_MECHANISM_REFERENCE;
    return this;
  }

  private boolean cryptographicMechanismReferenceIsSet() {
    return (initBits & INIT_BIT_CRYPTOGRAPHIC_MECHANISM_REFERENCE) == 0;
  }

  /**
   * Initializes the value for the {@code secret} attribute.
   * @param secret The value for secret 
   */
  public final MSESetATBuilder secret(UserSecretType secret) {
    checkNotIsSet(secretIsSet(), "secret");
    this.secret = Objects.requireNonNull(secret, "secret");
    initBits &= ~INIT_BIT_SECRET;
    return this;
  }

  private boolean secretIsSet() {
    return (initBits & INIT_BIT_SECRET) == 0;
  }

  /**
   * Initializes the value for the {@code paceParameterId} attribute.
   * @param paceParameterId The value for paceParameterId 
   */
  public final MSESetATBuilder paceParameterId(Optional<ParameterId> paceParameterId) {
    checkNotIsSet(paceParameterIdIsSet(), "paceParameterId");
    this.paceParameterId = Objects.requireNonNull(paceParameterId, "paceParameterId");
    initBits &= ~INIT_BIT_PACE_PARAMETER_ID;
    return this;
  }

  private boolean paceParameterIdIsSet() {
    return (initBits & INIT_BIT_PACE_PARAMETER_ID) == 0;
  }

  /**
   * Initializes the value for the {@code chat} attribute.
   * @param chat The value for chat 
   */
  public final MSESetATBuilder chat(Optional<CertificateHolderAuthorizationTemplate> chat) {
    checkNotIsSet(chatIsSet(), "chat");
    this.chat = Objects.requireNonNull(chat, "chat");
    initBits &= ~INIT_BIT_CHAT;
    return this;
  }

  private boolean chatIsSet() {
    return (initBits & INIT_BIT_CHAT) == 0;
  }

  public CommandAPDU<SecretState> build() throws IOException {
    checkRequiredAttributes();
    return MSESetATFactory.mSESetAT(cryptographicMechanismReference, secret, paceParameterId, chat);
  }

  private static void checkNotIsSet(boolean isSet, String name) {
    if (isSet) throw new IllegalStateException("Builder of mSESetAT is strict, attribute is already set: ".concat(name));
  }

  private void checkRequiredAttributes() {
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
  }

  private String formatRequiredAttributesMessage() {
    List<String> attributes = new ArrayList<>();
    if (!cryptographicMechanismReferenceIsSet()) attributes.add("cryptographicMechanismReference");
    if (!secretIsSet()) attributes.add("secret");
    if (!paceParameterIdIsSet()) attributes.add("paceParameterId");
    if (!chatIsSet()) attributes.add("chat");
    return "Cannot build mSESetAT, some of required attributes are not set " + attributes;
  }
}
