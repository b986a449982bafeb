/*
 * Gson model holding checkout display text together with lists of order details, terms links and
 * FAQs; every field is nullable, so a missing key becomes null.
 */
package fixeddeposit.models

import com.google.gson.annotations.SerializedName

data class CheckoutData(
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("note")
    val note: String?,
    @SerializedName("highlighted_note")
    val highlightedNote: String?,
    @SerializedName("confirmation")
    val confirmation: String?,
    @SerializedName("company_name")
    val companyName: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("details")
    val bondDetails: List<OrderDetailsData>?,
    @SerializedName("tncLinks")
    val tncLinks: List<TextLinks>?,
    @SerializedName("FAQs")
    val faqModel: List<FaqData>?
)
