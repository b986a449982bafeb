package feature.creditcard.models

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IconData
import rg.b_2

/**
 * One group of statements under a header. The list may be null rather than empty, so callers
 * should treat both cases as having no items.
 */
data class CreditCardStatmentTypeData(
    @b_2("header")
    val header: String? = null,

    @b_2("list")
    val list: List<CreditCardStatmentItemData>? = null
) {
    /**
     * Both ids are nullable and default to null, so an item may lack either.
     */
    data class CreditCardStatmentItemData(
        @b_2("ccId")
        val ccId: Long? = null,

        @b_2("statementId")
        val statementId: Long? = null,

        @b_2("logo")
        val logo: IconData? = null,

        @b_2("title")
        val title: String? = null,

        @b_2("subtitle1")
        val subtitle1: String? = null,

        @b_2("subtitle2")
        val subtitle2: String? = null,

        @b_2("cta")
        val cta: CtaDetails? = null
    )
}
