package de.zalvenex.eid.card.ca.apdus;

import com.sdk.getidlib.internal.CommonUtils;

import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.asn1.ParameterId;
import de.zalvenex.eid.card.asn1.ca.EphemeralPublicKey;
import de.zalvenex.eid.core.support.Optional;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "MSESetKatFactory.mSESetKat", generator = "Immutables")
public final class MSESetKatBuilder {
  private static final long INIT_BIT_CA_PARAMETER_ID = 0x2L;
  private static final long INIT_BIT_EPHEMERAL_PUBLIC_KEY = 0x1L;
  private long initBits = 0x3L;

  private EphemeralPublicKey ephemeralPublicKey;
  private Optional<ParameterId> caParameterId;

  /**
   * Initializes the value for the {@link MSESetKatFactory.mSESetKat#ephemeralPublicKey() ephemeralPublicKey} attribute.
   * @param ephemeralPublicKey The value for ephemeralPublicKey 
   * @return {@code this} builder for use in a chained invocation
   */
  public final MSESetKatBuilder ephemeralPublicKey(EphemeralPublicKey ephemeralPublicKey) {
    checkNotIsSet(ephemeralPublicKeyIsSet(), "ephemeralPublicKey");
    this.ephemeralPublicKey = Objects.requireNonNull(ephemeralPublicKey, "ephemeralPublicKey");
    initBits &= ~INIT_BIT_EPHEMERAL_PUBLIC_KEY;
    return this;
  }

  /**
   * Initializes the value for the {@link MSESetKatFactory.mSESetKat#caParameterId() caParameterId} attribute.
   * @param caParameterId The value for caParameterId 
   * @return {@code this} builder for use in a chained invocation
   */
  public final MSESetKatBuilder caParameterId(Optional<ParameterId> caParameterId) {
    checkNotIsSet(caParameterIdIsSet(), "caParameterId");
    this.caParameterId = Objects.requireNonNull(caParameterId, "caParameterId");
    initBits &= ~INIT_BIT_CA_PARAMETER_ID;
    return this;
  }

  /**
   * Builds a new {@link MSESetKatFactory.mSESetKat mSESetKat}.
   * @return An immutable instance of CommandAPDU
   * @throws java.lang.IllegalStateException if any required attributes are missing
   */
  public CommandAPDU<Void> build() throws IOException {
    checkRequiredAttributes();
      return MSESetKatFactory.mSESetKat(
      ephemeralPublicKey,
      caParameterId);
  }

  private boolean ephemeralPublicKeyIsSet() {
    return (initBits & INIT_BIT_EPHEMERAL_PUBLIC_KEY) == 0;
  }

  private boolean caParameterIdIsSet() {
    return (initBits & INIT_BIT_CA_PARAMETER_ID) == 0;
  }

  private static void checkNotIsSet(boolean isSet, String name) {
    if (isSet) throw new IllegalStateException("Builder of mSESetKat is strict, attribute is already set: ".concat(name));
  }

  private void checkRequiredAttributes() {
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
  }

  private String formatRequiredAttributesMessage() {
    List<String> attributes = new ArrayList<>();
    if (!ephemeralPublicKeyIsSet()) attributes.add("ephemeralPublicKey");
    if (!caParameterIdIsSet()) attributes.add("caParameterId");
    return CommonUtils.concatWithList("Cannot build mSESetKat, some of required attributes are not set ", attributes);
  }
}
