/*
 * Holds switch-suggestion details decoded from JSON by Gson, using the SerializedName keys, and
 * lets them be passed through Android Parcels. The private Parcel constructor and writeToParcel
 * must stay in step: they write and read the fields in declaration order. Each nullable number,
 * nested object or list is preceded by an int flag of 1 or 0, and each list also carries its size.
 * Strings and the navlink use the Parcel's own null handling instead. The CREATOR companion
 * rebuilds instances through that constructor.
 */
package feature.mutualfunds.models.rebalancing

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.raltanex.common.model.Request
import com.raltanex.common.model.sip.SIPCancelData

import com.google.gson.annotations.SerializedName

data class SwitchSuggestionsDetailData (
    @SerializedName("max_sip_amount")
    val maxSIPAmount:Double? = null,
    @SerializedName("min_sip_amount")
    val minSIPAmount:Double? = null,
    @SerializedName("projected_earnings")
    val projectedEarnings:ProjectedEarningsData? = null,
    @SerializedName("projected_expenses")
    val projectedExpanses:ProjectedExpansesData? = null,
    @SerializedName("switch_reasons")
    val switchReasons:List<SwitchReasonsData>? = null,
    @SerializedName("switch_calender_years")
    val switchYears: List<SwitchYearsData>? = null,
    @SerializedName("tax_details")
    val taxDetails: TaxDetailsData? = null,
    @SerializedName("switch_details")
    val switchDetails: SwitchDetailsData? = null,
    @SerializedName("order_success_resp")
    val orderSuccessMessage: String? = null,
    @SerializedName("switch_data")
    val switchData: SwitchDatum? = null,
    @SerializedName("sip_cancel_data")
    val sipCancelData: SIPCancelData? = null,
    @SerializedName("elss_note")
    val elssNote: String? = null,
    @SerializedName("disclaimer_navlink")
    val disclaimerNavlink: Request.Navlink? = null,
    @SerializedName("create_order_endpoint")
    val createOrderEndpoint: String? = null
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them; a 0 flag yields null and reads
     * nothing more, otherwise the nested creator consumes that object's bytes, so adding or
     * reordering a field on only one side shifts every later read.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else ProjectedEarningsData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ProjectedExpansesData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else mutableListOf<SwitchReasonsData>().apply {
            // Lists are a flag, then a count, then the elements; two reasons arrive as 1, 2,
            // element, element, and a count of 0 gives an empty list rather than null.
            repeat(parcel.readInt()) {
                add(SwitchReasonsData.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<SwitchYearsData>().apply {
            repeat(parcel.readInt()) {
                // parcelableCreator looks up the Parcelable creator of the reified type, for types
                // read here without a direct CREATOR reference.
                add(parcelableCreator<SwitchYearsData>().createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcelableCreator<TaxDetailsData>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SwitchDetailsData.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else SwitchDatum.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SIPCancelData.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readParcelable(SwitchSuggestionsDetailData::class.java.classLoader),
        parcel.readString()
    )

    // Each nullable non-string value is preceded by a 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Inside apply the receiver is the non-null value and apply returns it, so the elvis
        // branch writing 0 runs only when the field is null.
        maxSIPAmount?.apply {
            parcel.writeInt(1)
            parcel.writeDouble(this)
        } ?: parcel.writeInt(0)
        minSIPAmount?.apply {
            parcel.writeInt(1)
            parcel.writeDouble(this)
        } ?: parcel.writeInt(0)
        projectedEarnings?.apply {
            parcel.writeInt(1)
            // Within apply the implicit receiver is the nested object, so this calls its own
            // writeToParcel, not this class's.
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        projectedExpanses?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        switchReasons?.apply {
            parcel.writeInt(1)
            // The count written here is what repeat(parcel.readInt()) in the constructor consumes
            // before reading elements.
            parcel.writeInt(size)
            forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        switchYears?.apply {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        taxDetails?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        switchDetails?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // Written without a flag, matching the plain readString on the reading side.
        parcel.writeString(orderSuccessMessage)
        switchData?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        sipCancelData?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(elssNote)
        // writeParcelable stores the class name ahead of the contents, or a null marker, paired
        // with readParcelable.
        parcel.writeParcelable(disclaimerNavlink, flags)
        parcel.writeString(createOrderEndpoint)
    }

    /**
     * Zero means the contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's creator through a static field named CREATOR, and other code
     * here calls SwitchSuggestionsDetailData.CREATOR directly.
     */
    companion object CREATOR : Parcelable.Creator<SwitchSuggestionsDetailData> {
        override fun createFromParcel(parcel: Parcel): SwitchSuggestionsDetailData {
            return SwitchSuggestionsDetailData(parcel)
        }

        override fun newArray(size: Int): Array<SwitchSuggestionsDetailData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Uses the same name=value layout as a generated data class string and lists every constructor
     * property.
     */
    override fun toString(): String {
        return "SwitchSuggestionsDetailData(maxSIPAmount=$maxSIPAmount, minSIPAmount=$minSIPAmount, projectedEarnings=$projectedEarnings, projectedExpanses=$projectedExpanses, switchReasons=$switchReasons, switchYears=$switchYears, taxDetails=$taxDetails, switchDetails=$switchDetails, orderSuccessMessage=$orderSuccessMessage, switchData=$switchData, sipCancelData=$sipCancelData, elssNote=$elssNote, disclaimerNavlink=$disclaimerNavlink, createOrderEndpoint=$createOrderEndpoint)"
    }
}
