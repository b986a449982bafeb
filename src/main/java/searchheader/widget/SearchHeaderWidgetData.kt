/*
 * Holds the texts, logo, story data, CTAs and background color for the search header, which Gson
 * fills from the keys in each SerializedName. Every field is nullable and starts as null, and
 * SearchHeaderWidgetView reads them through safe calls. equals and hashCode cover all ten fields,
 * so a change in any one of them makes the adapter's content diff see a changed item.
 */
package searchheader.widget

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import app.creditcard.StoryData2
import com.google.gson.annotations.SerializedName

class SearchHeaderWidgetData {

    /**
     * These are vals initialised to null, so only Gson's reflective deserialisation puts values in
     * them.
     */
    @SerializedName("header")
    val header: IndTextData? = null

    @SerializedName("title1")
    val title1: IndTextData? = null

    @SerializedName("title2")
    val title2: IndTextData? = null

    @SerializedName("subtitle1")
    val subtitle1: IndTextData? = null

    @SerializedName("subtitle2")
    val subtitle2: IndTextData? = null

    @SerializedName("logo1")
    val logo1: ImageUrl? = null

    @SerializedName("story_data")
    val storyData: StoryData2? = null

    @SerializedName("logo1_cta")
    val logo1Cta: CtaDetails? = null

    @SerializedName("button1")
    val button1: CtaDetails? = null

    /**
     * Raw color string that SearchHeaderWidgetView parses with parseColorOrDefault, falling back
     * to gradient_blue_light.
     */
    @SerializedName("bgColor")
    val bgColor: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchHeaderWidgetData) return false

        if (header != other.header) return false
        if (title1 != other.title1) return false
        if (title2 != other.title2) return false
        if (subtitle1 != other.subtitle1) return false
        if (subtitle2 != other.subtitle2) return false
        if (logo1 != other.logo1) return false
        if (storyData != other.storyData) return false
        if (logo1Cta != other.logo1Cta) return false
        if (button1 != other.button1) return false
        if (bgColor != other.bgColor) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the field hashes in declaration order with multiplier 31, and a null field adds 0.
        // With only header set, hashing to 5, the result is 5 times 31 to the ninth, wrapped on
        // Int overflow.
        var result = header?.hashCode() ?: 0
        result = 31 * result + (title1?.hashCode() ?: 0)
        result = 31 * result + (title2?.hashCode() ?: 0)
        result = 31 * result + (subtitle1?.hashCode() ?: 0)
        result = 31 * result + (subtitle2?.hashCode() ?: 0)
        result = 31 * result + (logo1?.hashCode() ?: 0)
        result = 31 * result + (storyData?.hashCode() ?: 0)
        result = 31 * result + (logo1Cta?.hashCode() ?: 0)
        result = 31 * result + (button1?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // button1 appears under the label cta.
        return "SearchHeaderWidgetData(header=$header, title1=$title1, title2=$title2, subtitle1=$subtitle1, " +
                "subtitle2=$subtitle2, logo1=$logo1, storyData=$storyData, logo1Cta=$logo1Cta, cta=$button1, " +
                "bgColor=$bgColor)"
    }
}
