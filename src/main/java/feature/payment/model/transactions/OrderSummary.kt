/*
 * Maps an order summary and its nested bank details between JSON and Android Parcels. Gson fills
 * the fields through the @SerializedName keys, and hand-written writeToParcel and CREATOR code
 * carries an instance between components. Writer and reader share no schema: each side must visit
 * the fields in the same order and with the same encoding. Adding, removing or reordering a field
 * means editing both writeToParcel and createFromParcel at the same position, or every later value
 * is read from the wrong bytes.
 */
package feature.payment.model.transactions

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Immutable holder for one order entry, mixing string dates, numeric identifiers and amounts, and
 * four TimeLine lists. Only basketId is non-nullable. expectedOrderSuccessDate has a default of
 * null, so Kotlin callers may omit it, and it is the last value in the parcel layout.
 */
data class OrderSummary (
    @SerializedName("basketId") val basketId : Int,
    @SerializedName("boVerified") val boVerified : Int?,
    @SerializedName("created") val created : String?,
    @SerializedName("currValue") val currValue : Double?,
    @SerializedName("exitDetails") val exitDetails : ExitDetails?,
    @SerializedName("folioId") val folioId : String?,
    @SerializedName("frequency") val frequency : String?,
    @SerializedName("fromFolioNo") val fromFolioNo : String?,
    @SerializedName("fromFundName") val fromFundName : String?,
    @SerializedName("fromSchemeCode") val fromSchemeCode : Int?,
    @SerializedName("fundName") val fundName : String?,
    @SerializedName("goalId") val goalId : Int?,
    @SerializedName("id") val id : Int?,
    @SerializedName("lumpsum") val lumpsum : Double?,
    @SerializedName("lumpsumStatus") val lumpsumStatus : Int?,
    @SerializedName("lumpsumTimeLine") val lumpsumTimeLine : List<TimeLine>?,
    @SerializedName("mandateId") val mandateId : Int?,
    @SerializedName("mandateType") val mandateType : Int?,
    @SerializedName("numInst") val numInst : Int?,
    @SerializedName("orderType") val orderType : String?,
    @SerializedName("redemption") val redemption : Double?,
    @SerializedName("redemptionStatus") val redemptionStatus : Int?,
    @SerializedName("redemptionTimeLine") val redemptionTimeLine : List<TimeLine>?,
    @SerializedName("schemeCode") val schemeCode : Int?,
    @SerializedName("sip") val sip : Double?,
    @SerializedName("sipCancelTimeLine") val sipCancelTimeLine : List<TimeLine>?,
    @SerializedName("sipStatus") val sipStatus : Int?,
    @SerializedName("sipTimeLine") val sipTimeLine : List<TimeLine>?,
    @SerializedName("startDate") val startDate : String?,
    @SerializedName("subBasketId") val subBasketId : Int?,
    @SerializedName("switchType") val switchType : String?,
    @SerializedName("txnStartDay") val txnStartDay : String?,
    @SerializedName("txnType") val txnType : String?,
    @SerializedName("units") val units : Double?,
    @SerializedName("userPortfolioSummaryId") val userPortfolioSummaryId : Int?,
    @SerializedName("ref_num") val refNum: String?,
    @SerializedName("payment_mode") val paymentMode: String?,
    @SerializedName("payment_mode_id") val paymentModeId: Int?,
    @SerializedName("bank_info") val bankInfo: BankInfo?,
    @SerializedName("mandate_bank_info") val mandateBankInfo: BankInfo?,
    @SerializedName("expected_order_success_date") val expectedOrderSuccessDate: String? = null): Parcelable {
    // Nested bank account details, used for both bankInfo and mandateBankInfo. The outer class
    // writes and reads it inline instead of through writeParcelable.
    data class BankInfo(
        @SerializedName("acc_num") val accNum:String?,
        @SerializedName("bank_logo_url") val bankLogoUrl:String?,
        @SerializedName("bank_name") val bankName:String?
    ): Parcelable {
        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents() = 0
        /**
         * Writes three nullable strings in a fixed order, accNum, bankLogoUrl, bankName, which
         * createFromParcel repeats exactly. writeString accepts null, so no presence flag is
         * needed here.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(accNum)
            out.writeString(bankLogoUrl)
            out.writeString(bankName)
        }
        /**
         * Naming the companion CREATOR gives the JVM class a static CREATOR field, which is where
         * the Android Parcelable machinery looks for the factory.
         */
        companion object CREATOR : Parcelable.Creator<BankInfo> {
            /**
             * The readString calls run left to right, so the first string becomes accNum, matching
             * the write order.
             */
            override fun createFromParcel(parcel: Parcel): BankInfo = BankInfo(parcel.readString(), parcel.readString(), parcel.readString())
            /**
             * Part of the Creator contract; it returns an array of the requested length with every
             * slot null.
             */
            override fun newArray(size: Int): Array<BankInfo?> = arrayOfNulls(size)
        }
    }

    // Zero means the parcel carries no file descriptors.
    override fun describeContents() = 0
    // Nullable Int and Double fields are written as a presence flag followed by the value. For
    // example, boVerified = 5 writes 1 then 5, and null writes only 0. Strings go through
    // writeString without a flag. Lists are written as a flag, then the size, then each item.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // basketId cannot be null, so it is written raw, with no flag in front, and
        // createFromParcel reads it first with a bare readInt.
        out.writeInt(basketId)
        if (boVerified == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(boVerified)
        }
        out.writeString(created)
        if (currValue == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(currValue)
        }
        // writeParcelable also records the object's class name, so readParcelable on the other
        // side can rebuild ExitDetails, or null, without a flag.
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
        // A two-item list writes 1, 2, then both items. An empty list writes 1, 0 and is read back
        // as an empty list, so it stays distinct from null. The safe-call run only satisfies the
        // type checker, because the null case was already handled.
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
        // Same flag, size and items layout as lumpsumTimeLine. The reader rebuilds it at the
        // matching position.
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
        // Same flag, size and items layout. sipCancelTimeLine is written before sipStatus, and
        // createFromParcel has to keep that order.
        if (sipCancelTimeLine == null) out.writeInt(0) else sipCancelTimeLine?.run {
            out.writeInt(1)
            out.writeInt(size)
            for (item in this) out.writeParcelable(item, flags)
        }
        if (sipStatus == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(sipStatus)
        }
        // Same flag, size and items layout, written after sipStatus to match the reader.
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
        out.writeString(refNum)
        out.writeString(paymentMode)
        if (paymentModeId == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(paymentModeId)
        }
        // BankInfo is written inline after a 1 flag, with no class name. That is why the reader
        // calls BankInfo.createFromParcel directly instead of readParcelable.
        if(bankInfo == null) out.writeInt(0) else {
            out.writeInt(1)
            bankInfo.writeToParcel(out, flags)
        }
        // Same inline flag-then-fields encoding as bankInfo, placed right after it.
        if(mandateBankInfo == null) out.writeInt(0) else {
            out.writeInt(1)
            mandateBankInfo.writeToParcel(out, flags)
        }
        // This final string is the last value read by createFromParcel. It must stay last unless
        // the reader changes with it.
        out.writeString(expectedOrderSuccessDate)
    }
    // Static factory the platform uses to rebuild OrderSummary from a parcel.
    companion object CREATOR : Parcelable.Creator<OrderSummary> {

        /**
         * Kotlin evaluates the constructor arguments left to right, so each readInt or readString
         * consumes the next value in exact field order. Each "readInt() == 0 ? null" check
         * consumes the presence flag before the value. The two bank entries near the end read a
         * flag, then call BankInfo.createFromParcel on the same parcel, so the three strings are
         * consumed in line.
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
                // A flag of 0 means the list was null when written, so no size or items follow.
                null
            } else {
                // The size was written right after the flag and says how many parcelable items
                // follow.
                val size = parcel.readInt()
                // The list is created with the size as its initial capacity and filled in order.
                // Elements come from readParcelable, so the list is declared with nullable
                // elements before being passed as List<TimeLine>.
                with(ArrayList<TimeLine?>(size)) {
                    // OrderSummary's class loader is used to resolve the TimeLine class name
                    // stored by writeParcelable.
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
                // Reads redemptionTimeLine using the same size-then-items layout.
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
                // Reads sipCancelTimeLine, which sits between sip and sipStatus in the parcel.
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
                // Reads sipTimeLine, which comes after sipStatus, matching the writer.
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
         * Part of the Creator contract; it returns an array of the requested length with every
         * slot null.
         */
        override fun newArray(size: Int): Array<OrderSummary?> = arrayOfNulls(size)
    }
}
