/*
 * Reads one data group from the card and parses it into the caller's type. read() converts the
 * identifier's number to a byte, then passes it with this object as handler to FileReader.
 * FileReader hands the file bytes back to handle(), which parses them with the identifier's
 * creator.
 */
package de.zalvenex.emrtd.reader

import de.zalvenex.eid.card.FileReader
import de.zalvenex.eid.card.api.Card
import de.zalvenex.eid.card.api.CardLostException
import de.zalvenex.eid.card.api.CardProcessingException
import de.zalvenex.emrtd.asn1.DataGroup
import de.zalvenex.emrtd.asn1.DataGroupIdentifier
import de.zalvenex.org.bouncycastle.asn1.ASN1InputStream

import java.io.IOException

open class DataGroupReader<D : DataGroup>(
    card: Card,
    private val dataGroupIdentifier: DataGroupIdentifier
) : FileReader.DataHandler<D> {

    private val fileReader = FileReader(card)

    @Throws(CardLostException::class, CardProcessingException::class)
    fun read(): D {
        return fileReader.read(dataGroupIdentifier.dgNumber.toByte(), this)
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(CardProcessingException::class)
    override fun handle(data: ByteArray): D {
        try {
            // The cast to D is unchecked. If the creator returns another DataGroup subtype, the
            // failure shows up only where the caller uses the result as D.
            return dataGroupIdentifier.creator.invoke(ASN1InputStream(data)) as D
        } catch (e: IOException) {
            throw CardProcessingException("Failed to parse DG1", e)
        }
    }

    companion object {
        /**
         * Returns a reader typed to the base DataGroup, for callers that only hold an identifier.
         */
        fun getDataGroupReader(dgIdentifier: DataGroupIdentifier, card: Card): DataGroupReader<DataGroup> {
            return DataGroupReader(card, dgIdentifier)
        }
    }
}
