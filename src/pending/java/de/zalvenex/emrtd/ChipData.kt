/*
 * Mutable holder for EF.COM, EF.SOD and the data groups read from the chip so far.
 */
package de.zalvenex.emrtd

import de.zalvenex.emrtd.asn1.DataGroup
import de.zalvenex.emrtd.asn1.EFCom
import de.zalvenex.emrtd.asn1.EFSod

data class ChipData(
    var efCom: EFCom? = null,
    var efSod: EFSod? = null,
    var dataGroups: MutableList<DataGroup> = mutableListOf()
)
