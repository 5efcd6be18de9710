/*
 * Reads EF.SOD from the card and parses it. read() passes the EF.SOD file identifier and this
 * handler to FileReader, which calls handle() with the raw bytes. Parse IOExceptions are rethrown
 * as CardProcessingException, so callers see only card exceptions.
 */
package de.zalvenex.emrtd.reader

import de.zalvenex.eid.card.FileReader
import de.zalvenex.eid.card.api.Card
import de.zalvenex.eid.card.api.CardLostException
import de.zalvenex.eid.card.api.CardProcessingException
import de.zalvenex.emrtd.asn1.EFSod
import de.zalvenex.org.bouncycastle.asn1.ASN1InputStream

import java.io.IOException

class EFSodReader(private val card: Card) : FileReader.DataHandler<EFSod> {
    private val fileReader = FileReader(card)

    @Throws(CardLostException::class, CardProcessingException::class)
    fun read(): EFSod {
        return fileReader.read(EF_SOD_SFI, this)
    }

    @Throws(CardProcessingException::class)
    override fun handle(data: ByteArray): EFSod {
        try {
            // Unlike EF.COM, the bytes go into an ASN1InputStream before EFSod parses them.
            return EFSod.getInstance(ASN1InputStream(data))
        } catch (e: IOException) {
            throw CardProcessingException("Failed to parse EF.SOD", e)
        }
    }

    companion object {
        /**
         * File identifier byte under which read() asks FileReader for EF.SOD.
         */
        const val EF_SOD_SFI: Byte = 0x1D
    }
}
