/*
 * Rebuilds any TlsCertificate as a Bouncy Castle certificate from its encoded bytes. It makes the
 * parsed ASN.1 certificate public through getCertificate, which CertificateValidator needs for
 * conversion and curve checks.
 */
package de.zalvenex.eid.core.tls;

import de.zalvenex.org.bouncycastle.asn1.x509.Certificate;
import de.zalvenex.org.bouncycastle.tls.crypto.TlsCertificate;
import de.zalvenex.org.bouncycastle.tls.crypto.impl.bc.BcTlsCertificate;
import de.zalvenex.org.bouncycastle.tls.crypto.impl.bc.BcTlsCrypto;

import java.io.IOException;

public class ZalvenexTlsCertificate extends BcTlsCertificate {

  public ZalvenexTlsCertificate(BcTlsCrypto crypto, TlsCertificate certificate) throws IOException {
    super(crypto, certificate.getEncoded());
  }

  @Override
  public Certificate getCertificate() {
    return certificate;
  }
}
