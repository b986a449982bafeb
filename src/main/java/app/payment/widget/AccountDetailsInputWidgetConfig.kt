/*
 * Wraps account-details input data as a widget config and turns what the user entered into request
 * fields and a validity check. toHashMap gathers the radio choice and both account number inputs
 * under their configured api keys. isAccountNumberValid checks the length bounds and that both
 * entries match.
 */
package app.payment.widget

import app.actions.WidgetType
import app.config.WidgetConfig
import app.ui.toIntOr
import com.google.gson.annotations.SerializedName

data class AccountDetailsInputWidgetConfig(
    @SerializedName("widget_properties") val widgetData: AccountDetailsInputWidgetData? = null,
) : WidgetConfig() {
    override val type: String
        get() = WidgetType.ACCOUNT_DETAILS_INPUT_WIDGET.type
    override val typeInt: Int
        get() = WidgetType.ACCOUNT_DETAILS_INPUT_WIDGET.typeInt

    /**
     * A config counts as valid only when widget_properties was parsed.
     */
    override fun isValidConfig() = widgetData != null

    /**
     * A field with a null apiKey is left out, while a set key with a null value is stored as null.
     * For example, with radio apiKey "type" and radio2 selected, the map maps "type" to radio2's
     * apiValue.
     */
    fun toHashMap(): HashMap<String, Any?> {
        val accountInputMap = HashMap<String, Any?>()
        widgetData?.accountInfoConfig?.also {
            it.radioConfig?.apiKey?.let { key ->
                accountInputMap[key] = it.radioConfig?.getSelectedRadio()?.apiValue
            }
            it.accountNumberConfig?.apiKey?.let { key ->
                accountInputMap[key] = it.accountNumberConfig?.inputValue
            }
            // If this key equals the account number's key, this put overwrites the earlier entry.
            it.confirmAccountNumberConfig?.apiKey?.let { key ->
                accountInputMap[key] = it.confirmAccountNumberConfig?.inputValue
            }
        }
        return accountInputMap
    }

    fun isAccountNumberValid(): Boolean {
        val accountNumber = widgetData?.accountInfoConfig?.accountNumberConfig?.inputValue
        val confirmAccountNumber = widgetData?.accountInfoConfig?.confirmAccountNumberConfig?.inputValue
        // Length limits fall back to 9..20 when the config carries no validation
        val minLength = widgetData?.accountInfoConfig?.accountNumberConfig?.inputConfig?.validations?.minLength?.value.toIntOr(9)
        val maxLength = widgetData?.accountInfoConfig?.accountNumberConfig?.inputConfig?.validations?.maxLength?.value.toIntOr(20)
        // With the default bounds, an eight-character number fails and a nine-character one passes
        // only if the confirm entry matches exactly; a null account number always fails.
        return accountNumber != null && accountNumber.length in minLength..maxLength && accountNumber == confirmAccountNumber
    }
}
