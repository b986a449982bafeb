/*
 * One account-type option with an id and a title, each null if absent.
 */
package feature.payment.model.addbank

import com.google.gson.annotations.SerializedName

data class AccountTypeItem(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("title")
    val title: String? = null
)
