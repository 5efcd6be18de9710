/*
 * TLS client that can also return the server certificate validated during its handshake.
 */
package de.zalvenex.eid.core.tls;

import de.zalvenex.org.bouncycastle.tls.TlsClient;
import de.zalvenex.org.bouncycastle.tls.crypto.TlsCertificate;

public interface ZalvenexTlsClient extends TlsClient {

  TlsCertificate getPeerCertificate();
}
