/*
 * Holds a title, subtitle and optional widget list read from JSON by Gson, and writes them into an
 * Android Parcel by hand. writeToParcel and Creator.createFromParcel must use the same order:
 * subtitle, title, a presence flag, then the size and each widget. The static CREATOR field hands
 * the Creator to the platform.
 */
package feature.mutualfunds.models.stp

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BenefitsDetailParcelableData(
    @SerializedName("subtitle")
    val subtitle: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("widgets")
    var widgets: List<BenefitsDetailDataWidget>? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(subtitle)
            writeString(title)
            // A 0/1 flag marks whether the list is present; if it is, its size and items follow.
            val list = widgets
            if (list == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(list.size)
                for (widget in list) {
                    widget.writeToParcel(this, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BenefitsDetailParcelableData> {
        override fun createFromParcel(parcel: Parcel): BenefitsDetailParcelableData {
            val subtitle = parcel.readString()
            val title = parcel.readString()
            val widgets: ArrayList<BenefitsDetailDataWidget>?
            if (parcel.readInt() == 0) {
                widgets = null
            } else {
                val size = parcel.readInt()
                widgets = ArrayList(size)
                repeat(size) {
                    // Each widget is rebuilt by its own creator, which must read exactly what
                    // widget.writeToParcel wrote, or every later read goes out of step.
                    widgets.add(parcelableCreator<BenefitsDetailDataWidget>().createFromParcel(parcel))
                }
            }
            return BenefitsDetailParcelableData(subtitle, title, widgets)
        }

        override fun newArray(size: Int): Array<BenefitsDetailParcelableData?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BenefitsDetailParcelableData> = Creator()
    }
}
