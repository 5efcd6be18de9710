package com.sdk.getidlib.model.data.cache.runtime

import java.io.File

/** The drawn signature of the signature step and the id the server gave its upload. */
class SignatureState {
    var signatureImage: File? = null
    var fieldId: String? = null

    fun clean() {
        signatureImage = null
        fieldId = null
    }
}
