/*
 * Defines the liveness messages as Android Parcelable data classes so they can be written to and
 * rebuilt from a Parcel. Each type writes its fields in declaration order, and its Creator reads
 * them back in exactly that order, so the two methods must change together. An optional nested
 * value is preceded by an int flag, 1 when present and 0 when null, and its fields follow inline.
 * LivenessDataResponse nests a failure, a warning and artifact info, and the warning may nest an
 * other-action warning, so one response flattens into a single Parcel sequence.
 */
package com.sdk.getidlib.model.entity.liveness

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds no state; it only encloses the nested types, which are referenced as members of this
 * class.
 */
class LivenessResponse {

    /**
     * Both fields are non-null, so createFromParcel asserts each read string with !! and throws if
     * a null was written in either slot.
     */
    data class LivenessFailure(
            val errorType: String,
            val faceDetectionError: String): Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(errorType)
            parcel.writeString(faceDetectionError)
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<LivenessFailure> {
            override fun createFromParcel(parcel: Parcel): LivenessFailure {
                return LivenessFailure(
                        parcel.readString()!!,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<LivenessFailure?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LivenessFailure> = Creator()
        }
    }

    /**
     * Has no presence flag of its own here: LivenessWarning writes the flag and then calls this
     * writeToParcel inline.
     */
    data class LivenessOtherActionWarning (
            val detected: String,
            val task: String): Parcelable{

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(detected)
            parcel.writeString(task)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<LivenessOtherActionWarning> {
            override fun createFromParcel(parcel: Parcel): LivenessOtherActionWarning {
                return LivenessOtherActionWarning(
                        parcel.readString()!!,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<LivenessOtherActionWarning?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LivenessOtherActionWarning> = Creator()
        }
    }

    /**
     * sessionError may be null and is read back without !!, while warningType must be non-null.
     */
    data class LivenessWarning(
            val sessionError: String?,
            val warningType: String,
            val otherAction: LivenessOtherActionWarning?) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(sessionError)
            parcel.writeString(warningType)
            // A leading int marks whether the nested value is present (1) or null (0)
            if (otherAction == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The nested fields follow the flag directly, so the read side must call the
                // nested CREATOR at this exact position.
                otherAction.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<LivenessWarning> {
            override fun createFromParcel(parcel: Parcel): LivenessWarning {
                // Reads sessionError, then warningType, then the flag; a 0 flag yields null and
                // consumes nothing further.
                return LivenessWarning(
                        parcel.readString(),
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else LivenessOtherActionWarning.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<LivenessWarning?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LivenessWarning> = Creator()
        }
    }

    /**
     * All three strings are non-null and are read back with !! in the order kind, signature,
     * fileId.
     */
    data class ArtifactInfo(
            val kind: String,
            val signature: String,
            val fileId: String) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(kind)
            parcel.writeString(signature)
            parcel.writeString(fileId)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<ArtifactInfo> {
            override fun createFromParcel(parcel: Parcel): ArtifactInfo {
                return ArtifactInfo(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ArtifactInfo?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ArtifactInfo> = Creator()
        }
    }

    /**
     * Only messageType is required; every other field may be null, and each of the three nested
     * objects costs one flag int when absent.
     */
    data class LivenessDataResponse (
            val messageType : String,
            val task: String?,
            val warningType: String?,
            val errorType: String?,
            val failure: LivenessFailure?,
            val warning: LivenessWarning?,
            val artifactInfo: ArtifactInfo?): Parcelable {

        /**
         * For example, a response with no failure, a warning whose otherAction is null, and no
         * artifact writes four strings, then 0, then 1, then the warning's two strings, then 0,
         * then 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(messageType)
            parcel.writeString(task)
            parcel.writeString(warningType)
            parcel.writeString(errorType)
            // Each nested value is preceded by a presence flag: 1 if present, 0 if null
            if (failure == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                failure.writeToParcel(parcel, flags)
            }
            if (warning == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                warning.writeToParcel(parcel, flags)
            }
            if (artifactInfo == null) {
                parcel.writeInt(0)
                // artifactInfo is written last, so returning here after its 0 flag ends the write.
                return
            }
            parcel.writeInt(1)
            artifactInfo.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<LivenessDataResponse> {
            override fun createFromParcel(parcel: Parcel): LivenessDataResponse {
                // Consumes the same sequence written above; the artifact check tests != 0 rather
                // than == 0 but gives the same mapping.
                return LivenessDataResponse(
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else LivenessFailure.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else LivenessWarning.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() != 0) ArtifactInfo.CREATOR.createFromParcel(parcel) else null)
            }

            /**
             * Returns size null slots for the framework to fill when it unparcels a typed array.
             */
            override fun newArray(size: Int): Array<LivenessDataResponse?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LivenessDataResponse> = Creator()
        }
    }
}
