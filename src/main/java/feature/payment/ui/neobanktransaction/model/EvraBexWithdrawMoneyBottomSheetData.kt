package feature.payment.ui.neobanktransaction.model

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field defaults to null, so users must handle absent titles, image and lis.
 */
data class EvraBexWithdrawMoneyBottomSheetData(
    @b_2("title1")
    val title1: IndTextData? = null,
    @b_2("list")
    val lis: List<AuthorizedBankItemData>? = null,
    @b_2("title2")
    val title2: IndTextData? = null,
    @b_2("image1")
    val image1: ImageUrl? = null
)
