/*
 * Holds a text and an integer duration, parceled as one string followed by one int and restored by
 * CREATOR in that order.
 */
package com.sdk.getidlib.model.app.video_recording

import android.os.Parcel
import android.os.Parcelable

data class VideoRecordingConfig(
    var readableText: String = "My name is ...",
    var duration: Int = 10
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(readableText)
        parcel.writeInt(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoRecordingConfig> {
        override fun createFromParcel(parcel: Parcel): VideoRecordingConfig {
            // Reads the string before the int to mirror writeToParcel; the non-null assertion
            // throws if the string read back is null.
            return VideoRecordingConfig(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<VideoRecordingConfig?> {
            return arrayOfNulls(size)
        }
    }
}
