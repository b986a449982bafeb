/*
 * Wraps an optional SwitchSuggestionsDetailData payload so it can travel in a Parcel.
 * writeToParcel emits a 1 flag followed by the payload's own encoding, or a lone 0 when the
 * payload is absent. The private constructor reads that same layout back through the payload's
 * CREATOR.
 */
package feature.mutualfunds.models.rebalancing

import android.os.Parcel
import android.os.Parcelable

data class ZenviNixDetailsResponseData(
    val data : SwitchSuggestionsDetailData? = null
) : Parcelable {
    /**
     * Must read the flag before delegating, mirroring writeToParcel; otherwise the payload's first
     * field would be taken as the flag.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else SwitchSuggestionsDetailData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZenviNixDetailsResponseData> {
        override fun createFromParcel(parcel: Parcel): ZenviNixDetailsResponseData {
            return ZenviNixDetailsResponseData(parcel)
        }

        override fun newArray(size: Int): Array<ZenviNixDetailsResponseData?> {
            return arrayOfNulls(size)
        }
    }

}
