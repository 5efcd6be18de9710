package de.zalvenex.eid.card.ta.apdus;

import com.sdk.getidlib.internal.CommonUtils;

import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.asn1.CVCertificate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
    from = "PSOVerifyCertificateFactory.psoVerifyCertificate",
    generator = "Immutables")
public final class PsoVerifyCertificateBuilder {
  private static final long INIT_BIT_CV_CERTIFICATE = 0x1L;
  private long initBits = 0x1L;

  private CVCertificate cvCertificate;

  public final PsoVerifyCertificateBuilder cvCertificate(CVCertificate cvCertificate) {
    checkNotIsSet(cvCertificateIsSet(), "cvCertificate");
    this.cvCertificate = Objects.requireNonNull(cvCertificate, "cvCertificate");
    initBits &= ~INIT_BIT_CV_CERTIFICATE;
    return this;
  }

  public CommandAPDU<Void> build() throws IOException {
    checkRequiredAttributes();
    return PSOVerifyCertificateFactory.psoVerifyCertificate(cvCertificate);
  }

  private boolean cvCertificateIsSet() {
    return (initBits & INIT_BIT_CV_CERTIFICATE) == 0;
  }

  private static void checkNotIsSet(boolean isSet, String name) {
    if (isSet) throw new IllegalStateException("Builder of psoVerifyCertificate is strict, attribute is already set: " + name);
  }

  private void checkRequiredAttributes() {
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
  }

  private String formatRequiredAttributesMessage() {
    List<String> attributes = new ArrayList<>();
    if (!cvCertificateIsSet()) attributes.add("cvCertificate");
    return CommonUtils.concatWithList("Cannot build psoVerifyCertificate, some of required attributes are not set ", attributes);
  }
}
