/*
 * Carries two nullable message strings through a Parcel. createFromParcel must read them in the
 * order writeToParcel writes them, msg1 then msg2, or the values swap.
 */
package feature.rewards.model

import android.os.Parcel
import android.os.Parcelable

class TechStarCardMessage (val msg1 : String?,val msg2 : String?): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(msg1)
            writeString(msg2)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TechStarCardMessage> {
        override fun createFromParcel(parcel: Parcel): TechStarCardMessage {
            return with(parcel){
                TechStarCardMessage(
                 readString(),
                 readString()
                )
            }
        }

        override fun newArray(size: Int): Array<TechStarCardMessage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TechStarCardMessage> = Creator()
    }
}
