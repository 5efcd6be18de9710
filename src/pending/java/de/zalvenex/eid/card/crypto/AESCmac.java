/*
 * Sets up an AES-based CMAC with a 64-bit (8-byte) tag. It is initialised at construction with the
 * given parameters and held in fields inherited from Mac.
 */
package de.zalvenex.eid.card.crypto;

import de.zalvenex.org.bouncycastle.crypto.CipherParameters;
import de.zalvenex.org.bouncycastle.crypto.MultiBlockCipher;
import de.zalvenex.org.bouncycastle.crypto.engines.AESEngine;
import de.zalvenex.org.bouncycastle.crypto.macs.CMac;

public class AESCmac extends Mac{

    public AESCmac(CipherParameters cipherParams) {
        MultiBlockCipher aesEngine = AESEngine.newInstance();
        this.cipher = aesEngine;

        mac = new CMac(aesEngine, 64);
        mac.init(cipherParams);
    }
}
