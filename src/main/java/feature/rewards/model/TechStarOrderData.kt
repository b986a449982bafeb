/*
 * Holds three nullable strings (currency, key and value) and writes them to a Parcel in that
 * order.
 */
package feature.rewards.model

import android.os.Parcel
import android.os.Parcelable

class TechStarOrderData(
	val currency: String?,
	val key: String?,
	val value: String?
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(currency)
		parcel.writeString(key)
		parcel.writeString(value)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<TechStarOrderData> {
		override fun createFromParcel(parcel: Parcel): TechStarOrderData {
			// Reads the fields back in declaration order. Swapping two readString calls would
			// silently exchange values, since all three are strings.
			return TechStarOrderData(parcel.readString(), parcel.readString(), parcel.readString())
		}

		override fun newArray(size: Int): Array<TechStarOrderData?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TechStarOrderData> = Creator()
	}
}
