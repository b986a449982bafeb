/*
 * Carries a holdings response (an empty-state image and label, an optional list of holdings and a
 * total) through an Android Parcel. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order because a Parcel is read back by position: image, label, list flag,
 * list size and items, then total.
 */
package feature.rewards.model

import android.os.Parcel
import android.os.Parcelable
import com.raltanex.common.model.ImageData
import com.google.gson.annotations.SerializedName

class TechStarHoldingResponse(
	@SerializedName("empty_image") val emptyImage: ImageData?,
	@SerializedName("empty_state_label") val emptyLabel: String?,
	@SerializedName("data") val data: List<TechStarHolding>?,
	@SerializedName("total_holdings") val totalHoldings: String?
): Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeParcelable(emptyImage, flags)
		parcel.writeString(emptyLabel)
		val data = this.data
		// A null list writes only the 0 flag, so null and empty stay distinct: an empty list
		// writes 1 and then size 0.
		if (data == null) {
			parcel.writeInt(0)
		} else {
			// 1 marks a present list, followed by its size and the items
			parcel.writeInt(1)
			parcel.writeInt(data.size)
			for (holding in data) {
				// Items are written inline with no class name or null marker, so the reader
				// rebuilds each one through TechStarHolding.CREATOR rather than readParcelable.
				holding.writeToParcel(parcel, flags)
			}
		}
		parcel.writeString(totalHoldings)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<TechStarHoldingResponse> {
		override fun createFromParcel(parcel: Parcel): TechStarHoldingResponse {
			val emptyImage = parcel.readParcelable<ImageData>(TechStarHoldingResponse::class.java.classLoader)
			val emptyLabel = parcel.readString()
			val data: ArrayList<TechStarHolding>?
			if (parcel.readInt() == 0) {
				data = null
			} else {
				val size = parcel.readInt()
				data = ArrayList(size)
				repeat(size) {
					data.add(TechStarHolding.CREATOR.createFromParcel(parcel))
				}
			}
			val totalHoldings = parcel.readString()
			return TechStarHoldingResponse(emptyImage, emptyLabel, data, totalHoldings)
		}

		override fun newArray(size: Int): Array<TechStarHoldingResponse?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TechStarHoldingResponse> = Creator()
	}
}
