/*
 * Holds the parsed result of a mark-paid submission: a success flag, a header and sub-header, a
 * loadLottie string, colours, card detail, info text with its colours, and a call-to-action.
 */
package feature.creditcard.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class MarkCCPaidSubmitResponse(
    @SerializedName("success") val success: Boolean? = false,
    @SerializedName("header") val header: String? = null,
    @SerializedName("loadLottie") val loadLottie: String? = null,
    @SerializedName("subHeader") val subHeader: String? = null,
    @SerializedName("bgColor") val bgColor: String? = "",
    @SerializedName("cardDetail") val cardDetail: CardDetail? = null,
    @SerializedName("infoText") val infoText: String? = null,
    @SerializedName("infoTextBgColor") val infoTextBgColor: String? = null,
    @SerializedName("infoTextColor") val infoTextColor: String? = null,
    @SerializedName("cta") val cta: CreditCardCtaDetails? = null,
) : Parcelable
