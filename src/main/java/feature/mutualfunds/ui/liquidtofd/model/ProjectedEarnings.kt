/*
 * Pairs a name with two Fd values, fund and fd, and moves them through a Parcel. The name string
 * comes first, then for each value a presence int and, when that int is 1, the value's own fields.
 * The constructor mirrors this order and hands nested reading to Fd's creator.
 */
package feature.mutualfunds.ui.liquidtofd.model

import android.os.Parcel
import android.os.Parcelable

data class ProjectedEarnings(
    val name: String?,
    val fund: Fd?,
    val fd: Fd?,
):Parcelable{
    // Each nullable nested value is preceded by a 0/1 presence flag.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else Fd.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Fd.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * For example, with fund absent and fd present the parcel holds the name, 0, 1, then fd's
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        if (fund == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fund.writeToParcel(parcel, flags)
        }
        if (fd == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fd.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProjectedEarnings> {
        override fun createFromParcel(parcel: Parcel): ProjectedEarnings {
            return ProjectedEarnings(parcel)
        }

        override fun newArray(size: Int): Array<ProjectedEarnings?> {
            return arrayOfNulls(size)
        }
    }
}
