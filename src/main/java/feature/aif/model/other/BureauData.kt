package feature.aif.model.other

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One registrar's (NSDL or Karvy) password entry: how many statements it has and the hint shown
 * under its password field. Parcelable by hand, statements then hint, each nullable value after a
 * 0/1 presence flag.
 */
class BureauData(
    @SerializedName("statements")
    val statements: Int?,
    @SerializedName("hint")
    val hint: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (statements == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statements)
        }
        parcel.writeString(hint)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BureauData> = object : Parcelable.Creator<BureauData> {
            override fun createFromParcel(parcel: Parcel): BureauData = BureauData(parcel)

            override fun newArray(size: Int): Array<BureauData?> = arrayOfNulls(size)
        }
    }
}
