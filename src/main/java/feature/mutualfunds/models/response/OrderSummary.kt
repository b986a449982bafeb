/*
 * Carries one mutual fund order as received in JSON and passes it between Android components as a
 * Parcelable. Gson fills the constructor properties from the JSON keys named in the annotations.
 * The Parcel constructor and writeToParcel then copy the same properties in one fixed order, and
 * BankInfo nests its own three fields inside that stream. A Parcel holds only values and no field
 * names, so writeToParcel and the Parcel constructor must stay in step entry by entry. The two
 * CREATOR objects are how the platform rebuilds each class from a Parcel.
 */
package feature.mutualfunds.models.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import feature.mutualfunds.models.rebalancing.ExitDetails
import feature.mutualfunds.models.rebalancing.TimeLine
import com.google.gson.annotations.SerializedName

/**
 * The Parcel constructor passes its reads to these parameters by position. Adding, removing or
 * reordering a parameter therefore needs the same change, at the same spot, in both the
 * constructor reads and writeToParcel.
 */
data class OrderSummary(@SerializedName("basketId") val basketId: Int,
                        @SerializedName("boVerified") val boVerified: Int?,
                        @SerializedName("created") val created: String,
                        @SerializedName("currValue") val currValue: Double?,
                        @SerializedName("exitDetails") val exitDetails: ExitDetails?,
                        @SerializedName("folioId") val folioId: String,
                        @SerializedName("frequency") val frequency: String?,
                        @SerializedName("fromFolioNo") val fromFolioNo: String?,
                        @SerializedName("fromFundName") val fromFundName: String?,
                        @SerializedName("fromSchemeCode") val fromSchemeCode: Int?,
                        @SerializedName("fundName") val fundName: String,
                        @SerializedName("goalId") val goalId: Int?,
                        @SerializedName("id") val id: Int,
                        @SerializedName("lumpsum") val lumpsum: Double?,
                        @SerializedName("lumpsumStatus") val lumpsumStatus: Int?,
                        @SerializedName("lumpsumTimeLine") val lumpsumTimeLine: List<TimeLine>?,
                        @SerializedName("mandateId") val mandateId: Int?,
                        @SerializedName("numInst") val numInst: Int,
                        @SerializedName("orderType") val orderType: String,
                        @SerializedName("redemption") val redemption: Double?,
                        @SerializedName("redemptionStatus") val redemptionStatus: Int?,
                        @SerializedName("redemptionTimeLine") val redemptionTimeLine: List<TimeLine>?,
                        @SerializedName("schemeCode") val schemeCode: Int,
                        @SerializedName("sip") val sip: Double?,
                        @SerializedName("sipCancelTimeLine") val sipCancelTimeLine: List<TimeLine>?,
                        @SerializedName("sipStatus") val sipStatus: Int?,
                        @SerializedName("sipTimeLine") val sipTimeLine: List<TimeLine>?,
                        @SerializedName("startDate") val startDate: String?,
                        @SerializedName("subBasketId") val subBasketId: Int?,
                        @SerializedName("switchType") val switchType: String?,
                        @SerializedName("txnStartDay") val txnStartDay: String?,
                        @SerializedName("txnType") val txnType: String,
                        @SerializedName("units") val units: Double?,
                        @SerializedName("userPortfolioSummaryId") val userPortfolioSummaryId: Int?,
                        @SerializedName("ref_num") val refNum: String?,
                        @SerializedName("payment_mode") val paymentMode: String?,
                        @SerializedName("payment_mode_id") val paymentModeId: Int?,
                        @SerializedName("bank_info") val bankInfo: BankInfo?) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    constructor(source: Parcel) : this(
            source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString()!!,
            if (source.readInt() == 0) null else source.readDouble(),
            if (source.readInt() == 0) null else ExitDetails.CREATOR.createFromParcel(source),
            source.readString()!!,
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString()!!,
            if (source.readInt() == 0) null else source.readInt(),
            source.readInt(),
            if (source.readInt() == 0) null else source.readDouble(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else {
                // This is lumpsumTimeLine: after the presence flag comes the entry count, then
                // each TimeLine in its own layout. For example, two entries are read as 1, 2,
                // entry, entry, while an empty list written as 1, 0 comes back as an empty list
                // rather than null.
                val size = source.readInt()
                ArrayList<TimeLine>(size).apply { repeat(size) { add(parcelableCreator<TimeLine>().createFromParcel(source)) } }
            },
            if (source.readInt() == 0) null else source.readInt(),
            source.readInt(),
            source.readString()!!,
            if (source.readInt() == 0) null else source.readDouble(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else {
                // This is redemptionTimeLine, read with the same flag, count and entries layout as
                // above.
                val size = source.readInt()
                ArrayList<TimeLine>(size).apply { repeat(size) { add(parcelableCreator<TimeLine>().createFromParcel(source)) } }
            },
            source.readInt(),
            if (source.readInt() == 0) null else source.readDouble(),
            if (source.readInt() == 0) null else {
                // This is sipCancelTimeLine, read the same way.
                val size = source.readInt()
                ArrayList<TimeLine>(size).apply { repeat(size) { add(parcelableCreator<TimeLine>().createFromParcel(source)) } }
            },
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else {
                // This is sipTimeLine, the last of the four lists, read the same way.
                val size = source.readInt()
                ArrayList<TimeLine>(size).apply { repeat(size) { add(parcelableCreator<TimeLine>().createFromParcel(source)) } }
            },
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString(),
            source.readString()!!,
            if (source.readInt() == 0) null else source.readDouble(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else BankInfo.CREATOR.createFromParcel(source))

    // Zero tells the platform that none of these values carry file descriptors.
    override fun describeContents() = 0

    // Writes each property in exactly the order the Parcel constructor reads them. Nullable
    // numbers and nested objects get a leading 0 or 1. Nullable strings go straight to
    // writeString, which encodes null itself, so the reader can call readString without a flag.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(basketId)
        // For example, boVerified = 5 is written as 1 then 5, and null as a single 0. The null
        // check lets the val be smart-cast to Int in the else branch.
        if (boVerified == null) writeInt(0) else { writeInt(1); writeInt(boVerified) }
        // created is non-null here, and the reader's readString()!! expects a string at this spot.
        writeString(created)
        if (currValue == null) writeInt(0) else { writeInt(1); writeDouble(currValue) }
        // ExitDetails writes its own fields inline with no class name, so the reader must call
        // ExitDetails.CREATOR directly at this same position.
        if (exitDetails == null) writeInt(0) else { writeInt(1); exitDetails.writeToParcel(this, flags) }
        writeString(folioId)
        writeString(frequency)
        writeString(fromFolioNo)
        writeString(fromFundName)
        if (fromSchemeCode == null) writeInt(0) else { writeInt(1); writeInt(fromSchemeCode) }
        writeString(fundName)
        if (goalId == null) writeInt(0) else { writeInt(1); writeInt(goalId) }
        writeInt(id)
        if (lumpsum == null) writeInt(0) else { writeInt(1); writeDouble(lumpsum) }
        if (lumpsumStatus == null) writeInt(0) else { writeInt(1); writeInt(lumpsumStatus) }
        // A list is written as flag 1, its size, then each TimeLine. The reader sizes its
        // ArrayList from that count and calls the TimeLine creator once per entry.
        if (lumpsumTimeLine == null) writeInt(0) else {
            writeInt(1)
            writeInt(lumpsumTimeLine.size)
            for (item in lumpsumTimeLine) item.writeToParcel(this, flags)
        }
        if (mandateId == null) writeInt(0) else { writeInt(1); writeInt(mandateId) }
        writeInt(numInst)
        writeString(orderType)
        if (redemption == null) writeInt(0) else { writeInt(1); writeDouble(redemption) }
        if (redemptionStatus == null) writeInt(0) else { writeInt(1); writeInt(redemptionStatus) }
        if (redemptionTimeLine == null) writeInt(0) else {
            writeInt(1)
            writeInt(redemptionTimeLine.size)
            for (item in redemptionTimeLine) item.writeToParcel(this, flags)
        }
        // schemeCode, like basketId, id and numInst, is a non-null Int, so it is written without a
        // flag.
        writeInt(schemeCode)
        if (sip == null) writeInt(0) else { writeInt(1); writeDouble(sip) }
        if (sipCancelTimeLine == null) writeInt(0) else {
            writeInt(1)
            writeInt(sipCancelTimeLine.size)
            for (item in sipCancelTimeLine) item.writeToParcel(this, flags)
        }
        if (sipStatus == null) writeInt(0) else { writeInt(1); writeInt(sipStatus) }
        if (sipTimeLine == null) writeInt(0) else {
            writeInt(1)
            writeInt(sipTimeLine.size)
            for (item in sipTimeLine) item.writeToParcel(this, flags)
        }
        writeString(startDate)
        if (subBasketId == null) writeInt(0) else { writeInt(1); writeInt(subBasketId) }
        writeString(switchType)
        writeString(txnStartDay)
        // txnType is non-null, and the reader applies !! to it.
        writeString(txnType)
        if (units == null) writeInt(0) else { writeInt(1); writeDouble(units) }
        if (userPortfolioSummaryId == null) writeInt(0) else { writeInt(1); writeInt(userPortfolioSummaryId) }
        writeString(refNum)
        writeString(paymentMode)
        if (paymentModeId == null) writeInt(0) else { writeInt(1); writeInt(paymentModeId) }
        // BankInfo is written last, inline through its own writeToParcel, matching the final read
        // in the Parcel constructor.
        if (bankInfo == null) writeInt(0) else { writeInt(1); bankInfo.writeToParcel(this, flags) }
    }

    // Bank details nested in an order. All three fields are nullable strings, so its Parcel layout
    // is just three strings in declaration order with no presence flags.
    data class BankInfo(@SerializedName("acc_num") val accNum: String?,
                        @SerializedName("bank_logo_url") val bankLogoUrl: String?,
                        @SerializedName("bank_name") val bankName: String?) : Parcelable {
        /**
         * Reads in the same order writeToParcel below writes them: account number, logo URL, bank
         * name.
         */
        constructor(source: Parcel) : this(
                source.readString(),
                source.readString(),
                source.readString())

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(accNum)
            writeString(bankLogoUrl)
            writeString(bankName)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, as the Android Parcelable contract
             * expects. OrderSummary's Parcel constructor also calls this creator directly for the
             * bank_info entry.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<BankInfo> = object : Parcelable.Creator<BankInfo> {
                override fun createFromParcel(source: Parcel): BankInfo = BankInfo(source)
                override fun newArray(size: Int): Array<BankInfo?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        /**
         * This static CREATOR is what the platform uses to rebuild an OrderSummary from a Parcel;
         * createFromParcel delegates to the Parcel constructor above.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderSummary> = object : Parcelable.Creator<OrderSummary> {
            override fun createFromParcel(source: Parcel): OrderSummary = OrderSummary(source)
            // Returns an array of nulls of the requested size for the platform to fill.
            override fun newArray(size: Int): Array<OrderSummary?> = arrayOfNulls(size)
        }
    }

}
