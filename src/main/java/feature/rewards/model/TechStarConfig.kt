/*
 * Holds text, image and order-list settings that Gson fills, with two fields taking their JSON
 * keys from @SerializedName, and carries them through a Parcel. writeToParcel writes six strings,
 * then the order list, percentChange and referralImg, and createFromParcel must read them back in
 * exactly that sequence. List elements go through TechStarOrderData's own parceling code.
 */
package feature.rewards.model

import android.os.Parcel
import android.os.Parcelable
import com.raltanex.common.model.ImageData
import com.google.gson.annotations.SerializedName

class TechStarConfig (val heading : String?,
                      val subHeading : String?,
                      val title : String?,
                      val msg : String?,
                      val share_msg : String?,
                      val techstars_images : String?,
                      val data: List<TechStarOrderData>?,
                      @SerializedName("percent_change")
                      val percentChange: String?,
                      @SerializedName("ws_image")
                       val referralImg: ImageData?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(heading)
            writeString(subHeading)
            writeString(title)
            writeString(msg)
            writeString(share_msg)
            writeString(techstars_images)
            // A leading flag marks whether the list is present, followed by its size
            if (data == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(data.size)
                data.forEach {
                    it.writeToParcel(this,flags)
                }
            }
            writeString(percentChange)
            // writeParcelable records the object's class name, so the reader passes this class's
            // class loader to find ImageData. A null image writes a marker that reads back as
            // null.
            writeParcelable(referralImg,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TechStarConfig> {
        override fun createFromParcel(parcel: Parcel): TechStarConfig {
            return TechStarConfig(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let {
                    val len = parcel.readInt()
                    // len sets the starting capacity, and each element is read in place from the
                    // current parcel position.
                    ArrayList<TechStarOrderData>(len).apply {
                        for (i in 0 until len) {
                            add(TechStarOrderData.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString(),
                parcel.readParcelable(TechStarConfig::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<TechStarConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TechStarConfig> = Creator()
    }
}
