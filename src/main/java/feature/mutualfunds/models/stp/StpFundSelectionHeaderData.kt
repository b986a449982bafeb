/*
 * Holds the "normal" and "robo" header entries, each an optional StpFundSelectionHeaderDataFields,
 * and moves them through Parcels. For each entry, writing emits an int marker (1 if present, 0 if
 * null) and then the nested fields. Reading checks each marker in the same order, normal first and
 * then robo.
 */
package feature.mutualfunds.models.stp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StpFundSelectionHeaderData(
    @SerializedName("normal")
    val stpHeaderNormalData: StpFundSelectionHeaderDataFields? = null,
    @SerializedName("robo")
    val stpHeaderRoboData: StpFundSelectionHeaderDataFields? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        stpHeaderNormalData?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        stpHeaderRoboData?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StpFundSelectionHeaderData> {
        override fun createFromParcel(parcel: Parcel): StpFundSelectionHeaderData {
            // Any non-zero marker counts as present, which matches the 1 written above. A missing
            // or extra int would shift where the robo entry is read from.
            return StpFundSelectionHeaderData(
                stpHeaderNormalData = if (parcel.readInt() == 0) null else StpFundSelectionHeaderDataFields.CREATOR.createFromParcel(
                    parcel
                ),
                stpHeaderRoboData = if (parcel.readInt() == 0) null else StpFundSelectionHeaderDataFields.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<StpFundSelectionHeaderData?> {
            return arrayOfNulls(size)
        }
    }
}
