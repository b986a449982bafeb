/*
 * Holds a rebalancing message with an optional id and an optional list of sub-messages, read from
 * JSON by the Gson field names and passed between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must handle the same fields in the same order: the id
 * flag, the id, the message, then the sub-message list.
 */
package feature.mutualfunds.models.rebalancing

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("sub_message")
    val subMessage: List<String>? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether an id follows
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(message)
        parcel.writeStringList(subMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content {
            // Reads the fields in the order they were written, so a 0 flag gives a null id and no
            // long is read.
            return Content(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Content> = Creator()
    }
}
