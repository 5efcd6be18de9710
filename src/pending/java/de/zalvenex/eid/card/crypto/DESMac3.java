/*
 * Builds an ISO/IEC 9797-1 algorithm 3 MAC over single-DES with ISO 7816-4 padding. It is keyed
 * from the given parameters with a zero IV of one 8-byte DES block, and the engine and MAC are
 * stored in fields inherited from Mac.
 */
package de.zalvenex.eid.card.crypto;

import de.zalvenex.org.bouncycastle.crypto.CipherParameters;
import de.zalvenex.org.bouncycastle.crypto.engines.DESEngine;
import de.zalvenex.org.bouncycastle.crypto.macs.ISO9797Alg3Mac;
import de.zalvenex.org.bouncycastle.crypto.paddings.ISO7816d4Padding;
import de.zalvenex.org.bouncycastle.crypto.params.ParametersWithIV;

public class DESMac3 extends Mac {
    public DESMac3(CipherParameters aesCbcCipherParams) {
        DESEngine desEngine = new DESEngine();
        this.cipher = desEngine;

        mac = new ISO9797Alg3Mac(desEngine, new ISO7816d4Padding());

        ParametersWithIV ivKeyParam = new ParametersWithIV(aesCbcCipherParams, new byte[cipher.getBlockSize()]);

        mac.init(ivKeyParam);
    }
}
