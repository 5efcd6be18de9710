/*
 * Bundles the parsed EF.SOD, the data groups read from the chip, a CSCA master list and a CRL as
 * inputs for passive authentication.
 */
package de.zalvenex.emrtd.pa

import de.zalvenex.emrtd.asn1.DataGroup
import de.zalvenex.emrtd.asn1.EFSod
import de.zalvenex.org.bouncycastle.asn1.icao.CscaMasterList

import java.security.cert.X509CRL

data class PassiveAuthenticationProcessContext(
    val efSod: EFSod,
    val dataGroups: List<DataGroup>,
    val cscaMasterList: CscaMasterList,
    val certificateRevocationList: X509CRL
)
