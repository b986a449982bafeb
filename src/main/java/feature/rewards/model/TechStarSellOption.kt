/*
 * Describes one sell option, made of text fields, four nullable flags, a type and conditions, and
 * carries it through a Parcel. isSelected is the only var, so selection can change after
 * construction, and data-class equality and hashCode change with it. writeToParcel's order and
 * createFromParcel's argument order must stay in step, because each nullable boolean occupies two
 * ints when present and one when null.
 */
package feature.rewards.model

import android.os.Parcel
import android.os.Parcelable
import com.raltanex.common.model.FriendReferConditions
import com.google.gson.annotations.SerializedName

data class TechStarSellOption(
	@SerializedName("event_name") val eventName: String?,
	val text: String?,
	val title: String?,
	val value: Boolean?,
	val alert: String?,
	var isSelected: Boolean?,
	@SerializedName("show_booster") val showBooster: Boolean?,
	@SerializedName("show_capsule") val showCapsule: Boolean?,
	val type: String?,
	val conditions: FriendReferConditions?
): Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(eventName)
		parcel.writeString(text)
		parcel.writeString(title)
		// Nullable booleans: 0 marks null; otherwise 1 followed by the value as 0/1
		val value = this.value
		if (value == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (value) 1 else 0)
		}
		parcel.writeString(alert)
		val isSelected = this.isSelected
		if (isSelected == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (isSelected) 1 else 0)
		}
		val showBooster = this.showBooster
		if (showBooster == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (showBooster) 1 else 0)
		}
		val showCapsule = this.showCapsule
		if (showCapsule == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (showCapsule) 1 else 0)
		}
		parcel.writeString(type)
		// Written as a Parcelable, so its class name goes with it and a null value is allowed.
		parcel.writeParcelable(conditions, flags)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<TechStarSellOption> {
		override fun createFromParcel(parcel: Parcel): TechStarSellOption {
			// Each nullable boolean reads its flag and, only when that flag is nonzero, a second
			// int that becomes the value: ints 1,1 give true, 1,0 give false, and a lone 0 gives
			// null. conditions is resolved with TechStarSellOption's class loader.
			return TechStarSellOption(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				parcel.readString(),
				parcel.readParcelable(TechStarSellOption::class.java.classLoader)
			)
		}

		override fun newArray(size: Int): Array<TechStarSellOption?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TechStarSellOption> = Creator()
	}
}
