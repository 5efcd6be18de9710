package com.sdk.getidlib.model.data.cache.runtime

import com.sdk.getidlib.model.entity.signature.SignaturePattern
import com.sdk.getidlib.utils.signature.SignatureCriterion

/**
 * The signature step: the checks its configuration names for a drawn signature, the drawn strokes with their
 * times (the application's pattern) and the id the server gave the signature's image.
 */
class SignatureState {
    var fieldId: String? = null
    var criteria: List<SignatureCriterion> = emptyList()
    var requiredMatches: Int = 0
    var pattern = SignaturePattern()

    fun clean() {
        fieldId = null
        criteria = emptyList()
        requiredMatches = 0
        pattern = SignaturePattern()
    }
}
