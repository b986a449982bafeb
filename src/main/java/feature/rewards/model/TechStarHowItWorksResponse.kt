/*
 * Wraps one nullable string and carries it through a Parcel as that single string, so a null that
 * is written comes back as null.
 */
package feature.rewards.model

import android.os.Parcel
import android.os.Parcelable

class TechStarHowItWorksResponse(
	val data: String?
): Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(data)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<TechStarHowItWorksResponse> {
		override fun createFromParcel(parcel: Parcel): TechStarHowItWorksResponse {
			// Reads the single string slot that writeToParcel filled.
			return TechStarHowItWorksResponse(parcel.readString())
		}

		override fun newArray(size: Int): Array<TechStarHowItWorksResponse?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TechStarHowItWorksResponse> = Creator()
	}
}
