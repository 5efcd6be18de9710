/*
 * Reads EF.COM from the card and parses it. read() passes the EF.COM file identifier and this
 * handler to FileReader, which calls handle() with the raw bytes. A parse IOException is rethrown
 * as CardProcessingException.
 */
package de.zalvenex.emrtd.reader

import de.zalvenex.eid.card.FileReader
import de.zalvenex.eid.card.api.Card
import de.zalvenex.eid.card.api.CardLostException
import de.zalvenex.eid.card.api.CardProcessingException
import de.zalvenex.emrtd.asn1.EFCom

import java.io.IOException

class EFComReader(private val card: Card) : FileReader.DataHandler<EFCom> {
    private val fileReader = FileReader(card)

    @Throws(CardLostException::class, CardProcessingException::class)
    fun read(): EFCom {
        return fileReader.read(EF_COM_SFI, this)
    }

    @Throws(CardProcessingException::class)
    override fun handle(data: ByteArray): EFCom {
        try {
            return EFCom.getInstance(data)
        } catch (e: IOException) {
            throw CardProcessingException("Failed to parse EF.COM", e)
        }
    }

    companion object {
        /**
         * File identifier byte under which read() asks FileReader for EF.COM.
         */
        const val EF_COM_SFI: Byte = 0x1E
    }
}
