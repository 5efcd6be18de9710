/*
 * Pairs an uploaded image with a signature pattern in one Gson object; both fields default to
 * null.
 */
package com.sdk.getidlib.model.entity.ea

import com.sdk.getidlib.model.entity.files.UploadedImage
import com.sdk.getidlib.model.entity.signature.SignaturePattern
import com.google.gson.annotations.SerializedName

data class Signature(

    @SerializedName("image")
    var image: UploadedImage? = null,

    @SerializedName("pattern")
    var pattern: SignaturePattern? = null
)
