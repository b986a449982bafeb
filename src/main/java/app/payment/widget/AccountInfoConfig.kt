package app.payment.widget

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

data class AccountInfoConfig(
    @b_2("radio_config") val radioConfig: RadioGroup? = null,
    @b_2("account_number") val accountNumberConfig: CardFieldData2? = null,
    @b_2("confirm_account_number") val confirmAccountNumberConfig: CardFieldData2? = null
){

    data class RadioGroup(
        @b_2("apiKey") val apiKey: String? = null,
        @b_2("radio1") val radio1: RadioConfig? = null,
        @b_2("radio2") val radio2: RadioConfig? = null,
    ) {
        /**
         * radio1 wins if both radios are flagged as selected. If neither is, this returns null,
         * which stores a null value under the radio's apiKey.
         */
        fun getSelectedRadio(): RadioConfig? {
            return when {
                radio1?.isSelected == true -> radio1
                radio2?.isSelected == true -> radio2
                else -> null
            }
        }
    }

    data class RadioConfig(
        @b_2("selection_icon") val selectionIcon: ImageUrl? = null,
        @b_2("unselection_icon") val unSelectionIcon: ImageUrl? = null,
        @b_2("title") val title: IndTextData? = null,
        @b_2("api_value") val apiValue: String? = null,
        @b_2("is_selected") var isSelected: Boolean? = null,
    )

}
