package fixeddeposit.models.portfolio

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The class encapsulates the status object
 *
 * @param status the status text
 * @param navlink the navlink
 * @param bgColor the background color
 */
data class HoldingStatus(
		@SerializedName("status")
		val status: String?,

		@SerializedName("navlink")
		val navlink: String?,

		@SerializedName("bg_color")
		val bgColor: String?
) : Parcelable {
	/**
	 * The read order status, navlink, bgColor must match writeToParcel; the Parcel holds no field
	 * names, so a mismatch swaps values silently.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readString(),
			parcel.readString(),
			parcel.readString()
	)

	override fun writeToParcel(out: Parcel, flags: Int) {
		// Null values come back as null when read.
		out.writeString(status)
		out.writeString(navlink)
		out.writeString(bgColor)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<HoldingStatus> {
		override fun createFromParcel(parcel: Parcel): HoldingStatus {
			return HoldingStatus(parcel)
		}

		override fun newArray(size: Int): Array<HoldingStatus?> {
			return arrayOfNulls(size)
		}
	}
}
