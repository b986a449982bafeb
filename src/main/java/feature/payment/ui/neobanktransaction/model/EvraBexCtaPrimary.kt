package feature.payment.ui.neobanktransaction.model

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.Request
import rg.b_2

/**
 * data is non-null with no default. imgUrl and request are nullable but must be passed explicitly.
 */
data class EvraBexCtaPrimary(
    @b_2("type")
    val type: String? = null,
    @b_2("imgUrl")
    val imgUrl: ImageUrl?,
    @b_2("data")
    val data: EvraBexWithdrawBottomSheetData,
    @b_2("request")
    val request: Request?,
    @b_2("title")
    val title: IndTextData?  = null,
    @b_2("label")
    val label: String? = null
)
