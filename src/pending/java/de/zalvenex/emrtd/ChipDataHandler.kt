/*
 * Reads eMRTD files from the chip through a lateinit SMAdapter, which the caller must set before
 * any read. readDG14 fetches only DG14. readDataOnChip reads EF.COM and EF.SOD and checks that
 * every listed group has a hash, then reads each listed group not yet in chipData according to its
 * category and the read options. Both reads first select the eMRTD application unless BAC was
 * used. Card errors in the main read are rethrown as ChipAccessProcessException, and an
 * unprocessable EF.COM or EF.SOD or a failed select throws NoEMRTDCardException.
 */
package de.zalvenex.emrtd

import de.zalvenex.eid.card.api.Card
import de.zalvenex.eid.card.api.CardProcessingException
import de.zalvenex.eid.card.api.NoEMRTDCardException
import de.zalvenex.eid.card.bac.apdus.SelectEMRTDApplicationBuilder
import de.zalvenex.eid.card.sm.SMAdapter
import de.zalvenex.emrtd.asn1.DataGroup
import de.zalvenex.emrtd.asn1.DataGroupIdentifier
import de.zalvenex.emrtd.exception.ChipAccessProcessException
import de.zalvenex.emrtd.reader.DataGroupReader
import de.zalvenex.emrtd.reader.EFComReader
import de.zalvenex.emrtd.reader.EFSodReader
import java.io.IOException
import v60.d_2

class ChipDataHandler(
    private val bacUsed: Boolean = false,
    private val readMrz: EMRTDConfigOption,
    private val readFace: EMRTDConfigOption,
    private val readMoreDataOnChip: EMRTDConfigOption
) {

    lateinit var smAdapter: SMAdapter

    val chipData = ChipData()

    fun readDataOnChip() {
        selectEMRTDApplication(smAdapter)
        try {
            LOGGER.info("Read EF.COM and EF.SOD from eMRTD application")
            // EF.COM is read once per handler and then reused, while EF.SOD is read again on every
            // call.
            if (chipData.efCom == null) {
                chipData.efCom = try {
                    EFComReader(smAdapter).read()
                } catch (e: CardProcessingException) {
                    throw NoEMRTDCardException("EF.COM not processable")
                }
            }

            val efSod = try {
                EFSodReader(smAdapter).read()
            } catch (e: CardProcessingException) {
                throw NoEMRTDCardException("EF.SOD not processable")
            }

            // efCom is a mutable property, so this gives a non-null local copy after the
            // assignment above.
            val efCom = chipData.efCom ?: throw IOException("EF.COM should be there")

            // Each group listed in EF.COM must have a hash in EF.SOD. The first one missing
            // throws, and the outer catch wraps the error as ChipAccessProcessException.
            for (identifier in efCom.dataGroupList) {
                efSod.getHashForDataGroup(identifier.dgNumber) ?: throw CardProcessingException("Inconsistency in DataGroups listed in EF.COM and EF.SOD")
            }
            DataGroupHelper.containsAllMandatoryDataGroups(efCom.dataGroupList)

            // Groups already held, such as DG14 from readDG14, are left out. The checks run in the
            // order prohibited, mandatory, conditional or optional, so a group found in two sets
            // takes the first match.
            val dataGroups = efCom.dataGroupList.filter { comIdentifier ->
                chipData.dataGroups.none { it.identifier == comIdentifier }
            }.map { identifier ->
                when {
                    DataGroupHelper.prohibitedDataGroups.contains(identifier) -> {
                        LOGGER.info("DataGroup ${identifier.name} is prohibited to be read, skip reading")
                        return@map null
                    }
                    DataGroupHelper.mandatoryDataGroups.contains(identifier) -> {
                        readMandatoryDataGroup(smAdapter, identifier)
                    }
                    DataGroupHelper.conditionalAndOptionalDataGroups.contains(identifier) -> {
                        // Any option other than SKIP enables these reads. A failed read is logged
                        // and dropped instead of aborting.
                        if (readMoreDataOnChip != EMRTDConfigOption.SKIP) {
                            try {
                                DataGroupReader.getDataGroupReader(identifier, smAdapter).read()
                            } catch (e: CardProcessingException) {
                                LOGGER.g("Could not read optional or conditional DataGroup ${identifier.name}", e)
                                null
                            }
                        } else {
                            return@map null
                        }
                    }
                    else -> {
                        LOGGER.info("Not yet supported DataGroup ${identifier.name}, skip reading")
                        return@map null
                    }
                }
            }.filterNotNull()

            chipData.efSod = efSod
            // Concatenation makes a new list with the earlier entries first and the newly read
            // groups after them.
            chipData.dataGroups = (chipData.dataGroups + dataGroups).toMutableList()
        } catch (cardProcessingException: CardProcessingException) {
            throw ChipAccessProcessException("Error occurred while reading data from eMRTD application", cardProcessingException)
        }
    }

    /**
     * DG1 follows readMrz and every other mandatory group follows readFace. SKIP reads nothing,
     * and a read error is rethrown only under MANDATORY; otherwise the group becomes null and is
     * dropped.
     */
    private fun readMandatoryDataGroup(card: Card, dgIdentifier: DataGroupIdentifier): DataGroup? {
        val readDg = if (dgIdentifier == DataGroupIdentifier.DG1) readMrz else readFace

        return if (readDg != EMRTDConfigOption.SKIP) {
            try {
                DataGroupReader.getDataGroupReader(dgIdentifier, card).read()
            } catch (e: CardProcessingException) {
                if (readDg == EMRTDConfigOption.MANDATORY) {
                    throw e
                } else {
                    null
                }
            }
        } else null
    }

    /**
     * A DG14 read here lands in chipData, so readDataOnChip will not read it again. A failed read
     * is only logged and leaves chipData unchanged.
     */
    fun readDG14() {
        selectEMRTDApplication(smAdapter)
        try {
            val dataGroup = DataGroupReader.getDataGroupReader(DataGroupIdentifier.DG14, smAdapter).read()
            chipData.dataGroups.add(dataGroup)
        } catch (e: CardProcessingException) { // DG14 is not mandatory
            LOGGER.g("Could not read conditional DataGroup DG14", e)
        }
    }

    private fun selectEMRTDApplication(smAdapter: SMAdapter) {
        // When BAC was used no SELECT command is sent and reads run on the current selection.
        if (!bacUsed) {
            LOGGER.info("Select eMRTD application")
            try {
                smAdapter.transceive(SelectEMRTDApplicationBuilder().build())
            } catch (e: CardProcessingException) {
                throw NoEMRTDCardException("eMRTD application could not be selected", e)
            }
        }
    }


    companion object {

        private val LOGGER = d_2.b(ChipDataHandler::class.java)
    }
}
