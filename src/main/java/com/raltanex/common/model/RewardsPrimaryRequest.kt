/*
 * Wraps an optional RewardsNavlink for parceling and writes a presence flag ahead of the nested
 * link, so a null link survives the round trip.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RewardsPrimaryRequest(val navlink: RewardsNavlink?) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is 1 when the link is present and 0 when it is null, and it comes before the
        // link's own fields. createFromParcel must read it first.
        if (navlink != null) {
            dest.writeInt(1)
            navlink.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }
    override fun describeContents(): Int = 0
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RewardsPrimaryRequest> =
            object : Parcelable.Creator<RewardsPrimaryRequest> {
                override fun createFromParcel(parcel: Parcel): RewardsPrimaryRequest {
                    // Any nonzero flag counts as present. On 0 nothing more is read, so the parcel
                    // position is left at the next value.
                    val isNavlinkNotNull = parcel.readInt() != 0
                    return RewardsPrimaryRequest(
                        if(isNavlinkNotNull) RewardsNavlink.CREATOR.createFromParcel(parcel) else null
                    )
                }
                override fun newArray(size: Int) = arrayOfNulls<RewardsPrimaryRequest>(size)
            }
    }
}
