/*
 * Gson model holding an account-type heading and its selectable options; missing keys stay null.
 */
package feature.payment.model.addbank

import com.google.gson.annotations.SerializedName

data class AccountTypeData(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("options")
    val options: List<AccountTypeItem>? = null
)
