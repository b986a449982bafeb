/*
 * Wraps a status string and an optional FdDigitalUserDetail for passing through a Parcel. The
 * detail is written after a 0/1 marker by its own writeToParcel and read back through its CREATOR.
 * This class therefore relies on FdDigitalUserDetail keeping its write and read order in step.
 */
package fixeddeposit.models.digital

import android.os.Parcel
import android.os.Parcelable

data class FdDigitalUserDetailResponse(
    val status : String?,
    val data: fixeddeposit.models.digital.FdDigitalUserDetail?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FdDigitalUserDetailResponse> {
        override fun createFromParcel(parcel: Parcel): FdDigitalUserDetailResponse {
            return FdDigitalUserDetailResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else fixeddeposit.models.digital.FdDigitalUserDetail.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FdDigitalUserDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
