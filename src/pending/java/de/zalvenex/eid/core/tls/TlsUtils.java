/*
 * Holds the elliptic curves allowed for key exchange and for certificates, plus helpers that build
 * the signature-algorithm list and replace the client's supported-groups extension.
 */
package de.zalvenex.eid.core.tls;

import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier;
import de.zalvenex.org.bouncycastle.asn1.sec.SECNamedCurves;
import de.zalvenex.org.bouncycastle.asn1.teletrust.TeleTrusTNamedCurves;
import de.zalvenex.org.bouncycastle.tls.NamedGroup;
import de.zalvenex.org.bouncycastle.tls.SignatureAndHashAlgorithm;
import de.zalvenex.org.bouncycastle.tls.TlsExtensionsUtils;
import de.zalvenex.org.bouncycastle.tls.crypto.TlsCrypto;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Vector;

final class TlsUtils {

    static final int MINIMUM_KEY_LENGTH = 3072;
    /**
     * The order is kept when written into the supported-groups extension, so the extension lists
     * the curves in this order.
     */
    static final int[] TLS_CURVES = {
            NamedGroup.brainpoolP256r1, NamedGroup.secp384r1, NamedGroup.secp256r1
    };
    /**
     * The same three curves as TLS_CURVES, given as ASN.1 object identifiers for matching
     * certificate keys.
     */
    static final Collection<ASN1ObjectIdentifier> VALID_CERT_CURVES = new HashSet<>(Arrays.asList(
            TeleTrusTNamedCurves.getOID("brainpoolP256r1"),
            SECNamedCurves.getOID("secp384r1"),
            SECNamedCurves.getOID("secp256r1")
    ));

    private TlsUtils() {}

    /**
     * Tries every pairing of one hash value with one signature value and keeps only those the
     * crypto supports; two hashes and three signatures, for example, give six candidates, added
     * hash by hash.
     */
    public static Vector<SignatureAndHashAlgorithm> createSignatureAlgorithms(TlsCrypto crypto,
            Iterable<Short> hashAlgorithms, Iterable<Short> signatureAlgorithms) {
        Vector<SignatureAndHashAlgorithm> result = new Vector<>();

        for (short hash : hashAlgorithms) {
            for (short signature : signatureAlgorithms) {
                SignatureAndHashAlgorithm algorithm = new SignatureAndHashAlgorithm(signature, hash);
                if (crypto.hasSignatureAndHashAlgorithm(algorithm)) {
                    result.addElement(algorithm);
                }
            }
        }

        return result;
    }

    /**
     * Acts only when supported_groups is already present: that entry is replaced by one listing
     * TLS_CURVES, and the new list is returned. Otherwise the table is left unchanged and null is
     * returned.
     */
    public static Vector<Integer> replaceGroupExtension(Hashtable clientExtensions) throws IOException {
        if (clientExtensions.containsKey(TlsExtensionsUtils.EXT_supported_groups)) {
            clientExtensions.remove(TlsExtensionsUtils.EXT_supported_groups);

            final Vector<Integer> supportedGroups = new Vector<>();
            for (int i : TLS_CURVES) {
                supportedGroups.addElement(i);
            }
            TlsExtensionsUtils.addSupportedGroupsExtension(clientExtensions, supportedGroups);

            return supportedGroups;
        }

        return null;
    }

}
