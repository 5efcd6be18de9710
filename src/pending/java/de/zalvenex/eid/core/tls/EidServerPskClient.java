/*
 * TLS client for the eID server. It offers only TLS 1.2 with the pre-shared-key cipher suites
 * listed here, sends the host name as SNI and still checks the server certificate. Authentication
 * goes to an EidTlsAuthentication, which validates the certificate during the handshake and later
 * hands it out through getPeerCertificate. The group and signature-algorithm lists come from the
 * TlsUtils helpers that EserviceClient also uses.
 */
package de.zalvenex.eid.core.tls;

import de.zalvenex.org.bouncycastle.tls.DefaultTlsDHGroupVerifier;
import de.zalvenex.org.bouncycastle.tls.DefaultTlsKeyExchangeFactory;
import de.zalvenex.org.bouncycastle.tls.HashAlgorithm;
import de.zalvenex.org.bouncycastle.tls.PSKTlsClient;
import de.zalvenex.org.bouncycastle.tls.ProtocolVersion;
import de.zalvenex.org.bouncycastle.tls.ServerName;
import de.zalvenex.org.bouncycastle.tls.SignatureAlgorithm;
import de.zalvenex.org.bouncycastle.tls.TlsAuthentication;
import de.zalvenex.org.bouncycastle.tls.TlsDHGroupVerifier;
import de.zalvenex.org.bouncycastle.tls.TlsKeyExchangeFactory;
import de.zalvenex.org.bouncycastle.tls.TlsPSKIdentity;
import de.zalvenex.org.bouncycastle.tls.crypto.TlsCertificate;
import de.zalvenex.org.bouncycastle.tls.crypto.impl.bc.BcTlsCrypto;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Vector;

final class EidServerPskClient extends PSKTlsClient implements ZalvenexTlsClient {

  private static final ProtocolVersion MINIMUM_VERSION = ProtocolVersion.TLSv12;

  private final EidTlsAuthentication tlsAuthentication;

  private final String hostname;

  private static final Short[] HASH_ALGORITHMS = {
    HashAlgorithm.sha512,
    HashAlgorithm.sha384,
    HashAlgorithm.sha256
  };
  private static final Short[] SIGNATURE_ALGORITHMS = { SignatureAlgorithm.rsa };

  /**
   * Only PSK cipher suites are allowed!
   */
  private static final int[] CIPHERSUITES = {
    0xb7,
    0xad,
    0xb6,
    0xac,
    0x95
  };

  public EidServerPskClient(BcTlsCrypto crypto, TlsPSKIdentity pskIdentity, String hostname) {
    super(crypto, pskIdentity);
    this.hostname = hostname;
    this.tlsAuthentication = new EidTlsAuthentication(crypto, hostname);
  }

  @Override
  public TlsAuthentication getAuthentication() {
    return tlsAuthentication;
  }

  @Override
  public int[] getCipherSuites() {
    // A copy is returned so that the handshake code cannot change the shared static array.
    return CIPHERSUITES.clone();
  }

  @Override
  public Hashtable getClientExtensions() throws IOException {
    Hashtable extensions = super.getClientExtensions();
    // Rewrites the supported-groups entry in the extension map and keeps the returned groups in
    // the inherited supportedGroups field.
    this.supportedGroups = TlsUtils.replaceGroupExtension(extensions);
    return extensions;
  }

  @Override
  public TlsDHGroupVerifier getDHGroupVerifier() {
    // DH groups are checked against a one-element vector holding TlsUtils.TLS_CURVES, and primes
    // shorter than 3072 bits are refused.
    return new DefaultTlsDHGroupVerifier(new Vector<>(Collections.singleton(TlsUtils.TLS_CURVES)), 3072);
  }

  @Override
  public TlsKeyExchangeFactory getKeyExchangeFactory() {
    return new DefaultTlsKeyExchangeFactory();
  }

  @Override
  public TlsCertificate getPeerCertificate() {
    // Throws IllegalStateException until a server certificate has passed validation.
    return tlsAuthentication.getCertificate();
  }

  @Override
  public Vector getSNIServerNames() {
    Vector v = new Vector();
    // Name type 0 is host_name in the TLS server name extension.
    v.add(new ServerName((short) 0, hostname.getBytes(StandardCharsets.UTF_8)));
    return v;
  }

  @Override
  public ProtocolVersion[] getSupportedVersions() {
    // only() yields TLS 1.2 alone, so no later version is offered.
    return MINIMUM_VERSION.only();
  }

  @Override
  public Vector getSupportedSignatureAlgorithms() {
    return TlsUtils.createSignatureAlgorithms(context.getCrypto(), Arrays.asList(SIGNATURE_ALGORITHMS), Arrays.asList(HASH_ALGORITHMS));
  }

}
