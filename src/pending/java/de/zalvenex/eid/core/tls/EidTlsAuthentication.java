/*
 * Validates the server certificate during a TLS handshake and keeps it for later lookup. The
 * handshake calls notifyServerCertificate, which converts the chain and validates its first entry
 * with a CertificateValidator bound to the host name. The certificate is stored only if that
 * validation passes.
 */
package de.zalvenex.eid.core.tls;

import de.zalvenex.org.bouncycastle.tls.CertificateRequest;
import de.zalvenex.org.bouncycastle.tls.TlsAuthentication;
import de.zalvenex.org.bouncycastle.tls.TlsCredentials;
import de.zalvenex.org.bouncycastle.tls.TlsServerCertificate;
import de.zalvenex.org.bouncycastle.tls.crypto.TlsCertificate;
import de.zalvenex.org.bouncycastle.tls.crypto.impl.bc.BcTlsCrypto;

import java.io.IOException;

/**
 * = Eid Tls Authentication
 * 
 * Used to validate the ENW certificate given by the Server supporting the eID-Card.
 */
class EidTlsAuthentication implements TlsAuthentication {

  private final CertificateValidator certificateValidator;

  private final BcTlsCrypto tlsCrypto;
  /**
   * Stays null until a certificate has passed validation, which lets getCertificate detect use
   * before the handshake.
   */
  private TlsCertificate certificate;

  public EidTlsAuthentication(BcTlsCrypto crypto, String hostName) {
    this.tlsCrypto = crypto;
    this.certificateValidator = new CertificateValidator(hostName);
  }

  private static ZalvenexTlsCertificate convertCert(BcTlsCrypto tlsCrypto, TlsCertificate tlsCertificate) throws IOException {
    return new ZalvenexTlsCertificate(tlsCrypto, tlsCertificate);
  }

  private static ZalvenexTlsCertificate[] convertCerts(BcTlsCrypto tlsCrypto, TlsCertificate... tlsCertificates)
      throws IOException {
    ZalvenexTlsCertificate[] certs = new ZalvenexTlsCertificate[tlsCertificates.length];
    for (int i = 0; i < tlsCertificates.length; i++) {
      certs[i] = convertCert(tlsCrypto, tlsCertificates[i]);
    }
    return certs;
  }

  public TlsCertificate getCertificate() {
    if (this.certificate == null) {
      throw new IllegalStateException("Cannot retrieve certificates before tls connection is established");
    }
    return certificate;
  }

  @Override
  public TlsCredentials getClientCredentials(CertificateRequest certificateRequest) {
    // Returning null means no client certificate is offered if the server asks for one.
    return null;
  }

  @Override
  public void notifyServerCertificate(TlsServerCertificate tlsServerCertificate) throws IOException {

    TlsCertificate[] certificateList = tlsServerCertificate.getCertificate().getCertificateList();
    // Index 0 is the server's own certificate. An empty list fails here with
    // ArrayIndexOutOfBoundsException before any check runs.
    ZalvenexTlsCertificate serverCert = convertCerts(tlsCrypto, certificateList)[0];

    certificateValidator.validate(serverCert);

    // Assigned only after validate returns, so a rejected certificate never becomes visible
    // through getCertificate.
    certificate = serverCert;
  }

}
