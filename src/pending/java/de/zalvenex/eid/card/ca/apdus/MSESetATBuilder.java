package de.zalvenex.eid.card.ca.apdus;

import com.sdk.getidlib.internal.CommonUtils;

import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.asn1.CryptographicMechanismReference;
import de.zalvenex.eid.card.asn1.ParameterId;
import de.zalvenex.eid.core.support.Optional;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "MSESetATFactory.mSESetAT", generator = "Immutables")
public final class MSESetATBuilder {
  private static final long INIT_BIT_CA_PARAMETER_ID = 0x2L;
  private static final long INIT_BIT_CRYPTOGRAPHIC_MECHANISM_REFERENCE = 0x1L;
  private long initBits = 0x3L;

  private CryptographicMechanismReference cryptographicMechanismReference;
  private Optional<ParameterId> caParameterId;

  /**
   * Initializes the value for the {@link MSESetATFactory.mSESetAT#cryptographicMechanismReference() cryptographicMechanismReference} attribute.
   * @param cryptographicMechanismReference The value for cryptographicMechanismReference 
   * @return {@code this} builder for use in a chained invocation
   */
  public final MSESetATBuilder cryptographicMechanismReference(CryptographicMechanismReference cryptographicMechanismReference) {
    checkNotIsSet(cryptographicMechanismReferenceIsSet(), "cryptographicMechanismReference");
    this.cryptographicMechanismReference = Objects.requireNonNull(cryptographicMechanismReference, "cryptographicMechanismReference");
    initBits &= ~INIT_BIT_CRYPTOGRAPHIC_MECHANISM_REFERENCE;
    return this;
  }

  /**
   * Initializes the value for the {@link MSESetATFactory.mSESetAT#caParameterId() caParameterId} attribute.
   * @param caParameterId The value for caParameterId 
   * @return {@code this} builder for use in a chained invocation
   */
  public final MSESetATBuilder caParameterId(Optional<ParameterId> caParameterId) {
    checkNotIsSet(caParameterIdIsSet(), "caParameterId");
    this.caParameterId = Objects.requireNonNull(caParameterId, "caParameterId");
    initBits &= ~INIT_BIT_CA_PARAMETER_ID;
    return this;
  }

  /**
   * Builds a new {@link MSESetATFactory.mSESetAT mSESetAT}.
   * @return An immutable instance of CommandAPDU
   * @throws java.lang.IllegalStateException if any required attributes are missing
   */
  public CommandAPDU<Void> build() throws IOException {
    checkRequiredAttributes();
      return MSESetATFactory.mSESetAT(
      cryptographicMechanismReference,
      caParameterId);
  }

  private boolean cryptographicMechanismReferenceIsSet() {
    return (initBits & INIT_BIT_CRYPTOGRAPHIC_MECHANISM_REFERENCE) == 0;
  }

  private boolean caParameterIdIsSet() {
    return (initBits & INIT_BIT_CA_PARAMETER_ID) == 0;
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
    if (!caParameterIdIsSet()) attributes.add("caParameterId");
    return CommonUtils.concatWithList("Cannot build mSESetAT, some of required attributes are not set ", attributes);
  }
}
