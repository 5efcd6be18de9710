package de.zalvenex.eid.card.pace.apdus;

import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.asn1.pace.EncryptedNonce;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from="GeneralAuthenticateEncryptedNonceFactory.generalAuthenticateEncryptedNonce" +
    "", generator="Immutables")
public final class GeneralAuthenticateEncryptedNonceBuilder {
  public CommandAPDU<EncryptedNonce> build() throws IOException {
    return GeneralAuthenticateEncryptedNonceFactory.generalAuthenticateEncryptedNonce();
  }
}
