/*
 * Holds the same fields as SwitchSummary without Parcelable support. goalId, sip, sipStatus,
 * sipTimeLine and timeLine are typed as Any, and lumpsum is a non-null Double.
 */
package feature.payment.model.transactions

data class SwitchTxns(
    val created : String,
    val currValue : Double,
    val exitDetails : ExitDetails?,
    val folioNo : String,
    val fundName : String,
    val goalId : Any,
    val lumpsum : Double,
    val schemeCode : Int,
    val sip : Any,
    val sipOutside : Boolean,
    val sipStatus : Any,
    val sipTimeLine : Any,
    val status : Int,
    val switchFund : SwitchFund,
    val switchType : String,
    val timeLine : Any,
    val units : Double
)
