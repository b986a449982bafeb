/*
 * Describes the account input fields that Gson reads: a two-option radio group plus the account
 * number and confirm-number fields. isSelected is a var, so a selection can be changed in place,
 * and getSelectedRadio then reports it when toHashMap builds the request map.
 */
package app.payment.widget

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class AccountInfoConfig(
    @SerializedName("radio_config") val radioConfig: RadioGroup? = null,
    @SerializedName("account_number") val accountNumberConfig: CardFieldData2? = null,
    @SerializedName("confirm_account_number") val confirmAccountNumberConfig: CardFieldData2? = null
){

    data class RadioGroup(
        @SerializedName("apiKey") val apiKey: String? = null,
        @SerializedName("radio1") val radio1: RadioConfig? = null,
        @SerializedName("radio2") val radio2: RadioConfig? = null,
    ) {
        /**
         * radio1 wins if both are marked selected. The result is null when neither is selected or
         * when both flags are null.
         */
        fun getSelectedRadio(): RadioConfig? {
            return when {
                radio1?.isSelected == true -> radio1
                radio2?.isSelected == true -> radio2
                else -> null
            }
        }
    }

    /**
     * A null isSelected counts as not selected in getSelectedRadio.
     */
    data class RadioConfig(
        @SerializedName("selection_icon") val selectionIcon: ImageUrl? = null,
        @SerializedName("unselection_icon") val unSelectionIcon: ImageUrl? = null,
        @SerializedName("title") val title: IndTextData? = null,
        @SerializedName("api_value") val apiValue: String? = null,
        @SerializedName("is_selected") var isSelected: Boolean? = null,
    )

}
