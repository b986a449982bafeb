/*
 * Records one transaction as a Parcelable. Its names, codes and timestamps are strings, alongside
 * three nullable float amounts, status fields and a nullable reshare flag. writeToParcel emits all
 * seventeen fields, each float and the boolean as a flag int plus a value, and createFromParcel's
 * argument list reads them back in the same order. A new field must be added at the same position
 * in both places, or every later field is read from the wrong slot.
 */
package feature.rewards.model

import android.os.Parcel
import android.os.Parcelable

class TechStarTransaction(
	val name: String?,
	val logo: String?,
	val company_name: String?,
	val quantity: String?,
	val ref_code: String?,
	val created: String?,
	val updated: String?,
	val amount: Float?,
	val coins: Float?,
	val trade_price: Float?,
	val status: String?,
	val type: String?,
	val ticker: String?,
	val order_id: String?,
	val alert_text: String?,
	val reshare_allowed: Boolean?,
	val text: String?
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
		parcel.writeString(logo)
		parcel.writeString(company_name)
		parcel.writeString(quantity)
		parcel.writeString(ref_code)
		parcel.writeString(created)
		parcel.writeString(updated)
		// Nullable values: 0 marks null; otherwise 1 followed by the value
		val amount = this.amount
		if (amount == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeFloat(amount)
		}
		val coins = this.coins
		if (coins == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeFloat(coins)
		}
		val tradePrice = this.trade_price
		if (tradePrice == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeFloat(tradePrice)
		}
		parcel.writeString(status)
		parcel.writeString(type)
		parcel.writeString(ticker)
		parcel.writeString(order_id)
		parcel.writeString(alert_text)
		val reshareAllowed = this.reshare_allowed
		if (reshareAllowed == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// true writes 1 then 1, false writes 1 then 0, and null writes only 0.
			parcel.writeInt(if (reshareAllowed) 1 else 0)
		}
		parcel.writeString(text)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<TechStarTransaction> {
		override fun createFromParcel(parcel: Parcel): TechStarTransaction {
			// Arguments are evaluated in order, so each nullable float consumes its flag and, only
			// when that flag is nonzero, its value. A null coins takes one int, and the
			// trade_price flag is read right after it. reshare_allowed's test uses != 0 instead of
			// == 0 with the same meaning.
			return TechStarTransaction(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readFloat(),
				if (parcel.readInt() == 0) null else parcel.readFloat(),
				if (parcel.readInt() == 0) null else parcel.readFloat(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<TechStarTransaction?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TechStarTransaction> = Creator()
	}
}
