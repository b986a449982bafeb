/*
 * Carries a title and up to three optional SelectedFrequency entries (monthly, weekly, quarterly)
 * across Android Parcels. writeToParcel and CREATOR.createFromParcel must handle the fields in the
 * same order: first the title, then each frequency as an int presence marker, followed by that
 * entry's own parcel data when the marker is non-zero.
 */
package feature.mutualfunds.models.stp

import android.os.Parcel
import android.os.Parcelable

data class StpFrequencyData(
    val title: String? = null,
    val monthly: SelectedFrequency? = null,
    val weekly: SelectedFrequency? = null,
    val quarterly: SelectedFrequency? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // A 1 marker comes before the nested data, while a 0 marker stands alone, so the reader
        // knows whether to call SelectedFrequency's creator; reordering these writes breaks
        // reading.
        monthly?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        weekly?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        quarterly?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StpFrequencyData> {
        override fun createFromParcel(parcel: Parcel): StpFrequencyData {
            return StpFrequencyData(
                parcel.readString(),
                monthly = if (parcel.readInt() != 0) SelectedFrequency.CREATOR.createFromParcel(parcel) else null,
                weekly = if (parcel.readInt() != 0) SelectedFrequency.CREATOR.createFromParcel(parcel) else null,
                quarterly = if (parcel.readInt() != 0) SelectedFrequency.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<StpFrequencyData?> {
            return arrayOfNulls(size)
        }
    }
}
