/*
 * Holds one timeline entry, with header, message, state, status code and time, that Gson maps from
 * JSON and that can pass through a Parcel. writeToParcel and createFromParcel handle the five
 * fields in declaration order, and status is preceded by a presence flag.
 */
package feature.payment.model.transactions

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
) :Parcelable {
    override fun describeContents(): Int {
     return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(header)
        out.writeString(message)
        out.writeString(state)
        // Presence flag 0 for null, otherwise 1 followed by the value
        if (status == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(status)
        }
        out.writeString(time)


    }

   companion object CREATOR: Parcelable.Creator<TimeLine>{
       /**
        * Reads must follow write order: status 2 arrives as 1 then 2, while a null status arrives
        * as a single 0.
        */
       override fun createFromParcel(parcel: Parcel): TimeLine
        =  TimeLine(parcel.readString(),parcel.readString(),parcel.readString(),
       (if (parcel.readInt()==0) null else parcel.readInt()),parcel.readString()
       )


       override fun newArray(p0: Int): Array<TimeLine?>
        =arrayOfNulls(p0)


   }
}
