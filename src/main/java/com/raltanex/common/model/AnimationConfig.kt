/*
 * Animation settings that are read from JSON by Gson and passed between Android components as a
 * Parcelable. writeToParcel and createFromParcel must keep the same field order: type, duration,
 * loop, offset.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AnimationConfig(
    @SerializedName("type")
    val type: AnimationType? = null,
    @SerializedName("duration")
    val duration: Long? = null,
    @SerializedName("loop")
    val loop: Boolean = true,
    @SerializedName("offset")
    val offset: Float? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(out: Parcel, flags: Int) {
        val type = type
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum travels by its name, and valueOf restores it, throwing if no AnimationType
            // constant has that name.
            out.writeString(type.name)
        }
        val duration = duration
        if (duration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(duration)
        }
        // loop is not nullable, so it is written as 1 or 0 with no presence flag.
        out.writeInt(if (loop) 1 else 0)
        val offset = offset
        if (offset == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(offset)
        }
    }

    companion object CREATOR : Parcelable.Creator<AnimationConfig> {
        override fun createFromParcel(parcel: Parcel): AnimationConfig {
            // Arguments are evaluated left to right, so each flag is read just before its value,
            // matching the write order.
            return AnimationConfig(
                if (parcel.readInt() == 0) null else AnimationType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readFloat() else null
            )
        }

        override fun newArray(size: Int): Array<AnimationConfig?> {
            return arrayOfNulls(size)
        }
    }
}
