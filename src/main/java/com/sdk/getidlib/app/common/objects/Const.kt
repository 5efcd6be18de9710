/*
 * Holds the SDK's shared string constants: custom and standard HTTP header names with their
 * values, a liveness URL path, keys for document and signature images and their previews, liveness
 * type names, and MIME types.
 */
package com.sdk.getidlib.app.common.objects

/**
 * Each const val is copied into the code that uses it when that code compiles, so changing a value
 * needs that code to be rebuilt.
 */
object Const {

    const val ANDROID_PLATFORM = "android"

    /**
     * The custom header names are all lowercase and begin with "x-sdk-" or "x-schema-".
     */
    const val SDK_VERSION_HEADER = "x-sdk-version"
    const val SDK_PLATFORM_HEADER = "x-sdk-platform"
    const val SCHEMA_VERSION_HEADER = "x-schema-version"
    const val BOTLENS_ACTION_HEADER = "x-sdk-botlens-action"
    const val BOTLENS_TOKEN_HEADER = "x-sdk-botlens-token"
    const val SCHEMA_VERSION = "2.0.0"
    const val LIVENESS_URL = "/0.5/liveness/"

    const val DOCUMENT_IMAGE_FRONT = "document_image_front"
    const val DOCUMENT_IMAGE_BACK = "document_image_back"
    const val SIGNATURE_IMAGE = "signature_image"

    const val BLOB ="blob"
    const val FILE ="file"
    const val DIGITAL_SIGNATURE ="digital-signature"

    const val LIVENESS ="liveness"
    const val LIVENESS_PASSIVE ="liveness-passive"
    const val LIVENESS_VIDEO ="liveness-video"
    const val LIVENESS_FULL_FACE ="liveness-full-face"

    const val VIDEO_MP4 = "video/mp4"
    const val IMAGE_PNG = "image/png"
    const val IMAGE_JPEG = "image/jpeg"

    const val DOCUMENT_IMAGE_BACK_PREVIEW = "document_image_back_preview"
    const val DOCUMENT_IMAGE_FRONT_PREVIEW = "document_image_front_preview"

    /**
     * The standard HTTP header, written with the usual capital letter, unlike the lowercase custom
     * headers above.
     */
    const val AUTHORIZATION_HEADER = "Authorization"
}
