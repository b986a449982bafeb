/*
 * Describes one nomination item as Gson reads it: up to four titles and two subtitles, selection,
 * enabled, mandatory and checkbox-visibility flags, three logos with a CTA for the right one, a
 * button, a checkbox CTA, an API key and value pair, a verification image and name image data.
 * Every property is fixed once built except isSelected and isEnabled, which are vars and can be
 * flipped on the same instance after parsing.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

data class NominationItemWidgetData(
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("title2") val title2: IndTextData? = null,
    @SerializedName("title3") val title3: IndTextData? = null,
    @SerializedName("title4") val title4: IndTextData? = null,
    @SerializedName("subtitle1") val subtitle1: IndTextData? = null,
    @SerializedName("subtitle2") val subtitle2: IndTextData? = null,
    @SerializedName("isSelected") var isSelected: Boolean? = null,
    @SerializedName("isEnabled") var isEnabled: Boolean? = null,
    @SerializedName("isMandatory") val isMandatory: Boolean? = null,
    @SerializedName("isCheckboxVisible") val isCheckboxVisible: Boolean? = null,
    @SerializedName("logo1") val logo1: ImageUrl? = null,
    @SerializedName("logo2") val logo2: ImageUrl? = null,
    @SerializedName("rightLogo") val rightLogo: ImageUrl? = null,
    @SerializedName("rightLogoCta") val rightLogoCta: CtaDetails? = null,
    @SerializedName("button1") val button1: CtaDetails? = null,
    @SerializedName("onCheckboxAction") val onCheckboxAction: CtaDetails? = null,
    @SerializedName("apiKey") val apiKey: String? = null,
    @SerializedName("apiValue") val apiValue: String? = null,
    @JvmField val isValidated: Boolean = false,
    @SerializedName("verificationImage") val verificationImage: ImageUrl? = null,
    @SerializedName("nameImage") val nameImage: NameImage? = null
) {
    /**
     * Lists every property in declaration order under its own name, the same shape a data class
     * toString produces.
     */
    override fun toString(): String {
        return "NominationItemWidgetData(title1=$title1, title2=$title2, title3=$title3, title4=$title4" +
                ", subtitle1=$subtitle1, subtitle2=$subtitle2, isSelected=$isSelected, isEnabled=$isEnabled, isMandatory=" +
                "$isMandatory, isCheckboxVisible=$isCheckboxVisible, logo1=$logo1, logo2=$logo2, rightLogo=$rightLogo" +
                ", rightLogoCta=$rightLogoCta, button1=$button1, onCheckboxAction=$onCheckboxAction, apiKey=$apiKey, apiValue=" +
                "$apiValue, isValidated=$isValidated, verificationImage=$verificationImage, nameImage=$nameImage)"
    }
}
