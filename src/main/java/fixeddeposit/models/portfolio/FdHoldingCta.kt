/*
 * Holds the primary and secondary call-to-action entries for a fixed deposit holding, parsed by
 * Gson from "primaryCTA" and "secondaryCTA", and passes them through Android Parcels. Each entry
 * is written as an int marker, 0 for null or 1 for present, followed by that entry's own fields.
 * The Parcel constructor reads in the same order, primary then secondary, so the two sides must
 * stay in step.
 */
package fixeddeposit.models.portfolio

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FdHoldingCta(
		@SerializedName("primaryCTA")
		val primaryCta: FdHoldingCtaData?,

		@SerializedName("secondaryCTA")
		val secondaryCta: FdHoldingCtaData?
) : Parcelable {
	constructor(parcel: Parcel) : this(
			if (parcel.readInt() == 0) null else FdHoldingCtaData.CREATOR.createFromParcel(parcel),
			if (parcel.readInt() == 0) null else FdHoldingCtaData.CREATOR.createFromParcel(parcel)
	)

	override fun writeToParcel(out: Parcel, flags: Int) {
		if (primaryCta == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			primaryCta.writeToParcel(out, flags)
		}
		if (secondaryCta == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			secondaryCta.writeToParcel(out, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Android finds the creator through the static CREATOR field, so this companion must keep that
	 * name.
	 */
	companion object CREATOR : Parcelable.Creator<FdHoldingCta> {
		override fun createFromParcel(parcel: Parcel): FdHoldingCta {
			return FdHoldingCta(parcel)
		}

		override fun newArray(size: Int): Array<FdHoldingCta?> {
			return arrayOfNulls(size)
		}
	}
}
