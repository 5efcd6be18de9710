/*
 * Abstract immutable value holding a not-yet-checked TC token, its certificate list and the
 * e-service connection; the generated builder requires token and connection, while the list may
 * stay empty.
 */
package de.zalvenex.eid.core.authentication;

import de.zalvenex.eid.core.authentication.tctoken.UnvalidatedTCToken;
import de.zalvenex.eid.core.tls.EserviceConnection;
import de.zalvenex.org.bouncycastle.tls.crypto.TlsCertificate;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(strictBuilder = true)
public abstract class UnvalidatedTCTokenContext {

    public abstract UnvalidatedTCToken getUnvalidatedTCToken();

    public abstract List<TlsCertificate> getCertificates();

    public abstract EserviceConnection getEserviceConnection();
}
