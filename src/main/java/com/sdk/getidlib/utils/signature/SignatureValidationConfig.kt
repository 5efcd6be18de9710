package com.sdk.getidlib.utils.signature

/** The checks a drawn signature must pass: the signature step's criteria, and how many of them must match. */
data class SignatureValidationConfig(
    val criteria: List<SignatureCriterion>,
    val requiredMatches: Int
)
