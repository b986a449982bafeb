/*
 * Payload of the credit card pay widget: an optional grid count and the pay items.
 */
package app.creditcard

import com.google.gson.annotations.SerializedName

data class CreditCardPayWidgetData(
    @SerializedName("grid")
    val gridCount: Int ?= null,

    @SerializedName("list")
    val creditCardPayItemList: List<CreditCardPayItem> ?= null
)
