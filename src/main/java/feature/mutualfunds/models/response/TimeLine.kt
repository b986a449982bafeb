/*
 * Represents one timeline entry, filled by Gson from the header, message, state, status and time
 * JSON keys and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must read and write the fields in the same order.
 */
package feature.mutualfunds.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TimeLine(
    @SerializedName("header")
    val header: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("time")
    val time: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(header)
        out.writeString(message)
        out.writeString(state)
        // A nullable status is written as a presence flag followed by the value
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(status)
        }
        out.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TimeLine> {
        /**
         * Reads the fields back in the order writeToParcel wrote them. For status it first reads
         * the flag: 0 gives null, anything else reads the value that follows.
         */
        override fun createFromParcel(parcel: Parcel): TimeLine {
            return TimeLine(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TimeLine?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where the Android Parcelable
         * machinery looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TimeLine> = Creator()
    }
}
