/*
 * Models a failed-payment response read with Gson, mapping snake_case JSON keys onto nullable
 * properties so that any missing key arrives as null.
 */
package feature.stocks.models.response

import com.raltanex.common.investments.model.StatusScreenCardDetail
import com.google.gson.annotations.SerializedName

data class PaymentFailedResponse(
    @SerializedName("heading")
    val heading: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("card_details")
    val cardDetail: StatusScreenCardDetail?,
    @SerializedName("faq")
    val faq: List<Faq>?,
    @SerializedName("footer_text")
    val footerText: String?,
) {
    /**
     * One FAQ entry of the faq list; question and answer are each nullable, so a partial entry can
     * still be read.
     */
    data class Faq(
        @SerializedName("question")
        val question: String?,
        @SerializedName("answer")
        val answer: String?
    )
}
