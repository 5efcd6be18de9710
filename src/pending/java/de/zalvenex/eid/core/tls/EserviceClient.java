/*
 * TLS client for an eService connection. It offers only TLS 1.2 with the cipher suites in CIPHERS,
 * accepts ECDSA or RSA signatures with SHA-512, SHA-384 or SHA-256, and sends the host name as
 * SNI. An EidTlsAuthentication validates the server certificate during the handshake, and the
 * certificate is available through getPeerCertificate afterwards.
 */
package de.zalvenex.eid.core.tls;

import de.zalvenex.org.bouncycastle.tls.DefaultTlsClient;
import de.zalvenex.org.bouncycastle.tls.DefaultTlsDHGroupVerifier;
import de.zalvenex.org.bouncycastle.tls.DefaultTlsKeyExchangeFactory;
import de.zalvenex.org.bouncycastle.tls.HashAlgorithm;
import de.zalvenex.org.bouncycastle.tls.ProtocolVersion;
import de.zalvenex.org.bouncycastle.tls.ServerName;
import de.zalvenex.org.bouncycastle.tls.SignatureAlgorithm;
import de.zalvenex.org.bouncycastle.tls.TlsAuthentication;
import de.zalvenex.org.bouncycastle.tls.TlsDHGroupVerifier;
import de.zalvenex.org.bouncycastle.tls.TlsKeyExchangeFactory;
import de.zalvenex.org.bouncycastle.tls.crypto.TlsCertificate;
import de.zalvenex.org.bouncycastle.tls.crypto.impl.bc.BcTlsCrypto;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Vector;

final class EserviceClient extends DefaultTlsClient implements ZalvenexTlsClient {

  private static final int[] CIPHERS = {
    0xc024,
    0xc02c,
    0xc023,
    0xc02b,
    0xc028,
    0xc030,
    0xc027,
    0xc02f
  };

  private static final ProtocolVersion MINIMUM_VERSION = ProtocolVersion.TLSv12;
  private static final Short[] SIGNATURE_ALGORITHMS = { SignatureAlgorithm.ecdsa, SignatureAlgorithm.rsa };
  private static final Short[] HASH_ALGORITHMS = {
    HashAlgorithm.sha512,
    HashAlgorithm.sha384,
    HashAlgorithm.sha256
  };

  private final EidTlsAuthentication tlsAuthentication;
  private final String hostname;

  public EserviceClient(BcTlsCrypto crypto, String hostName) {
    super(crypto);
    this.hostname = hostName;
    this.tlsAuthentication = new EidTlsAuthentication(crypto, hostName);
  }

  @Override
  public TlsAuthentication getAuthentication() {
    return tlsAuthentication;
  }

  @Override
  public int[] getCipherSuites() {
    // A copy is returned so that the handshake code cannot change the shared static array.
    return CIPHERS.clone();
  }

  @Override
  public Hashtable getClientExtensions() throws IOException {
    Hashtable clientExtensions = super.getClientExtensions();
    // Rewrites the supported-groups entry in the extension map and stores the returned groups in
    // the inherited supportedGroups field.
    supportedGroups = TlsUtils.replaceGroupExtension(clientExtensions);
    return clientExtensions;
  }

  @Override
  public TlsDHGroupVerifier getDHGroupVerifier() {
    // DH groups are checked against a one-element vector holding TlsUtils.TLS_CURVES, and primes
    // shorter than 3072 bits are refused.
    return new DefaultTlsDHGroupVerifier(new Vector<>(Collections.singleton(TlsUtils.TLS_CURVES)), 3072);
  }

  @Override
  public TlsKeyExchangeFactory getKeyExchangeFactory() throws IOException {
    return new DefaultTlsKeyExchangeFactory();
  }

  @Override
  public TlsCertificate getPeerCertificate() {
    // Throws IllegalStateException if called before the server certificate has passed validation.
    return tlsAuthentication.getCertificate();
  }

  @Override
  public ProtocolVersion[] getProtocolVersions() {
    // only() yields TLS 1.2 alone, so no later version is offered despite the constant's name.
    return MINIMUM_VERSION.only();
  }

  @Override
  public Vector getSNIServerNames() {
    Vector v = new Vector();
    // Name type 0 is host_name in the TLS server name extension.
    v.add(new ServerName((short) 0, hostname.getBytes(StandardCharsets.UTF_8)));
    return v;
  }

  @Override
  public Vector getSupportedSignatureAlgorithms() {
    return TlsUtils.createSignatureAlgorithms(context.getCrypto(), Arrays.asList(SIGNATURE_ALGORITHMS), Arrays.asList(HASH_ALGORITHMS));
  }
}
