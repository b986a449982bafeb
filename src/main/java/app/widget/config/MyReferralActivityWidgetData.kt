/*
 * Fields of a referral activity row: logo, transaction amount, description, date and type, each
 * nullable and read from its annotated JSON key.
 */
package app.widget.config

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class MyReferralActivityWidgetData(
    @SerializedName("logo")
    val logo: ImageUrl?,
    @SerializedName("txn_amount")
    val txnAmt: IndTextData?,
    @SerializedName("description")
    val description: IndTextData?,
    @SerializedName("txn_date")
    val txnDate: IndTextData?,
    @SerializedName("txn_type")
    val txnType: IndTextData?
)
