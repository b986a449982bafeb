package app.payment.widget

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

/**
 * optionsList and each option's selected are mutable, and the config changes selection on these
 * objects in place. selectedOption is never read by the config.
 */
data class HorizontalPaymentMethodWidgetData(
    @SerializedName("card_config")
    val cardConfig: WidgetCardData? = null,
    @SerializedName("api_key")
    val apiKey: String? = null,
    @SerializedName("is_option_preselected")
    val isOptionPreselectionEnabled: Boolean? = null,
    @SerializedName("list")
    var optionsList: List<PaymentOption>? = null,
    @SerializedName("cta")
    val cta: Cta? = null,
    @SerializedName("other_banks_cta")
    val otherBanksCta: Cta? = null,
    val selectedOption: PaymentOption? = null,
) {
    /**
     * selected starts false; the widget config sets and clears it.
     */
    data class PaymentOption(
        @SerializedName("value")
        val value: String? = null,
        @SerializedName("title")
        val title: IndTextData? = null,
        @SerializedName("logo")
        val logo: ImageUrl? = null,
        @SerializedName("cta")
        val cta: Cta? = null,
        @SerializedName("selected_border")
        val selectedBorder: ImageUrl? = null,
        var selected: Boolean = false,
    ) {
        fun copyWithSelected(selected: Boolean): PaymentOption = copy(selected = selected)
    }
}
