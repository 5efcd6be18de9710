/*
 * Carries the phone or email, optional OTP settings, an error text and an optional timestamp
 * between Android components as a Parcelable. Each nullable non-string field is written as a
 * presence flag (1 or 0), followed by its value only when present, and the nested Otp writes its
 * own fields the same way inline. The CREATOR readers must read the fields in exactly the order
 * writeToParcel writes them, or every later field is misread.
 */
package com.ixrevan.sns.internal.core.presentation.screen

import android.os.Parcel
import android.os.Parcelable

internal data class OtpInputParams(
    val phoneOrEmail: String?,
    val otp: Otp?,
    val error: String?,
    val lastTimeStamp: Long? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneOrEmail)
        // The flag tells the reader whether Otp data follows; for example, a null otp writes just
        // 0, so the reader moves straight on to the error string.
        otp?.let { its ->
            parcel.writeInt(1)
            its.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(error)
        lastTimeStamp?.let { its ->
            parcel.writeInt(1)
            parcel.writeLong(its)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    data class Otp(
        var codeLength: Int?,
        var resendTtl: Int?
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            codeLength?.let { its ->
                parcel.writeInt(1)
                parcel.writeInt(its)
            } ?: parcel.writeInt(0)
            resendTtl?.let { its ->
                parcel.writeInt(1)
                parcel.writeInt(its)
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Otp> = object : Parcelable.Creator<Otp> {
                override fun createFromParcel(parcel: Parcel): Otp {
                    // Reads a flag and then a value, twice, matching writeToParcel: the ints 1, 6,
                    // 0 give codeLength 6 and resendTtl null.
                    return Otp(
                        (if (parcel.readInt() == 0) null else parcel.readInt()),
                        (if (parcel.readInt() == 0) null else parcel.readInt())
                    )
                }

                override fun newArray(size: Int): Array<Otp?> {
                    return arrayOfNulls(size)
                }

            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtpInputParams> = object : Parcelable.Creator<OtpInputParams> {
            override fun createFromParcel(parcel: Parcel): OtpInputParams {
                return OtpInputParams(
                    parcel.readString(),
                    (if (parcel.readInt() == 0) null else Otp.CREATOR.createFromParcel(parcel)),
                    parcel.readString(),
                    (if (parcel.readInt() == 0) null else parcel.readLong())
                )
            }

            override fun newArray(size: Int): Array<OtpInputParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
