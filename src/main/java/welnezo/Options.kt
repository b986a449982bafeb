/*
 * Describes one selectable widget option as decoded by Gson: titles, a logo, two buttons and the
 * payment entries that applyPackages filters.
 */
package welnezo

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * logo2 also reads the JSON key "logo1". list is a var because applyPackages replaces it with a
 * filtered copy.
 */
data class Options(

    @SerializedName("showOnlyCta")
    val showOnlyCta: Boolean?,

    @SerializedName("key")
    val key: String?,

    @SerializedName("title1")
    val title1: IndTextData?,

    @SerializedName("title2")
    val title2: IndTextData?,

    @SerializedName(value = "logo2", alternate = ["logo1"])
    val logo2: ImageUrl?,

    @SerializedName("button1")
    val button1: CtaDetails?,

    @SerializedName("button2")
    val button2: CtaDetails?,

    @SerializedName("paymentModeValidations")
    var list: MutableList<PaymentOption>?
)
