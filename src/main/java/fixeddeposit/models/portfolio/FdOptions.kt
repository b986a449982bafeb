package fixeddeposit.models.portfolio

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The class encapsulates the Fd Options list items
 *
 * @param id the Fd option id
 * @param text the text to be displayed
 * @param nav the nav link
 */
data class FdOptions(
		@SerializedName("id")
		val id: String?,

		@SerializedName("text")
		val text: String?,

		@SerializedName("nav")
		val nav: String?
) : Parcelable {
	/**
	 * Strings are read in the order writeToParcel writes them (id, text, nav); reordering either
	 * side shifts values into the wrong fields.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readString(),
			parcel.readString(),
			parcel.readString()
	)

	override fun writeToParcel(out: Parcel, flags: Int) {
		// A null field is written and read back as null.
		out.writeString(id)
		out.writeString(text)
		out.writeString(nav)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<FdOptions> {
		override fun createFromParcel(parcel: Parcel): FdOptions {
			return FdOptions(parcel)
		}

		override fun newArray(size: Int): Array<FdOptions?> {
			return arrayOfNulls(size)
		}
	}
}
