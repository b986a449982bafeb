/*
 * Holds the saved-options card's title and the option list that Gson reads from the key "list".
 */
package feature.payment.model.genericPayment

import com.google.gson.annotations.SerializedName

/**
 * The scroll flag is read from the JSON key "is_selected", and it defaults to false.
 */
data class PaymentSavedOptionsCardData(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("list")
    val paymentOptions: List<PaymentsGenericOptionData>? = null,

    @SerializedName("is_selected")
    var isScrollToOptionEnabled: Boolean? = false
)
