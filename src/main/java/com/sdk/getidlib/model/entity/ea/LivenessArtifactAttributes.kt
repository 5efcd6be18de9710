/*
 * Holds one nullable signature string; as a plain class it gets no generated equals or copy.
 */
package com.sdk.getidlib.model.entity.ea

import com.google.gson.annotations.SerializedName as JsonKey

class LivenessArtifactAttributes(
    @JsonKey("signature")
    var signature: String? = null
)
