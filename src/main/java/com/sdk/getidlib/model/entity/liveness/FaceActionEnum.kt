/*
 * Enumerates face actions. Each constant carries a camelCase string in action that differs from
 * its own name, e.g. CLOSE_ANY_EYE carries closeAnyEye.
 */
package com.sdk.getidlib.model.entity.liveness

enum class FaceActionEnum(val action: String) {
    SMILE("smile"),
    CLOSE_EYES("closeEyes"),
    TURN_RIGHT("turnRight"),
    TURN_LEFT("turnLeft"),
    CLOSE_ANY_EYE("closeAnyEye"),
    LEAN_BACK("leanBack"),
    LEAN_FORWARD("leanForward"),
    TILT_LEFT("tiltLeft"),
    TILT_RIGHT("tiltRight")
}
