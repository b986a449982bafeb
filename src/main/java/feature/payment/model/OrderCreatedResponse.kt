/*
 * Holds the parsed result of creating an order: a top-level message plus a Data payload that
 * groups per-scheme order summaries, a PMS order summary and a list of transactions. The classes
 * carry no logic; Gson fills them by property name, except where @SerializedName gives the JSON
 * key, as with the capitalised PMS keys.
 */
package feature.payment.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import feature.payment.model.transactions.TimeLine
import kotlinx.parcelize.Parcelize

/**
 * Only data is declared non-null, but Gson's reflective parsing can still leave it null when the
 * key is absent, so reading it directly assumes the server sends it.
 */
data class OrderCreatedResponse(
    val `data`: Data,
    val message: String?
) {
    data class Data(
        val basketId: Int,
        val orderSummary: List<OrderSummary>?,
        val pmsOrderSummary: PmsOrderSummary?,
        val txns: List<Txn?>?


    ) {
        /**
         * Fields typed Any? receive whatever JSON value arrives, such as a string, number, map or
         * list, so using them needs a type check or cast.
         */
        data class OrderSummary(
            val basketId: Int?,
            val boVerified: Int?,
            val created: String?,
            val currValue: Any?,
            val exitDetails: Any?,
            val folioId: String?,
            val frequency: Any?,
            val fromFolioNo: Any?,
            val fromFundName: Any?,
            val fromSchemeCode: Any?,
            val fundName: String?,
            val goalId: Any?,
            val id: Int?,
            val lumpsum: Double?,
            val lumpsumStatus: Int?,
            val lumpsumTimeLine: List<TimeLine>?,
            val mandateId: Any?,
            val numInst: Int?,
            val orderType: String?,
            val redemption: Any?,
            val redemptionStatus: Any?,
            val redemptionTimeLine: Any?,
            val schemeCode: Int?,
            val sip: Double?,
            val sipCancelTimeLine: Any?,
            val sipStatus: Int?,
            val sipTimeLine: List<TimeLine>?,
            val startDate: String?,
            val subBasketId: Any?,
            val switchType: String?,
            val txnStartDay: String?,
            val txnType: String?,
            val units: Any?,
            val userPortfolioSummaryId: Any?
        )

        /**
         * Parcelable so a PMS order can be put in an Intent or Bundle; Parcelize can only generate
         * this when TimeLine is a type it can write.
         */
        @Parcelize
        data class PmsOrderData(
            @SerializedName("Amount")
            val amount: Double?,
            @SerializedName("PmsName")
            val pmsName: String?,
            @SerializedName("PmsSummaryId")
            val pmsSummaryId : Int?,
            val orderStatus : Int?,
            val id : Int?,
            val lumpsumTimeLine : List<TimeLine>?
            ) : Parcelable

        data class PmsOrderSummary(
            @SerializedName("data")
            val data: List<PmsOrderData>?,
            val hasPms: Boolean?,
            val message: String?
        )

        /**
         * Here schemeCode is a String while OrderSummary.schemeCode is an Int, so matching a
         * transaction to a summary needs a conversion.
         */
        data class Txn(
            val amount: Double?,
            val frequency: String?,
            val fromFolioNo: Any?,
            val fromSchemeCode: Any?,
            val numInst: Int?,
            val orderType: String?,
            val payMode: String?,
            val schemeCode: String?,
            val startDate: String?,
            val status: Int?,
            val txnType: String?,
            val units: Any?
        )
    }
}
