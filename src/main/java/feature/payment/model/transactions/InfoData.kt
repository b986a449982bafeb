/*
 * Carries up to three optional ObjectData values and flattens them into an Android Parcel. Each
 * slot is written as an int marker, 1 or 0, followed by the object's own fields only when present.
 * The Parcel constructor reads the slots back in the same order through ObjectData.CREATOR.
 */
package feature.payment.model.transactions

import android.os.Parcel
import android.os.Parcelable

data class InfoData(
    val object1: ObjectData? = null,
    val object2: ObjectData? = null,
    val object3: ObjectData? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // A marker of 0 means the slot was null when written; any other value hands the parcel
            // to ObjectData.CREATOR.
            if (it == 0) {
                null
            } else parcel.let {
                ObjectData.CREATOR.createFromParcel(it)
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else parcel.let {
                ObjectData.CREATOR.createFromParcel(it)
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else parcel.let {
                ObjectData.CREATOR.createFromParcel(it)
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // apply writes the 1 marker before the object's fields; when object1 is null the elvis
        // branch writes 0 instead, so each slot takes at least one int.
        object1?.writeToParcel(
            parcel.apply { writeInt(1) },
            flags
        ) ?: parcel.writeInt(0)
        object2?.writeToParcel(
            parcel.apply { writeInt(1) },
            flags
        ) ?: parcel.writeInt(0)
        object3?.writeToParcel(
            parcel.apply { writeInt(1) },
            flags
        ) ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InfoData> = object : Parcelable.Creator<InfoData> {
            override fun createFromParcel(parcel: Parcel) = InfoData(parcel)
            override fun newArray(size: Int): Array<InfoData?> = arrayOfNulls(size)
        }
    }
}
