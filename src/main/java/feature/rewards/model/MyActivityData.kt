package feature.rewards.model

import com.raltanex.common.model.ImageData
import rg.b_2

/**
 * Every field is nullable. The amount, type and background colours are plain strings.
 */
data class MyActivityData(
    @b_2("logo") val logo: ImageData?,
    @b_2("description") val description: String?,
    @b_2("txn_date") val txnDate: String?,
    @b_2("txn_amount") val txnAmount: String?,
    @b_2("txn_amount_color") val txnAmountColor: String?,
    @b_2("txn_type") val txnType: String?,
    @b_2("txn_type_color") val txnTypeColor: String?,
    @b_2("txn_bg_color") val txnTypeBgColor: String?
)
