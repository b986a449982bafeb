/*
 * Describes one selectable folio row, with its amounts, labels, tag colours, alerts and selection
 * flags, filled from JSON through Gson and carried between Android components as a Parcelable.
 * writeToParcel and the private parcel constructor must agree field by field. Each nullable
 * Boolean and the alerts list is preceded by an int presence flag, while strings are written
 * directly. CREATOR wraps the constructor for the framework.
 */
package feature.mutualfunds.models.gardato

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class FolioSelectionItem(
    @SerializedName("enable") var enable: Boolean? = null,
    @SerializedName("folioId") val folioId: String? = null,
    @SerializedName("investedAmount") val investedAmount: String? = null,
    @SerializedName("currentValue") val currentValue: String? = null,
    @SerializedName("invested_label") val investedLabel: String? = null,
    @SerializedName("current_label") val currentLabel: String? = null,
    @SerializedName("tag") val tag: String? = null,
    @SerializedName("tagColor") val tagColor: String? = null,
    @SerializedName("tagBgColor") val tagBgColor: String? = null,
    @SerializedName("alerts") val alerts: List<FolioAlert>? = null,
    @SerializedName("isSelected") var isSelected: Boolean? = false,
    @SerializedName("is_basket_type") val isBasketType: Boolean? = null,
) : Parcelable {
    // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // A flag of 0 means alerts was null. Otherwise a size follows, then that many alert
            // records.
            if (it == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Each alert is rebuilt through FolioAlert.CREATOR with no class name read first,
                // because each alert was written with its own writeToParcel rather than
                // writeParcelable.
                ArrayList<FolioAlert>(size).apply { repeat(size) { add(FolioAlert.CREATOR.createFromParcel(parcel)) } }
            }
        },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, null writes a lone 0, false writes 1 then 0, and true writes 1 then 1.
        if (enable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enable!!) 1 else 0)
        }
        parcel.writeString(folioId)
        parcel.writeString(investedAmount)
        parcel.writeString(currentValue)
        parcel.writeString(investedLabel)
        parcel.writeString(currentLabel)
        parcel.writeString(tag)
        parcel.writeString(tagColor)
        parcel.writeString(tagBgColor)
        // An empty list writes 1 then 0, so it reads back as an empty list rather than null.
        if (alerts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(alerts.size)
            for (alert in alerts) {
                // Each alert's fields go inline with no type header, which matches the CREATOR
                // read in the constructor.
                alert.writeToParcel(parcel, flags)
            }
        }
        // isSelected defaults to false but is a var that can be set to null, so it keeps the
        // presence flag.
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelected!!) 1 else 0)
        }
        if (isBasketType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isBasketType!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FolioSelectionItem> {
        override fun createFromParcel(parcel: Parcel): FolioSelectionItem {
            return FolioSelectionItem(parcel)
        }

        override fun newArray(size: Int): Array<FolioSelectionItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FolioSelectionItem> = Creator()
    }
}
