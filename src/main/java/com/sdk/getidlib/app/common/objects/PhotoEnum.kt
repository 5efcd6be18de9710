/*
 * Lists the five kinds of captured media: front, back, selfie, NFC_FACE, video.
 */
package com.sdk.getidlib.app.common.objects

enum class PhotoEnum {
    FRONT, BACK, SELFIE, NFC_FACE, VIDEO
}
