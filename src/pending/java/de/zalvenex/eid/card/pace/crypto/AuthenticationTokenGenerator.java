/*
 * Computes a PACE authentication token. The terminal's EC public key and the protocol OID are
 * wrapped in an ASN.1 public key object, DER-encoded, and MACed with AES-CMAC under the key given
 * at construction. generate builds the structure and passes it to generateAuthTokenData, whose MAC
 * bytes become the token.
 */
package de.zalvenex.eid.card.pace.crypto;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.eid.card.asn1.pace.AuthenticationToken;
import de.zalvenex.eid.card.crypto.AESCmac;
import de.zalvenex.org.bouncycastle.asn1.ASN1EncodableVector;
import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier;
import de.zalvenex.org.bouncycastle.asn1.DEROctetString;
import de.zalvenex.org.bouncycastle.asn1.DERTaggedObject;
import de.zalvenex.org.bouncycastle.asn1.DLSequence;
import de.zalvenex.org.bouncycastle.crypto.CipherParameters;
import de.zalvenex.org.bouncycastle.crypto.params.ECPublicKeyParameters;
import de.zalvenex.org.bouncycastle.util.Encodable;

import java.io.IOException;

public final class AuthenticationTokenGenerator {
    private final CipherParameters keyParameter;

    public AuthenticationTokenGenerator(CipherParameters keyParameter) {
        this.keyParameter = keyParameter;
    }

    private ByteArray generateAuthTokenData(Encodable authenticationData) throws IOException {
        // A new AESCmac is built on each call, so no MAC state carries over from one token to the
        // next.
        AESCmac cmac = new AESCmac(keyParameter);

        byte[] encodedData = authenticationData.getEncoded();
        return cmac.generate(ImmutableByteArray.of(encodedData));
    }

    public AuthenticationToken generate(ASN1ObjectIdentifier protocol, ECPublicKeyParameters terminalPK)
            throws IOException {
        ASN1EncodableVector oids = new ASN1EncodableVector();
        oids.add(protocol);
        // Tag 6 is implicit (false), so it replaces the octet string's own tag. getEncoded(false)
        // gives the uncompressed point, 0x04 followed by X and then Y.
        DERTaggedObject publicKeyObject = new DERTaggedObject(false, 6,
                new DEROctetString(terminalPK.getQ().getEncoded(false)));
        oids.add(publicKeyObject);

        // Public key data object with application tag 0x49
        DLSequence eCPublicKey = new DLSequence(oids);
        // Tag class 64 is the ASN.1 application class (0x40). Because tagging is implicit, the
        // sequence's own tag is replaced by the application tag.
        DERTaggedObject authenticationData = new DERTaggedObject(false, 64, 0x49, eCPublicKey);

        ByteArray tokenData = generateAuthTokenData(authenticationData);
        return new AuthenticationToken(tokenData);
    }

}
