/*
 * Holds a live price, a dollar rate, a company name and a ticker, and carries them through a
 * Parcel. The two nullable floats each take a flag int before their value, then the two strings
 * follow, and the Creator repeats that order exactly.
 */
package feature.rewards.model

import android.os.Parcel
import android.os.Parcelable

class TechStarLivePrice(
	val live_price: Float?,
	val dollar_rate: Float?,
	val company_name: String?,
	val ticker: String?
): Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// 0 marks null; otherwise 1 followed by the value
		val livePrice = this.live_price
		if (livePrice == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeFloat(livePrice)
		}
		val dollarRate = this.dollar_rate
		if (dollarRate == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeFloat(dollarRate)
		}
		parcel.writeString(company_name)
		parcel.writeString(ticker)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<TechStarLivePrice> {
		override fun createFromParcel(parcel: Parcel): TechStarLivePrice {
			// Arguments are evaluated left to right, so each flag is consumed just before its
			// float. The second test uses != 0, which means the same as the first: for a null
			// price and a rate of 82.5, the reader sees 0, then 1 and 82.5.
			return TechStarLivePrice(
				if (parcel.readInt() == 0) null else parcel.readFloat(),
				if (parcel.readInt() != 0) parcel.readFloat() else null,
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<TechStarLivePrice?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TechStarLivePrice> = Creator()
	}
}
