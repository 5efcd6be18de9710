/*
 * Holds liveness session data: the server list, signatures and ids for full face and video checks,
 * and a token. clean returns each field to its initial value, with the token reset to an empty
 * string.
 */
package com.sdk.getidlib.model.data.cache.runtime

import com.sdk.getidlib.helpers.getEmpty

class LivenessState {

    fun clean() {
        servers = arrayListOf()
        fullFaceSignature = null
        videoLivenessSignature = null
        fullFaceId = null
        videoLivenessId = null
        jwt = String.getEmpty()
    }


    var servers: List<String> = arrayListOf()
    var fullFaceSignature: String? = null
    var videoLivenessSignature: String? = null
    var fullFaceId: String? = null
    var videoLivenessId: String? = null
    var jwt: String = String.getEmpty()
}
