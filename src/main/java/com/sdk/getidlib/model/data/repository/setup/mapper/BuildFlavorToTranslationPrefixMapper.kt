package com.sdk.getidlib.model.data.repository.setup.mapper

/** The prefix of the translation keys that this build's screens read: this build has one flavour, the SDK's own. */
class BuildFlavorToTranslationPrefixMapper {
    fun map(): String = "sdk"
}
