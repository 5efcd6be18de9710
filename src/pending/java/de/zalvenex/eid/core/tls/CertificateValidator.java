/*
 * Checks a server certificate against one host name. It first converts the certificate to a JCA
 * X509Certificate through the Bouncy Castle provider. It then checks the host name match, the
 * current validity period and the public key strength, in that order. Each failure, including a
 * failed conversion, is raised as an IOException, so the first failing check ends validation.
 */
package de.zalvenex.eid.core.tls;

import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier;
import de.zalvenex.org.bouncycastle.asn1.x509.Certificate;
import de.zalvenex.org.bouncycastle.cert.X509CertificateHolder;
import de.zalvenex.org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import de.zalvenex.org.bouncycastle.crypto.params.RSAKeyParameters;
import de.zalvenex.org.bouncycastle.est.jcajce.JsseDefaultHostnameAuthorizer;
import de.zalvenex.org.bouncycastle.jce.provider.BouncyCastleProvider;
import de.zalvenex.org.bouncycastle.tls.ClientCertificateType;
import de.zalvenex.org.bouncycastle.tls.SignatureAlgorithm;

import java.io.IOException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Collections;

class CertificateValidator {

  private final String hostName;
  private final JsseDefaultHostnameAuthorizer jsseDefaultHostnameAuthorizer;

  public CertificateValidator(String hostname) {
    this.hostName = hostname;
    this.jsseDefaultHostnameAuthorizer = new JsseDefaultHostnameAuthorizer(Collections.<String>emptySet());
  }

  private void validateHostname(X509Certificate certificate) throws IOException {
    if (!jsseDefaultHostnameAuthorizer.verify(hostName, certificate)) {
      throw new IOException("Hostname validation failed");
    }
  }

  public void validate(ZalvenexTlsCertificate certificate) throws IOException {
    X509Certificate x509Certificate;
    try {
      x509Certificate = new JcaX509CertificateConverter()
          .setProvider(new BouncyCastleProvider())
          .getCertificate(new X509CertificateHolder(certificate.getCertificate()));
    } catch (CertificateException e) {
      throw new IOException("Failed to convert to x509certificate", e);
    }
    validateHostname(x509Certificate);
    validateValidityPeriod(x509Certificate);
    validateKey(certificate);

  }

  public void validateKey(ZalvenexTlsCertificate zalvenexTlsCertificate) throws IOException {
    // The legacy signature algorithm is mapped to a client certificate type, and that type picks
    // the key check. Any type other than RSA or ECDSA signing falls to default, leaves keyValid
    // false and is rejected.
    short signatureAlgorithm = SignatureAlgorithm.getClientCertificateType(zalvenexTlsCertificate.getLegacySignatureAlgorithm());
    boolean keyValid = false;
    switch (signatureAlgorithm) {
      case ClientCertificateType.rsa_sign:
        RSAKeyParameters rsaKeyParameters = zalvenexTlsCertificate.getPubKeyRSA();
        // A 2048-bit modulus fails here, while a 3072-bit or 4096-bit one passes.
        if (rsaKeyParameters.getModulus().bitLength() >= 3072) {
          keyValid = true;
        }
        break;
      case ClientCertificateType.ecdsa_sign:
        Certificate certificate = zalvenexTlsCertificate.getCertificate();
        // The key's algorithm parameters are read as a curve object identifier, which must be in
        // TlsUtils.VALID_CERT_CURVES.
        keyValid = TlsUtils.VALID_CERT_CURVES
            .contains(ASN1ObjectIdentifier.getInstance(certificate.getSubjectPublicKeyInfo().getAlgorithm().getParameters()));
        break;
      default:
        break;
    }
    if (!keyValid) {
      throw new IOException("Unsupported Public Key");
    }
  }

  public void validateValidityPeriod(X509Certificate x509Certificate) throws IOException {
    try {
      // checkValidity compares the certificate's dates against the current system time.
      x509Certificate.checkValidity();
    } catch (CertificateExpiredException | CertificateNotYetValidException e) {
      throw new IOException("Certificate is not valid", e);
    }
  }

}
