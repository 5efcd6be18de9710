package de.zalvenex.eid.paos.models.output;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.asn1.CertificateHolderAuthorizationTemplate;
import de.zalvenex.eid.card.asn1.EFCardAccess;
import de.zalvenex.eid.card.asn1.ta.CompressedEphemeralPublicKey;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.eid.paos.models.Result;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import com.sdk.getidlib.internal.CommonUtils;

import org.immutables.value.Generated;

import unnamed.CollectionUtils;

@Generated(from = "EAC1OutputType.eAC1OutputType", generator = "Immutables")
@SuppressWarnings({ "cast", "unused" })
public final class EAC1OutputTypeBuilder {
  private static final long INIT_BIT_RESULT = 0x1L;
  private static final long INIT_BIT_CERTIFICATE_HOLDER_AUTHORIZATION_TEMPLATE = 0x2L;
  private static final long INIT_BIT_EF_CARD_ACCESS = 0x4L;
  private static final long INIT_BIT_I_D_P_I_C_C = 0x8L;
  private static final long INIT_BIT_CHALLENGE = 0x10L;
  private long initBits = 0x1fL;

  private Result result;
  private Optional<CertificateHolderAuthorizationTemplate> certificateHolderAuthorizationTemplate;
  private EFCardAccess efCardAccess;
  private CompressedEphemeralPublicKey iDPICC;
  private ByteArray challenge;
  private final List<ByteArray> certificationAuthorityReferences = new ArrayList<>();

  public EAC1OutputTypeBuilder() {
  }

  public final EAC1OutputTypeBuilder result(Result result) {
    checkNotIsSet(resultIsSet(), "result");
    this.result = Objects.requireNonNull(result, "result");
    initBits &= ~INIT_BIT_RESULT;
    return this;
  }

  public final EAC1OutputTypeBuilder certificateHolderAuthorizationTemplate(Optional<CertificateHolderAuthorizationTemplate> certificateHolderAuthorizationTemplate) {
    checkNotIsSet(certificateHolderAuthorizationTemplateIsSet(), "certificateHolderAuthorizationTemplate");
    this.certificateHolderAuthorizationTemplate = Objects.requireNonNull(certificateHolderAuthorizationTemplate, "certificateHolderAuthorizationTemplate");
    initBits &= ~INIT_BIT_CERTIFICATE_HOLDER_AUTHORIZATION_TEMPLATE;
    return this;
  }

  public final EAC1OutputTypeBuilder addCertificationAuthorityReference(ByteArray element) {
    this.certificationAuthorityReferences.add(Objects.requireNonNull(element, "certificationAuthorityReferences element"));
    return this;
  }

  public final EAC1OutputTypeBuilder addCertificationAuthorityReferences(ByteArray... elements) {
    for (ByteArray element : elements) {
      this.certificationAuthorityReferences.add(Objects.requireNonNull(element, "certificationAuthorityReferences element"));
    }
    return this;
  }

  public final EAC1OutputTypeBuilder addAllCertificationAuthorityReferences(Iterable<? extends ByteArray> elements) {
    for (ByteArray element : elements) {
      this.certificationAuthorityReferences.add(Objects.requireNonNull(element, "certificationAuthorityReferences element"));
    }
    return this;
  }

  public final EAC1OutputTypeBuilder efCardAccess(EFCardAccess efCardAccess) {
    checkNotIsSet(efCardAccessIsSet(), "efCardAccess");
    this.efCardAccess = Objects.requireNonNull(efCardAccess, "efCardAccess");
    initBits &= ~INIT_BIT_EF_CARD_ACCESS;
    return this;
  }

  public final EAC1OutputTypeBuilder iDPICC(CompressedEphemeralPublicKey iDPICC) {
    checkNotIsSet(iDPICCIsSet(), "iDPICC");
    this.iDPICC = Objects.requireNonNull(iDPICC, "iDPICC");
    initBits &= ~INIT_BIT_I_D_P_I_C_C;
    return this;
  }

  public final EAC1OutputTypeBuilder challenge(ByteArray challenge) {
    checkNotIsSet(challengeIsSet(), "challenge");
    this.challenge = Objects.requireNonNull(challenge, "challenge");
    initBits &= ~INIT_BIT_CHALLENGE;
    return this;
  }

  public EAC1OutputType build() throws IOException {
    checkRequiredAttributes();
    return EAC1OutputType.eAC1OutputType(result, certificateHolderAuthorizationTemplate, createUnmodifiableList(true, certificationAuthorityReferences), efCardAccess, iDPICC, challenge);
  }

  private boolean resultIsSet() {
    return (initBits & INIT_BIT_RESULT) == 0;
  }

  private boolean certificateHolderAuthorizationTemplateIsSet() {
    return (initBits & INIT_BIT_CERTIFICATE_HOLDER_AUTHORIZATION_TEMPLATE) == 0;
  }

  private boolean efCardAccessIsSet() {
    return (initBits & INIT_BIT_EF_CARD_ACCESS) == 0;
  }

  private boolean iDPICCIsSet() {
    return (initBits & INIT_BIT_I_D_P_I_C_C) == 0;
  }

  private boolean challengeIsSet() {
    return (initBits & INIT_BIT_CHALLENGE) == 0;
  }

  private static void checkNotIsSet(boolean isSet, String name) {
    if (isSet) throw new IllegalStateException("Builder of eAC1OutputType is strict, attribute is already set: ".concat(name));
  }

  private void checkRequiredAttributes() {
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
  }

  private String formatRequiredAttributesMessage() {
    List<String> attributes = new ArrayList<>();
    if (!resultIsSet()) attributes.add("result");
    if (!certificateHolderAuthorizationTemplateIsSet()) attributes.add("certificateHolderAuthorizationTemplate");
    if (!efCardAccessIsSet()) attributes.add("efCardAccess");
    if (!iDPICCIsSet()) attributes.add("iDPICC");
    if (!challengeIsSet()) attributes.add("challenge");
    return CommonUtils.concatWithList("Cannot build eAC1OutputType, some of required attributes are not set ",attributes);
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return CollectionUtils.copyUnmodifiable(list);
      }
      else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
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
}
