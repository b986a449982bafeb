/*
 * Data class of four nullable strings for a sell block, with value equality from the data class
 * and a Parcel form written and read as four strings in field order.
 */
package feature.rewards.model

import android.os.Parcel
import android.os.Parcelable

data class TechStarSellBlock(
	val alert: String?,
	val description: String?,
	val heading: String?,
	val logo: String?
): Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(alert)
		parcel.writeString(description)
		parcel.writeString(heading)
		parcel.writeString(logo)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<TechStarSellBlock> {
		override fun createFromParcel(parcel: Parcel): TechStarSellBlock {
			// These positional reads must match writeToParcel's order of alert, description,
			// heading, logo.
			return TechStarSellBlock(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<TechStarSellBlock?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TechStarSellBlock> = Creator()
	}
}
