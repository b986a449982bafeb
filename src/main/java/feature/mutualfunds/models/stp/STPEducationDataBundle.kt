/*
 * Carries three optional identifiers between Android components through a hand-written Parcelable,
 * so writeToParcel and CREATOR must stay in step field by field.
 */
package feature.mutualfunds.models.stp

import android.os.Parcel
import android.os.Parcelable

data class STPEducationDataBundle(
    var flowId: String? = null,
    var fundId: String? = null,
    var folioNo: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.flowId)
        parcel.writeString(this.fundId)
        parcel.writeString(this.folioNo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STPEducationDataBundle> = object : Parcelable.Creator<STPEducationDataBundle> {
            override fun createFromParcel(parcel: Parcel): STPEducationDataBundle {
                // Reads the strings in the order writeToParcel wrote them (flowId, fundId,
                // folioNo); reordering either side silently swaps values, and a null written comes
                // back as null.
                return STPEducationDataBundle(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<STPEducationDataBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
