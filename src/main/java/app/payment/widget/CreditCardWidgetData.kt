package app.payment.widget

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

/**
 * The add-credit-card form: one entry per input field, the card-number validation message and the
 * consent checkbox. The view writes what the user types into each field's value and isValid.
 */
data class CreditCardWidgetData(
    @SerializedName("card_config")
    val cardData: WidgetCardData? = null,
    @SerializedName("card_number")
    val cardNumber: CreditCardInputField? = null,
    @SerializedName("card_number_validation")
    val cardNumberValidation: CardNumberValidation? = null,
    @SerializedName("card_name")
    val cardName: CreditCardInputField? = null,
    @SerializedName("expiry_date")
    val expiryDate: CreditCardInputField? = null,
    @SerializedName("cvv")
    val cvv: CreditCardInputField? = null,
    @SerializedName("nickname")
    val nickname: CreditCardInputField? = null,
    @SerializedName("mobile_no")
    val mobileNo: CreditCardInputField? = null,
    @SerializedName("checkbox")
    val checkbox: CreditCardCheckbox? = null,
    // The card field's CTA, whose click event is sent when a card field gains focus.
    @SerializedName("card_field_data")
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
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("label")
    val label: IndTextData? = null,
    @SerializedName("prefix")
    val prefix: IndTextData? = null,
    @SerializedName("error_text")
    val errorText: IndTextData? = null,
    @SerializedName("input_config")
    val inputConfig: InputConfig? = null,
    @SerializedName("is_mandatory")
    val isMandatory: Boolean? = null,
    @SerializedName("logo")
    val logo: ImageUrl? = null,
    @SerializedName("default_logo")
    val defaultLogo: ImageUrl? = null,
    @SerializedName("info_cta")
    val infoCta: Cta? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("is_valid")
    var isValid: Boolean? = null,
)

data class CardNumberValidation(
    @SerializedName("error")
    val error: IndTextData? = null,
    @SerializedName("error_icon")
    val errorIcon: ImageUrl? = null,
)

data class CreditCardCheckbox(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("selected_logo")
    val selectedLogo: ImageUrl? = null,
    @SerializedName("is_selected")
    var isSelected: Boolean? = null,
)

data class CardFieldData(
    @SerializedName("cta")
    val cta: Cta? = null,
)
