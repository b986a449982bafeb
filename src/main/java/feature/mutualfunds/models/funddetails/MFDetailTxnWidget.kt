package feature.mutualfunds.models.funddetails

import rg.b_2

data class MFDetailTxnWidget(
    @b_2("transactionHistory")
    val transactionHistory: List<MFDetailTxnItem?>?=null,
    var tab: Int?=null,
)
