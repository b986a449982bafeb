package feature.payment.model.transactions

import android.os.Parcel
import android.os.Parcelable
import rg.b_2

/**
 * Hand-written Parcelable. Constructor order is the parcel order, so a new property needs matching
 * steps in both writeToParcel and createFromParcel.
 */
data class OrderSummary (
    @b_2("basketId") val basketId : Int,
    @b_2("boVerified") val boVerified : Int?,
    @b_2("created") val created : String?,
    @b_2("currValue") val currValue : Double?,
    @b_2("exitDetails") val exitDetails : ExitDetails?,
    @b_2("folioId") val folioId : String?,
    @b_2("frequency") val frequency : String?,
    @b_2("fromFolioNo") val fromFolioNo : String?,
    @b_2("fromFundName") val fromFundName : String?,
    @b_2("fromSchemeCode") val fromSchemeCode : Int?,
    @b_2("fundName") val fundName : String?,
    @b_2("goalId") val goalId : Int?,
    @b_2("id") val id : Int?,
    @b_2("lumpsum") val lumpsum : Double?,
    @b_2("lumpsumStatus") val lumpsumStatus : Int?,
    @b_2("lumpsumTimeLine") val lumpsumTimeLine : List<TimeLine>?,
    @b_2("mandateId") val mandateId : Int?,
    @b_2("mandateType") val mandateType : Int?,
    @b_2("numInst") val numInst : Int?,
    @b_2("orderType") val orderType : String?,
    @b_2("redemption") val redemption : Double?,
    @b_2("redemptionStatus") val redemptionStatus : Int?,
    @b_2("redemptionTimeLine") val redemptionTimeLine : List<TimeLine>?,
    @b_2("schemeCode") val schemeCode : Int?,
    @b_2("sip") val sip : Double?,
    @b_2("sipCancelTimeLine") val sipCancelTimeLine : List<TimeLine>?,
    @b_2("sipStatus") val sipStatus : Int?,
    @b_2("sipTimeLine") val sipTimeLine : List<TimeLine>?,
    @b_2("startDate") val startDate : String?,
    @b_2("subBasketId") val subBasketId : Int?,
    @b_2("switchType") val switchType : String?,
    @b_2("txnStartDay") val txnStartDay : String?,
    @b_2("txnType") val txnType : String?,
    @b_2("units") val units : Double?,
    @b_2("userPortfolioSummaryId") val userPortfolioSummaryId : Int?,
    @b_2("ref_num") val refNum: String?,
    @b_2("payment_mode") val paymentMode: String?,
    @b_2("payment_mode_id") val paymentModeId: Int?,
    @b_2("bank_info") val bankInfo: BankInfo?,
    @b_2("mandate_bank_info") val mandateBankInfo: BankInfo?,
    @b_2("expected_order_success_date") val expectedOrderSuccessDate: String? = null): Parcelable {
    data class BankInfo(
        @b_2("acc_num") val accNum:String?,
        @b_2("bank_logo_url") val bankLogoUrl:String?,
        @b_2("bank_name") val bankName:String?
    ): Parcelable {
        override fun describeContents() = 0
        /**
         * Writes the three strings in declaration order, and createFromParcel reads them in that
         * same order. writeString keeps nulls, so no presence flags are needed.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(accNum)
            out.writeString(bankLogoUrl)
            out.writeString(bankName)
        }
        companion object CREATOR : Parcelable.Creator<BankInfo> {
            /**
             * Arguments are positional, so swapping two reads would silently swap accNum,
             * bankLogoUrl and bankName.
             */
            override fun createFromParcel(parcel: Parcel): BankInfo = BankInfo(parcel.readString(), parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<BankInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    // Writes every field in constructor order. createFromParcel reads the same sequence back, so
    // reordering or skipping a step here shifts every later field on the read side.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // basketId is non-nullable, so it is written bare with no presence flag.
        out.writeInt(basketId)
        // Nullable numbers get a presence int first: 0 means null and no value follows, 1 means
        // the value follows. The reader only tests for 0.
        if (boVerified == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(boVerified)
        }
        out.writeString(created)
        if (currValue == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(currValue)
        }
        // writeParcelable records null on its own, so no flag is written. The value is read back
        // with readParcelable and this class's loader.
        out.writeParcelable(exitDetails, flags)
        out.writeString(folioId)
        out.writeString(frequency)
        out.writeString(fromFolioNo)
        out.writeString(fromFundName)
        if (fromSchemeCode == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(fromSchemeCode)
        }
        out.writeString(fundName)
        if (goalId == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(goalId)
        }
        if (id == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(id)
        }
        if (lumpsum == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(lumpsum)
        }
        if (lumpsumStatus == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(lumpsumStatus)
        }
        // A timeline list is written as 0 for null, or else as 1, the size, then each item. For
        // example, two entries write 1, 2, item, item. An empty list writes 1, 0 and comes back
        // empty, not null.
        if (lumpsumTimeLine == null) out.writeInt(0) else lumpsumTimeLine?.run {
            out.writeInt(1)
            out.writeInt(size)
            for (item in this) out.writeParcelable(item, flags)
        }
        if (mandateId == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(mandateId)
        }
        if (mandateType == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(mandateType)
        }
        if (numInst == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(numInst)
        }
        out.writeString(orderType)
        if (redemption == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(redemption)
        }
        if (redemptionStatus == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(redemptionStatus)
        }
        if (redemptionTimeLine == null) out.writeInt(0) else redemptionTimeLine?.run {
            out.writeInt(1)
            out.writeInt(size)
            for (item in this) out.writeParcelable(item, flags)
        }
        if (schemeCode == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(schemeCode)
        }
        if (sip == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(sip)
        }
        if (sipCancelTimeLine == null) out.writeInt(0) else sipCancelTimeLine?.run {
            out.writeInt(1)
            out.writeInt(size)
            for (item in this) out.writeParcelable(item, flags)
        }
        if (sipStatus == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(sipStatus)
        }
        if (sipTimeLine == null) out.writeInt(0) else sipTimeLine?.run {
            out.writeInt(1)
            out.writeInt(size)
            for (item in this) out.writeParcelable(item, flags)
        }
        out.writeString(startDate)
        if (subBasketId == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(subBasketId)
        }
        out.writeString(switchType)
        out.writeString(txnStartDay)
        out.writeString(txnType)
        if (units == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(units)
        }
        if (userPortfolioSummaryId == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(userPortfolioSummaryId)
        }
        // Strings carry no flag because writeString stores null and readString returns it.
        out.writeString(refNum)
        out.writeString(paymentMode)
        if (paymentModeId == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(paymentModeId)
        }
        // BankInfo is written inline through its own writeToParcel, with no class name, so this
        // flag is what distinguishes null. The reader calls BankInfo.createFromParcel directly.
        if(bankInfo == null) out.writeInt(0) else {
            out.writeInt(1)
            bankInfo.writeToParcel(out, flags)
        }
        if(mandateBankInfo == null) out.writeInt(0) else {
            out.writeInt(1)
            mandateBankInfo.writeToParcel(out, flags)
        }
        // This field defaults to null in the constructor but is still always written and read,
        // which keeps the layout fixed.
        out.writeString(expectedOrderSuccessDate)
    }
    companion object CREATOR : Parcelable.Creator<OrderSummary> {

        /**
         * Each argument consumes the parcel in evaluation order, so this list must mirror
         * writeToParcel field for field, flags and sizes included.
         */
        override fun createFromParcel(parcel: Parcel): OrderSummary = OrderSummary(parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readParcelable(OrderSummary::class.java.classLoader),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt(),

            if (parcel.readInt() == 0) {
                null
            } else {
                // The size was written just before the items. It presizes the list, and the loop
                // reads exactly that many parcelables.
                val size = parcel.readInt()
                with(ArrayList<TimeLine?>(size)) {
                    for (i in 0 until size) add(parcel.readParcelable(OrderSummary::class.java.classLoader))
                    this
                } as List<TimeLine>
            },
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                with(ArrayList<TimeLine?>(size)) {
                    for (i in 0 until size) add(parcel.readParcelable(OrderSummary::class.java.classLoader))
                    this
                } as List<TimeLine>
            },

            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                with(ArrayList<TimeLine?>(size)) {
                    for (i in 0 until size) add(parcel.readParcelable(OrderSummary::class.java.classLoader))
                    this
                } as List<TimeLine>
            },
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                with(ArrayList<TimeLine?>(size)) {
                    for (i in 0 until size) add(parcel.readParcelable(OrderSummary::class.java.classLoader))
                    this
                } as List<TimeLine>
            },

            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if(parcel.readInt() == 0) null else BankInfo.createFromParcel(parcel),
            if(parcel.readInt() == 0) null else BankInfo.createFromParcel(parcel),
            parcel.readString())

        /**
         * Required by Parcelable.Creator: returns an array of the requested size with every slot
         * null.
         */
        override fun newArray(size: Int): Array<OrderSummary?> = arrayOfNulls(size)
    }
}
