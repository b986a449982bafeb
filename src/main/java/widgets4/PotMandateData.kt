/*
 * Carries the layout data for a pot mandate card: a background colour or image, two side logos
 * each with a title and subtitle, two separator images, and a centre logo with three centre
 * titles. Every field is optional and is read by Gson from a snake_case key.
 * PotMandateWidgetConfig holds one instance as its widget_properties payload. equals, hashCode and
 * toString walk the same fourteen fields in the same order, so a field added to the constructor
 * must be added to all three to keep them consistent.
 */
package widgets4

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a JSON object that lacks a key yields null there, and any
 * consumer must handle the absence of any part of the card.
 */
class PotMandateData(
    @SerializedName("bg_color")
    val bgColor: String? = null,
    @SerializedName("bg_image")
    val bgImage: ImageUrl? = null,
    @SerializedName("logo1")
    val logo1: ImageUrl? = null,
    @SerializedName("logo2")
    val logo2: ImageUrl? = null,
    @SerializedName("logo_separator_1")
    val logoSeparator1: ImageUrl? = null,
    @SerializedName("logo_separator_2")
    val logoSeparator2: ImageUrl? = null,
    @SerializedName("logo1_title")
    val logo1Title: IndTextData? = null,
    @SerializedName("logo2_title")
    val logo2Title: IndTextData? = null,
    @SerializedName("logo1_subtitle")
    val logo1Subtitle: IndTextData? = null,
    @SerializedName("logo2_subtitle")
    val logo2Subtitle: IndTextData? = null,
    @SerializedName("center_logo")
    val centerLogo: ImageUrl? = null,
    @SerializedName("center_title1")
    val centerTitle1: IndTextData? = null,
    @SerializedName("center_title2")
    val centerTitle2: IndTextData? = null,
    @SerializedName("center_title3")
    val centerTitle3: IndTextData? = null
) {
    /**
     * Fields are compared one by one with !=, and the first difference returns false; two
     * instances with every field null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PotMandateData) return false

        if (bgColor != other.bgColor) return false
        if (bgImage != other.bgImage) return false
        if (logo1 != other.logo1) return false
        if (logo2 != other.logo2) return false
        if (logoSeparator1 != other.logoSeparator1) return false
        if (logoSeparator2 != other.logoSeparator2) return false
        if (logo1Title != other.logo1Title) return false
        if (logo2Title != other.logo2Title) return false
        if (logo1Subtitle != other.logo1Subtitle) return false
        if (logo2Subtitle != other.logo2Subtitle) return false
        if (centerLogo != other.centerLogo) return false
        if (centerTitle1 != other.centerTitle1) return false
        if (centerTitle2 != other.centerTitle2) return false
        if (centerTitle3 != other.centerTitle3) return false

        return true
    }

    /**
     * The fourteen fields fold as result = 31 * result + hash, with null counting as 0. All null
     * gives 0, and only centerTitle3 set gives exactly its own hash, because it is added last with
     * no further multiply.
     */
    override fun hashCode(): Int {
        var result = bgColor?.hashCode() ?: 0
        result = 31 * result + (bgImage?.hashCode() ?: 0)
        result = 31 * result + (logo1?.hashCode() ?: 0)
        result = 31 * result + (logo2?.hashCode() ?: 0)
        result = 31 * result + (logoSeparator1?.hashCode() ?: 0)
        result = 31 * result + (logoSeparator2?.hashCode() ?: 0)
        result = 31 * result + (logo1Title?.hashCode() ?: 0)
        result = 31 * result + (logo2Title?.hashCode() ?: 0)
        result = 31 * result + (logo1Subtitle?.hashCode() ?: 0)
        result = 31 * result + (logo2Subtitle?.hashCode() ?: 0)
        result = 31 * result + (centerLogo?.hashCode() ?: 0)
        result = 31 * result + (centerTitle1?.hashCode() ?: 0)
        result = 31 * result + (centerTitle2?.hashCode() ?: 0)
        result = 31 * result + (centerTitle3?.hashCode() ?: 0)
        return result
    }

    /**
     * Keys in the text use the Kotlin property names, such as logoSeparator1, not the JSON keys,
     * such as logo_separator_1.
     */
    override fun toString(): String {
        return "PotMandateData(bgColor=$bgColor, bgImage=$bgImage, logo1=$logo1, logo2=$logo2, " +
                "logoSeparator1=$logoSeparator1, logoSeparator2=$logoSeparator2, logo1Title=$logo1Title, " +
                "logo2Title=$logo2Title, logo1Subtitle=$logo1Subtitle, logo2Subtitle=$logo2Subtitle, " +
                "centerLogo=$centerLogo, centerTitle1=$centerTitle1, centerTitle2=$centerTitle2, " +
                "centerTitle3=$centerTitle3)"
    }


}
