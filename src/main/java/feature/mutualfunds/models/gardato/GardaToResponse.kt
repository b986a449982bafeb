package feature.mutualfunds.models.gardato

import android.os.Parcel
import android.os.Parcelable
import feature.mutualfunds.models.response.PortfolioListResponse
import com.google.gson.annotations.SerializedName

/**
 * Parcelable response holding an optional fund list, a status flag and investNewFolio. Only data
 * and status carry SerializedName names, so investNewFolio keeps its default of null unless set in code.
 */
data class GardaToResponse(
    @SerializedName("data")
    val `data`: List<PortfolioListResponse.Fund>?,
    @SerializedName("status")
    val status: Boolean?,
    val investNewFolio: Boolean? = null
) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Each fund is read with Fund's own creator, which must consume exactly what
            // fund.writeToParcel writes.
            PortfolioListResponse.Fund.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    /**
     * The write order must match the constructor's read order: data, status, investNewFolio.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (`data` == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the funds so the reader knows how many to read. An empty list
            // writes 1 then 0.
            parcel.writeInt(`data`.size)
            for (fund in `data`) {
                fund.writeToParcel(parcel, flags)
            }
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean is stored as an int, 1 for true and 0 for false.
            parcel.writeInt(if (status) 1 else 0)
        }
        if (investNewFolio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (investNewFolio) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GardaToResponse> {
        override fun createFromParcel(parcel: Parcel): GardaToResponse {
            return GardaToResponse(parcel)
        }

        override fun newArray(size: Int): Array<GardaToResponse?> {
            return arrayOfNulls(size)
        }
    }
}
