package fixeddeposit.models

import rg.b_2

/**
 * Every field is nullable. The property names bondDetails and faqModel differ from their annotated
 * keys "details" and "FAQs".
 */
data class CheckoutData(
    @b_2("logo")
    val logo: String?,
    @b_2("note")
    val note: String?,
    @b_2("highlighted_note")
    val highlightedNote: String?,
    @b_2("confirmation")
    val confirmation: String?,
    @b_2("company_name")
    val companyName: String?,
    @b_2("title")
    val title: String?,
    @b_2("subtitle")
    val subtitle: String?,
    @b_2("details")
    val bondDetails: List<OrderDetailsData>?,
    @b_2("tncLinks")
    val tncLinks: List<TextLinks>?,
    @b_2("FAQs")
    val faqModel: List<FaqData>?
)
