package feature.payment.ui.neobanktransaction.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field is nullable and defaults to null, so readers must handle any part being absent.
 */
data class EvraBexDepositMoneyData(
    @b_2("title1") val title1: IndTextData? = null,
    @b_2("title2") val title2: IndTextData? = null,
    @b_2("title3") val title3: IndTextData? = null,
    @b_2("title4") val title4: IndTextData? = null,
    @b_2("input1") val input1: Input? = null,
    @b_2("tags") val tags: List<TagData>? = null,
    @b_2("button1") val button1: CtaDetails? = null,
)
