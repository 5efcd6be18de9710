/*
 * Describes one flow event: its step, phase, client timestamp and optional nested liveness data.
 * Gson serializes it, and Android components can pass it as a Parcelable. The passive liveness
 * data goes under the JSON key "additional", not its property name. writeToParcel and the Parcel
 * constructor must stay mirror images: three strings, then for each nested object a 0/1 presence
 * flag followed by that object's own parcel data.
 */
package com.sdk.getidlib.model.entity.events

import android.os.Parcel
import android.os.Parcelable
import com.sdk.getidlib.model.entity.liveness.LivenessResponse
import com.sdk.getidlib.model.entity.liveness.PassiveLivenessAdditional
import com.google.gson.annotations.SerializedName

data class EventScreen(

    @SerializedName("step")
    var step: String? = null,

    @SerializedName("stepPhase")
    var stepPhase: String? = null,

    @SerializedName("clientTimestamp")
    var clientTimestamp: String? = null,

    @SerializedName("livenessServerMessage")
    var livenessServerMessage: LivenessResponse.LivenessDataResponse? = null,

    @SerializedName("additional")
    var passiveLivenessAdditional: PassiveLivenessAdditional? = null
) : Parcelable {
    /**
     * Reads fields in exactly the write order. A flag of 0 yields null and skips the nested read,
     * so any change to the order shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else LivenessResponse.LivenessDataResponse.CREATOR.createFromParcel(
            parcel
        ),
        if (parcel.readInt() == 0) null else PassiveLivenessAdditional.CREATOR.createFromParcel(
            parcel
        )
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(step)
            writeString(stepPhase)
            writeString(clientTimestamp)
            // Without this flag the reader could not tell a null object from one that has data.
            if (livenessServerMessage == null) {
                writeInt(0)
            } else {
                writeInt(1)
                livenessServerMessage?.writeToParcel(this, flags)
            }
            if (passiveLivenessAdditional == null) {
                writeInt(0)
            } else {
                writeInt(1)
                passiveLivenessAdditional?.writeToParcel(this, flags)
            }
        }
    }

    /**
     * Zero: no file descriptors are among the marshalled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventScreen> {
        override fun createFromParcel(parcel: Parcel): EventScreen {
            return EventScreen(parcel)
        }

        override fun newArray(size: Int): Array<EventScreen?> {
            return arrayOfNulls(size)
        }
    }
}
