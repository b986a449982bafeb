/*
 * Holds one payment-mode entry of an option as decoded by Gson. Only type, intent and appPackage
 * are read in these files, and they decide in applyPackages whether an entry stays.
 */
package welnezo

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * logo1 also reads "logo2", cta reads "button1" and cta2 reads "button2", so payloads using either
 * naming fill the same fields.
 */
data class PaymentOption(
    @SerializedName("type")
    val type: String?,

    @SerializedName("title1")
    val title1: IndTextData?,

    @SerializedName("title2")
    val title2: IndTextData?,

    @SerializedName(value = "logo1", alternate = ["logo2"])
    val logo1: ImageUrl?,

    @SerializedName("intent")
    val intent: String?,

    @SerializedName("package")
    val appPackage: String?,

    @SerializedName("value")
    val value: String?,

    @SerializedName("separator_color")
    val separatorColor: String?,

    @SerializedName(value = "cta", alternate = ["button1"])
    val cta: CtaDetails?,

    @SerializedName(value = "cta2", alternate = ["button2"])
    val cta2: CtaDetails?,

    @SerializedName("is_enabled")
    val isEnabled: Boolean?,

    @SerializedName("showOnlyCta")
    val showOnlyCta: Boolean?
)
