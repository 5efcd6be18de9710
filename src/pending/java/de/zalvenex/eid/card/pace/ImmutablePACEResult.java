package de.zalvenex.eid.card.pace;

import com.sdk.getidlib.internal.CommonUtils;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.asn1.EFCardAccess;
import de.zalvenex.eid.card.asn1.ta.CompressedEphemeralPublicKey;
import de.zalvenex.eid.card.sm.SMKeys;
import de.zalvenex.eid.core.support.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "PACEResult", generator = "Immutables")
public final class ImmutablePACEResult implements PACEResult {
  private final EFCardAccess eFCardAccess;
  private final Optional<ByteArray> newCAR;
  private final Optional<ByteArray> oldCAR;
  private final CompressedEphemeralPublicKey iDPICC;
  private final SMKeys sMKeys;

  private ImmutablePACEResult(
      EFCardAccess eFCardAccess,
      Optional<ByteArray> newCAR,
      Optional<ByteArray> oldCAR,
      CompressedEphemeralPublicKey iDPICC,
      SMKeys sMKeys) {
    this.eFCardAccess = eFCardAccess;
    this.newCAR = newCAR;
    this.oldCAR = oldCAR;
    this.iDPICC = iDPICC;
    this.sMKeys = sMKeys;
  }

  @Override
  public EFCardAccess getEFCardAccess() {
    return eFCardAccess;
  }

  @Override
  public Optional<ByteArray> getNewCAR() {
    return newCAR;
  }

  @Override
  public Optional<ByteArray> getOldCAR() {
    return oldCAR;
  }

  @Override
  public CompressedEphemeralPublicKey getIDPICC() {
    return iDPICC;
  }

  @Override
  public SMKeys getSMKeys() {
    return sMKeys;
  }

  public final ImmutablePACEResult withEFCardAccess(EFCardAccess value) {
    if (this.eFCardAccess == value) return this;
    EFCardAccess newValue = Objects.requireNonNull(value, "eFCardAccess");
    return new ImmutablePACEResult(newValue, this.newCAR, this.oldCAR, this.iDPICC, this.sMKeys);
  }

  public final ImmutablePACEResult withNewCAR(Optional<ByteArray> value) {
    if (this.newCAR == value) return this;
    Optional<ByteArray> newValue = Objects.requireNonNull(value, "newCAR");
    return new ImmutablePACEResult(this.eFCardAccess, newValue, this.oldCAR, this.iDPICC, this.sMKeys);
  }

  public final ImmutablePACEResult withOldCAR(Optional<ByteArray> value) {
    if (this.oldCAR == value) return this;
    Optional<ByteArray> newValue = Objects.requireNonNull(value, "oldCAR");
    return new ImmutablePACEResult(this.eFCardAccess, this.newCAR, newValue, this.iDPICC, this.sMKeys);
  }

  public final ImmutablePACEResult withIDPICC(CompressedEphemeralPublicKey value) {
    if (this.iDPICC == value) return this;
    CompressedEphemeralPublicKey newValue = Objects.requireNonNull(value, "iDPICC");
    return new ImmutablePACEResult(this.eFCardAccess, this.newCAR, this.oldCAR, newValue, this.sMKeys);
  }

  public final ImmutablePACEResult withSMKeys(SMKeys value) {
    if (this.sMKeys == value) return this;
    SMKeys newValue = Objects.requireNonNull(value, "sMKeys");
    return new ImmutablePACEResult(this.eFCardAccess, this.newCAR, this.oldCAR, this.iDPICC, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePACEResult
        && equalTo((ImmutablePACEResult) another);
  }

  private boolean equalTo(ImmutablePACEResult another) {
    return eFCardAccess.equals(another.eFCardAccess)
        && newCAR.equals(another.newCAR)
        && oldCAR.equals(another.oldCAR)
        && iDPICC.equals(another.iDPICC)
        && sMKeys.equals(another.sMKeys);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + eFCardAccess.hashCode();
    h += (h << 5) + newCAR.hashCode();
    h += (h << 5) + oldCAR.hashCode();
    h += (h << 5) + iDPICC.hashCode();
    h += (h << 5) + sMKeys.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "PACEResult{"
        + "eFCardAccess=" + eFCardAccess
        + ", newCAR=" + newCAR
        + ", oldCAR=" + oldCAR
        + ", iDPICC=" + iDPICC
        + ", sMKeys=" + sMKeys
        + "}";
  }

  public static ImmutablePACEResult copyOf(PACEResult instance) {
    if (instance instanceof ImmutablePACEResult) {
      return (ImmutablePACEResult) instance;
    }
    return ImmutablePACEResult.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Generated(from = "PACEResult", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_E_F_CARD_ACCESS = 0x1L;
    private static final long INIT_BIT_NEW_C_A_R = 0x2L;
    private static final long INIT_BIT_OLD_C_A_R = 0x4L;
    private static final long INIT_BIT_I_D_P_I_C_C = 0x8L;
    private static final long INIT_BIT_S_M_KEYS = 0x10L;
    private long initBits = 0x1fL;

    private EFCardAccess eFCardAccess;
    private Optional<ByteArray> newCAR;
    private Optional<ByteArray> oldCAR;
    private CompressedEphemeralPublicKey iDPICC;
    private SMKeys sMKeys;

    private Builder() {
    }

    public final Builder from(PACEResult instance) {
      Objects.requireNonNull(instance, "instance");
      eFCardAccess(instance.getEFCardAccess());
      newCAR(instance.getNewCAR());
      oldCAR(instance.getOldCAR());
      iDPICC(instance.getIDPICC());
      sMKeys(instance.getSMKeys());
      return this;
    }

    public final Builder eFCardAccess(EFCardAccess eFCardAccess) {
      this.eFCardAccess = Objects.requireNonNull(eFCardAccess, "eFCardAccess");
      initBits &= ~INIT_BIT_E_F_CARD_ACCESS;
      return this;
    }

    public final Builder newCAR(Optional<ByteArray> newCAR) {
      this.newCAR = Objects.requireNonNull(newCAR, "newCAR");
      initBits &= ~INIT_BIT_NEW_C_A_R;
      return this;
    }

    public final Builder oldCAR(Optional<ByteArray> oldCAR) {
      this.oldCAR = Objects.requireNonNull(oldCAR, "oldCAR");
      initBits &= ~INIT_BIT_OLD_C_A_R;
      return this;
    }

    public final Builder iDPICC(CompressedEphemeralPublicKey iDPICC) {
      this.iDPICC = Objects.requireNonNull(iDPICC, "iDPICC");
      initBits &= ~INIT_BIT_I_D_P_I_C_C;
      return this;
    }

    public final Builder sMKeys(SMKeys sMKeys) {
      this.sMKeys = Objects.requireNonNull(sMKeys, "sMKeys");
      initBits &= ~INIT_BIT_S_M_KEYS;
      return this;
    }

    public ImmutablePACEResult build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePACEResult(eFCardAccess, newCAR, oldCAR, iDPICC, sMKeys);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_E_F_CARD_ACCESS) != 0) attributes.add("eFCardAccess");
      if ((initBits & INIT_BIT_NEW_C_A_R) != 0) attributes.add("newCAR");
      if ((initBits & INIT_BIT_OLD_C_A_R) != 0) attributes.add("oldCAR");
      if ((initBits & INIT_BIT_I_D_P_I_C_C) != 0) attributes.add("iDPICC");
      if ((initBits & INIT_BIT_S_M_KEYS) != 0) attributes.add("sMKeys");
      return CommonUtils.concat("Cannot build PACEResult, some of required attributes are not set ", attributes);
    }
  }
}
