package de.zalvenex.emrtd.bac

/**
 * Contains values returned by External Authenticate APDU in Basic Access Control protocol.
 *
 * @property eICC - Eicc value.
 * @property mICC - Micc value.
 */
data class ExternalAuthenticateBACResult(val eICC: ByteArray, val mICC: ByteArray)
