package feature.rewards.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An image of a rewards response, by its png url. The containing models write it inline after
 * their own presence flag, and read it back through CREATOR.
 */
class ImgResponse(val png: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(png)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImgResponse> {
        override fun createFromParcel(parcel: Parcel): ImgResponse {
            return ImgResponse(parcel.readString())
        }

        override fun newArray(size: Int): Array<ImgResponse?> {
            return arrayOfNulls(size)
        }
    }
}
