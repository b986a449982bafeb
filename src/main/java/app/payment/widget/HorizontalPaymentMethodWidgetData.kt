package app.payment.widget

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import rg.b_2

/**
 * optionsList and each option's selected are mutable, and the config changes selection on these
 * objects in place. selectedOption is never read by the config.
 */
data class HorizontalPaymentMethodWidgetData(
    @b_2("card_config")
    val cardConfig: WidgetCardData? = null,
    @b_2("api_key")
    val apiKey: String? = null,
    @b_2("is_option_preselected")
    val isOptionPreselectionEnabled: Boolean? = null,
    @b_2("list")
    var optionsList: List<PaymentOption>? = null,
    @b_2("cta")
    val cta: Cta? = null,
    @b_2("other_banks_cta")
    val otherBanksCta: Cta? = null,
    val selectedOption: PaymentOption? = null,
) {
    /**
     * selected starts false; the widget config sets and clears it.
     */
    data class PaymentOption(
        @b_2("value")
        val value: String? = null,
        @b_2("title")
        val title: IndTextData? = null,
        @b_2("logo")
        val logo: ImageUrl? = null,
        @b_2("cta")
        val cta: Cta? = null,
        @b_2("selected_border")
        val selectedBorder: ImageUrl? = null,
        var selected: Boolean = false,
    ) {
        fun copyWithSelected(selected: Boolean): PaymentOption = copy(selected = selected)
    }
}
