package app.widget.config

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * All fields are nullable; the config's validity check never looks inside this object.
 */
data class MyReferralActivityWidgetData(
    @b_2("logo")
    val logo: ImageUrl?,
    @b_2("txn_amount")
    val txnAmt: IndTextData?,
    @b_2("description")
    val description: IndTextData?,
    @b_2("txn_date")
    val txnDate: IndTextData?,
    @b_2("txn_type")
    val txnType: IndTextData?
)
