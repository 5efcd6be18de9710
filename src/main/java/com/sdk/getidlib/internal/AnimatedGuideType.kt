/*
 * Four animated guide kinds: front, back, single and selfie.
 */
package com.sdk.getidlib.internal

enum class AnimatedGuideType {
    FRONT,
    BACK,
    SINGLE,
    SELFIE
}
