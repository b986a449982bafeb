/*
 * Carries a bottom sheet's title, subtitle texts, string list and two optional call-to-action
 * details, and flattens them into an Android Parcel. writeToParcel and CREATOR must write and read
 * the fields in the same fixed order.
 */
package feature.stocks.models.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.raltanex.common.model.ParcelableCtaDetails

@Keep
data class BottomSheetData(val title: String? = null , val subtitle: String? = null, var subtitleValue: String? = null, val list: List<String>? = null, val cta1: ParcelableCtaDetails? = null , val cta2: ParcelableCtaDetails? = null ):
    Parcelable {
    override fun describeContents() = 0
    /**
     * Writes the fields in constructor order. A new field must go at the same position in
     * createFromParcel, or later values land in the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(subtitleValue)
        out.writeStringList(list)
        out.writeParcelable(cta1,flags)
        out.writeParcelable(cta2,flags)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BottomSheetData> = object : Parcelable.Creator<BottomSheetData> {
            // Reads back in write order. The null default constructor values are never used here.
            override fun createFromParcel(`in`: Parcel) = BottomSheetData(
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.createStringArrayList(),
                `in`.readParcelable(BottomSheetData::class.java.classLoader),
                `in`.readParcelable(BottomSheetData::class.java.classLoader))


            override fun newArray(size: Int) = arrayOfNulls<BottomSheetData?>(size)
        }
    }
}
