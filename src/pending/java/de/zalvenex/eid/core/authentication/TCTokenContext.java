/*
 * Immutable result of token validation: token and e-service connection are optional, so an invalid
 * token or non-attached mode shows up as empty values, while certificates are always carried.
 */
package de.zalvenex.eid.core.authentication;

import de.zalvenex.eid.core.authentication.tctoken.TCToken;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.eid.core.tls.EserviceConnection;
import de.zalvenex.org.bouncycastle.tls.crypto.TlsCertificate;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(strictBuilder = true)
public interface TCTokenContext {

    Optional<TCToken> getTCToken();

    Optional<EserviceConnection> getEserviceConnection();

    List<TlsCertificate> getCertificates();
}
