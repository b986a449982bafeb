/*
 * Closed set of three singleton manager kinds, each carrying a display name and made Parcelable so
 * it can be passed inside a Parcel. Each object writes one marker int, and its CREATOR reads and
 * discards that int and then returns the same singleton, so identity checks still hold after
 * unparceling. The name is never parceled; it comes back from the object itself.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable

sealed class Manager(val name: String) : Parcelable {
    object CA : Manager("Tax Consultant") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The value of this int is ignored on read; it only has to stay in step with the
            // single readInt in createFromParcel.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CA> = object : Parcelable.Creator<CA> {
            override fun createFromParcel(parcel: Parcel): CA {
                parcel.readInt()
                return CA
            }

            override fun newArray(size: Int): Array<CA?> {
                return arrayOfNulls(size)
            }

        }
    }

    object RelationShipManager : Manager("Wealth Manager") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RelationShipManager> = object : Parcelable.Creator<RelationShipManager> {
            override fun createFromParcel(parcel: Parcel): RelationShipManager {
                parcel.readInt()
                return RelationShipManager
            }

            override fun newArray(size: Int): Array<RelationShipManager?> {
                return arrayOfNulls(size)
            }

        }
    }

    object ResearchAnalyst : Manager("Family Office Manager") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ResearchAnalyst> = object : Parcelable.Creator<ResearchAnalyst> {
            override fun createFromParcel(parcel: Parcel): ResearchAnalyst {
                parcel.readInt()
                return ResearchAnalyst
            }

            override fun newArray(size: Int): Array<ResearchAnalyst?> {
                return arrayOfNulls(size)
            }

        }
    }
}
