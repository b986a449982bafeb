package feature.mutualfunds.models.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import feature.mutualfunds.models.rebalancing.ExitDetails
import feature.mutualfunds.models.rebalancing.TimeLine
import rg.b_2

data class OrderSummary(@b_2("basketId") val basketId: Int,
                        @b_2("boVerified") val boVerified: Int?,
                        @b_2("created") val created: String,
                        @b_2("currValue") val currValue: Double?,
                        @b_2("exitDetails") val exitDetails: ExitDetails?,
                        @b_2("folioId") val folioId: String,
                        @b_2("frequency") val frequency: String?,
                        @b_2("fromFolioNo") val fromFolioNo: String?,
                        @b_2("fromFundName") val fromFundName: String?,
                        @b_2("fromSchemeCode") val fromSchemeCode: Int?,
                        @b_2("fundName") val fundName: String,
                        @b_2("goalId") val goalId: Int?,
                        @b_2("id") val id: Int,
                        @b_2("lumpsum") val lumpsum: Double?,
                        @b_2("lumpsumStatus") val lumpsumStatus: Int?,
                        @b_2("lumpsumTimeLine") val lumpsumTimeLine: List<TimeLine>?,
                        @b_2("mandateId") val mandateId: Int?,
                        @b_2("numInst") val numInst: Int,
                        @b_2("orderType") val orderType: String,
                        @b_2("redemption") val redemption: Double?,
                        @b_2("redemptionStatus") val redemptionStatus: Int?,
                        @b_2("redemptionTimeLine") val redemptionTimeLine: List<TimeLine>?,
                        @b_2("schemeCode") val schemeCode: Int,
                        @b_2("sip") val sip: Double?,
                        @b_2("sipCancelTimeLine") val sipCancelTimeLine: List<TimeLine>?,
                        @b_2("sipStatus") val sipStatus: Int?,
                        @b_2("sipTimeLine") val sipTimeLine: List<TimeLine>?,
                        @b_2("startDate") val startDate: String?,
                        @b_2("subBasketId") val subBasketId: Int?,
                        @b_2("switchType") val switchType: String?,
                        @b_2("txnStartDay") val txnStartDay: String?,
                        @b_2("txnType") val txnType: String,
                        @b_2("units") val units: Double?,
                        @b_2("userPortfolioSummaryId") val userPortfolioSummaryId: Int?,
                        @b_2("ref_num") val refNum: String?,
                        @b_2("payment_mode") val paymentMode: String?,
                        @b_2("payment_mode_id") val paymentModeId: Int?,
                        @b_2("bank_info") val bankInfo: BankInfo?) : Parcelable {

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
                // Each list is stored as a presence flag, then a count, then that many TimeLine
                // records. With a count of 3, exactly three records follow. An empty list is
                // written as flag 1 and count 0, so it comes back empty, not null.
                val size = source.readInt()
                ArrayList<TimeLine>(size).apply { repeat(size) { add(parcelableCreator<TimeLine>().createFromParcel(source)) } }
            },
            if (source.readInt() == 0) null else source.readInt(),
            source.readInt(),
            source.readString()!!,
            if (source.readInt() == 0) null else source.readDouble(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else {
                // redemptionTimeLine is read here, between redemptionStatus and schemeCode,
                // because writeToParcel writes it at that point.
                val size = source.readInt()
                ArrayList<TimeLine>(size).apply { repeat(size) { add(parcelableCreator<TimeLine>().createFromParcel(source)) } }
            },
            source.readInt(),
            if (source.readInt() == 0) null else source.readDouble(),
            if (source.readInt() == 0) null else {
                // sipCancelTimeLine is read right after sip, matching the write side.
                val size = source.readInt()
                ArrayList<TimeLine>(size).apply { repeat(size) { add(parcelableCreator<TimeLine>().createFromParcel(source)) } }
            },
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else {
                // sipTimeLine is read right after sipStatus, matching the write side.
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

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents() = 0

    // The write order must match the constructor's read order field for field. Parcel has no field
    // names, so moving, adding or dropping one write shifts every later read. For example, an
    // extra Int before `created` would make the next string read start in the wrong place.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(basketId)
        // A null Int or Double is written as a lone 0 flag. A present one is written as flag 1
        // followed by the value, so the reader checks the flag before reading any value.
        if (boVerified == null) writeInt(0) else { writeInt(1); writeInt(boVerified) }
        writeString(created)
        if (currValue == null) writeInt(0) else { writeInt(1); writeDouble(currValue) }
        // Nested Parcelables are written inline with the same flags. The constructor rebuilds them
        // through their CREATOR right after the flag, so their own field layout becomes part of
        // this one.
        if (exitDetails == null) writeInt(0) else { writeInt(1); exitDetails.writeToParcel(this, flags) }
        writeString(folioId)
        // Strings get no presence flag because writeString records null itself. The constructor
        // applies !! only to created, folioId, fundName, orderType and txnType. Those are non-null
        // properties, so a null cannot be written for them.
        writeString(frequency)
        writeString(fromFolioNo)
        writeString(fromFundName)
        if (fromSchemeCode == null) writeInt(0) else { writeInt(1); writeInt(fromSchemeCode) }
        writeString(fundName)
        if (goalId == null) writeInt(0) else { writeInt(1); writeInt(goalId) }
        writeInt(id)
        if (lumpsum == null) writeInt(0) else { writeInt(1); writeDouble(lumpsum) }
        if (lumpsumStatus == null) writeInt(0) else { writeInt(1); writeInt(lumpsumStatus) }
        // A null list writes only the 0 flag, with no count.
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
        writeString(txnType)
        if (units == null) writeInt(0) else { writeInt(1); writeDouble(units) }
        if (userPortfolioSummaryId == null) writeInt(0) else { writeInt(1); writeInt(userPortfolioSummaryId) }
        writeString(refNum)
        writeString(paymentMode)
        if (paymentModeId == null) writeInt(0) else { writeInt(1); writeInt(paymentModeId) }
        if (bankInfo == null) writeInt(0) else { writeInt(1); bankInfo.writeToParcel(this, flags) }
    }

    // Bank details attached to the order. All three strings are nullable and written without
    // flags, in declaration order.
    data class BankInfo(@b_2("acc_num") val accNum: String?,
                        @b_2("bank_logo_url") val bankLogoUrl: String?,
                        @b_2("bank_name") val bankName: String?) : Parcelable {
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
            @JvmField
            val CREATOR: Parcelable.Creator<BankInfo> = object : Parcelable.Creator<BankInfo> {
                override fun createFromParcel(source: Parcel): BankInfo = BankInfo(source)
                override fun newArray(size: Int): Array<BankInfo?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderSummary> = object : Parcelable.Creator<OrderSummary> {
            // newArray returns a null-filled array of the requested size, which the Parcel fills
            // when reading typed arrays.
            override fun createFromParcel(source: Parcel): OrderSummary = OrderSummary(source)
            override fun newArray(size: Int): Array<OrderSummary?> = arrayOfNulls(size)
        }
    }

}
