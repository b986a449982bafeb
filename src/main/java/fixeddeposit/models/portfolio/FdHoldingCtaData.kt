/*
 * Carries one call-to-action's active flag, label and navlink, read by Gson and passed through
 * Parcels. The nullable Boolean takes two ints, a presence marker and then 1 or 0, and the two
 * strings follow. The constructor reads in exactly this order, so any change must be made on both
 * sides.
 */
package fixeddeposit.models.portfolio

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FdHoldingCtaData(
		@SerializedName("active")
		val active: Boolean?,

		@SerializedName("label")
		val label: String?,

		@SerializedName("navlink")
		val navlink: String?
) : Parcelable {
	constructor(parcel: Parcel) : this(
			if (parcel.readInt() == 0) null else parcel.readInt() != 0,
			parcel.readString(),
			parcel.readString()
	)

	override fun writeToParcel(out: Parcel, flags: Int) {
		// A null flag is written as 0; otherwise a 1 marker precedes the value
		out.writeInt(if (active == null) 0 else {
			// This runs while the outer writeInt argument is still being evaluated, so the marker
			// is written before the value.
			out.writeInt(1)
			if (active) 1 else 0
		})
		out.writeString(label)
		out.writeString(navlink)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<FdHoldingCtaData> {
		override fun createFromParcel(parcel: Parcel): FdHoldingCtaData {
			return FdHoldingCtaData(parcel)
		}

		override fun newArray(size: Int): Array<FdHoldingCtaData?> {
			return arrayOfNulls(size)
		}
	}
}
