/*
 * Describes how the stock analysis button is drawn: a Cta button, a background colour or image, a
 * logo, an alignment, an elevation and a wrap-content flag, each read by Gson from its serialized
 * key. equals compares all seven properties, and hashCode folds them in the same order, so two
 * equal objects always hash alike.
 */
package widgets4

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

/**
 * wrapContent alone defaults to false rather than null, but a JSON null for wrap_content still
 * sets it to null, so readers must treat null as a possible value.
 */
class IndStockAnalysisButtonWidgetData(
    @SerializedName("button")
    val button: Cta? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("bg_image")
    val bgImage: ImageUrl? = null,
    @SerializedName("wrap_content")
    val wrapContent: Boolean? = false,
    @SerializedName("alignment")
    val alignment: String? = null,
    @SerializedName("button_elevation")
    val buttonElevation: Int? = null,
    @SerializedName("logo1")
    val logo1: ImageUrl? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndStockAnalysisButtonWidgetData) return false

        if (button != other.button) return false
        if (bgColor != other.bgColor) return false
        if (bgImage != other.bgImage) return false
        if (wrapContent != other.wrapContent) return false
        if (alignment != other.alignment) return false
        if (buttonElevation != other.buttonElevation) return false
        if (logo1 != other.logo1) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with 0 for null, in Int
     * arithmetic that wraps on overflow; if every field but bgColor is null (wrapContent
     * included), the result is 31^5 times bgColor's hash.
     */
    override fun hashCode(): Int {
        var result = button?.hashCode() ?: 0
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (bgImage?.hashCode() ?: 0)
        result = 31 * result + (wrapContent?.hashCode() ?: 0)
        result = 31 * result + (alignment?.hashCode() ?: 0)
        result = 31 * result + (buttonElevation?.hashCode() ?: 0)
        result = 31 * result + (logo1?.hashCode() ?: 0)
        return result
    }

    /**
     * The text labels bgImage as bg_image, its JSON key, while every other field appears under its
     * property name.
     */
    override fun toString(): String {
        return "IndStockAnalysisButtonWidgetData(button=$button, bgColor=$bgColor, " +
                "bg_image=$bgImage, wrapContent=$wrapContent, alignment=$alignment, " +
                "buttonElevation=$buttonElevation, logo1=$logo1)"
    }
}
