/*
 * Holds the folio selection response that Gson maps from JSON, and lets it pass through an Android
 * Parcel. writeToParcel and Creator.createFromParcel must handle fields in the same order: folio
 * list, invest flag, two CTAs, basket info, event name and event props. The folio items and basket
 * info are written inline through their own writeToParcel and read back with their CREATOR, so no
 * class name is stored for them.
 */
package feature.mutualfunds.models.gardato

import android.os.Parcel
import android.os.Parcelable

import com.raltanex.common.model.CtaTransactions

import com.google.gson.annotations.SerializedName

data class FolioSelectionResponse(
    @SerializedName("folios")
    val data: List<FolioSelectionItem>?,
    val investNewFolio: Boolean? = null,
    @SerializedName("cta_continue")
    val ctaContinueData: CtaTransactions? = null,
    @SerializedName("cta_new_folio")
    val ctaNewFolio: CtaTransactions? = null,
    @SerializedName("sip_basket_investment")
    val sipBasketRedeemInfo: SipBasketRedeemInfo? = null,
    @SerializedName("event_name")
    val eventName: String?,
    @SerializedName("event_props")
    val eventProps: Map<String, String>? = null,
) : Parcelable {

    // Nullable list, boolean, nested info and map are each preceded by a presence flag (0 = null).
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The list is written as a flag, then a count, then each item. For example, two folios
        // become 1, 2, item, item, and a null list is a single 0.
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(out, flags)
            }
        }
        if (investNewFolio == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean takes two ints: true becomes 1,1, false becomes 1,0 and null becomes a
            // lone 0.
            out.writeInt(if (investNewFolio) 1 else 0)
        }
        // writeParcelable records null on its own, so the CTAs need no presence flag here.
        out.writeParcelable(ctaContinueData, flags)
        out.writeParcelable(ctaNewFolio, flags)
        if (sipBasketRedeemInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            sipBasketRedeemInfo.writeToParcel(out, flags)
        }
        out.writeString(eventName)
        if (eventProps == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(eventProps.size)
            // Entries go out in the map's iteration order. The reader fills a LinkedHashMap, so
            // the same order comes back.
            for ((key, value) in eventProps) {
                out.writeString(key)
                out.writeString(value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The reads below must mirror writeToParcel step for step. If one side changes without the
     * other, every later field is read from the wrong position.
     */
    class Creator : Parcelable.Creator<FolioSelectionResponse> {
        override fun createFromParcel(parcel: Parcel): FolioSelectionResponse {
            val data: ArrayList<FolioSelectionItem>?
            if (parcel.readInt() == 0) {
                data = null
            } else {
                val size = parcel.readInt()
                data = ArrayList(size)
                for (i in 0 until size) {
                    data.add(FolioSelectionItem.CREATOR.createFromParcel(parcel))
                }
            }
            // The second int is read only when the presence flag is non-zero, matching the single
            // 0 written for null.
            val investNewFolio: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val ctaContinueData =
                parcel.readParcelable<CtaTransactions>(FolioSelectionResponse::class.java.classLoader)
            val ctaNewFolio =
                parcel.readParcelable<CtaTransactions>(FolioSelectionResponse::class.java.classLoader)
            val sipBasketRedeemInfo: SipBasketRedeemInfo? =
                if (parcel.readInt() == 0) null else SipBasketRedeemInfo.CREATOR.createFromParcel(parcel)
            val eventName = parcel.readString()
            var eventProps: Map<String, String>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val eventPropsMap = LinkedHashMap<String?, String?>(size)
                for (i in 0 until size) {
                    eventPropsMap[parcel.readString()] = parcel.readString()
                }
                @Suppress("UNCHECKED_CAST")
                eventProps = eventPropsMap as Map<String, String>
            }
            return FolioSelectionResponse(
                data,
                investNewFolio,
                ctaContinueData,
                ctaNewFolio,
                sipBasketRedeemInfo,
                eventName,
                eventProps,
            )
        }

        override fun newArray(size: Int): Array<FolioSelectionResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FolioSelectionResponse> = Creator()
    }
}
