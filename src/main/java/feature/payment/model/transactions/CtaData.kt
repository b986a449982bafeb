/*
 * Button text and its navigation link for a call to action, both optional.
 */
package feature.payment.model.transactions

import com.google.gson.annotations.SerializedName

data class CtaData(
    @SerializedName("button_text")
    val buttonText: String? = null,

    @SerializedName("nav_link")
    val navLink: String? = null
)
