/*
 * Gson model for a single transaction record.
 */
package feature.mutualfunds.models.funddetails

/**
 * Without SerializedName annotations, JSON keys must match these property names exactly; every
 * field defaults to null.
 */
data class MFDetailTxnItem(
    val folioId: String?=null,
    val units: Double?=null,
    val internalRefNum:String?=null,
    val investmentAmount:Double?=null,
    val investmentAmountNew: String?=null,
    val investmentDate:String?=null,
    val investmentId:String?=null,
    val investmentSource:String?=null,
    val investmentStatus:Int?=null,
    val transactionType:String?=null
)
