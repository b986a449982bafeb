package app.payment.widget

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import rg.b_2

/**
 * The add-credit-card form: one entry per input field, the card-number validation message and the
 * consent checkbox. The view writes what the user types into each field's value and isValid.
 */
data class CreditCardWidgetData(
    @b_2("card_config")
    val cardData: WidgetCardData? = null,
    @b_2("card_number")
    val cardNumber: CreditCardInputField? = null,
    @b_2("card_number_validation")
    val cardNumberValidation: CardNumberValidation? = null,
    @b_2("card_name")
    val cardName: CreditCardInputField? = null,
    @b_2("expiry_date")
    val expiryDate: CreditCardInputField? = null,
    @b_2("cvv")
    val cvv: CreditCardInputField? = null,
    @b_2("nickname")
    val nickname: CreditCardInputField? = null,
    @b_2("mobile_no")
    val mobileNo: CreditCardInputField? = null,
    @b_2("checkbox")
    val checkbox: CreditCardCheckbox? = null,
    // The card field's CTA, whose click event is sent when a card field gains focus.
    @b_2("card_field_data")
    val cardFieldData: CardFieldData? = null,
) {

    /**
     * Each field's value keyed by its key; a field without a key is left out. The checkbox is
     * written under its key as its selection.
     */
    fun toHashMap(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        listOf(cardNumber, cardName, expiryDate, cvv, nickname, mobileNo).forEach { field ->
            field?.key?.let { map[it] = field.value }
        }
        checkbox?.key?.let { map[it] = checkbox.isSelected ?: false }
        return map
    }

    /**
     * Every field must be valid; a missing field counts as valid.
     */
    fun isValid(): Boolean =
        listOf(cardNumber, cardName, expiryDate, cvv, nickname, mobileNo).all { it == null || it.isValid == true }
}

data class CreditCardInputField(
    @b_2("key")
    val key: String? = null,
    @b_2("label")
    val label: IndTextData? = null,
    @b_2("prefix")
    val prefix: IndTextData? = null,
    @b_2("error_text")
    val errorText: IndTextData? = null,
    @b_2("input_config")
    val inputConfig: InputConfig? = null,
    @b_2("is_mandatory")
    val isMandatory: Boolean? = null,
    @b_2("logo")
    val logo: ImageUrl? = null,
    @b_2("default_logo")
    val defaultLogo: ImageUrl? = null,
    @b_2("info_cta")
    val infoCta: Cta? = null,
    @b_2("value")
    var value: String? = null,
    @b_2("is_valid")
    var isValid: Boolean? = null,
)

data class CardNumberValidation(
    @b_2("error")
    val error: IndTextData? = null,
    @b_2("error_icon")
    val errorIcon: ImageUrl? = null,
)

data class CreditCardCheckbox(
    @b_2("key")
    val key: String? = null,
    @b_2("title1")
    val title1: IndTextData? = null,
    @b_2("selected_logo")
    val selectedLogo: ImageUrl? = null,
    @b_2("is_selected")
    var isSelected: Boolean? = null,
)

data class CardFieldData(
    @b_2("cta")
    val cta: Cta? = null,
)
