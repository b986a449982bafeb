/*
 * Carries one nullable Android link string through a Parcel with a hand-written Parcelable
 * implementation.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RewardsNavlink(val android: String?) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The single string is the whole parcel payload. writeString and readString both keep null
        // intact.
        dest.writeString(android)
    }
    override fun describeContents() = 0
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RewardsNavlink> =
            object : Parcelable.Creator<RewardsNavlink> {
                override fun createFromParcel(parcel: Parcel) = RewardsNavlink(parcel.readString())
                override fun newArray(size: Int) = arrayOfNulls<RewardsNavlink>(size)
            }
    }
}
