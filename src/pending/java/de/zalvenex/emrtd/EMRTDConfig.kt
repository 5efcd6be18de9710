/*
 * Bundles the settings for an eMRTD read. In a default instance every option is SKIP, the master
 * list and revocation list are null and bacMode is false.
 */
package de.zalvenex.emrtd

import de.zalvenex.org.bouncycastle.asn1.icao.CscaMasterList
import java.security.cert.X509CRL

data class EMRTDConfig(
	val chipAuthenticationOption: EMRTDConfigOption = EMRTDConfigOption.SKIP,
	val passiveAuthenticationOption: EMRTDConfigOption = EMRTDConfigOption.SKIP,
	val readMrz: EMRTDConfigOption = EMRTDConfigOption.SKIP,
	val readFace: EMRTDConfigOption = EMRTDConfigOption.SKIP,
	val readMoreDataOnChip: EMRTDConfigOption = EMRTDConfigOption.SKIP,
	val masterList: CscaMasterList? = null,
	val certificateRevocationList: X509CRL? = null,
	val bacMode: Boolean = false,
)
