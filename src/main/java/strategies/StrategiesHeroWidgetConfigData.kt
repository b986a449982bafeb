/*
 * Carries the content of the strategies hero widget as Gson parses it: card settings, a left and a
 * right title/subtitle pair, a headline, two call-to-action entries, two logos and a colour string
 * for the vertical separation. Every field is nullable and stays null when its JSON key is
 * missing. equals and hashCode walk all eleven fields in the same order, so two instances match
 * only when every field matches.
 */
package strategies

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

class StrategiesHeroWidgetConfigData {
    @SerializedName("card_config")
    val cardConfig: WidgetCardData? = null

    @SerializedName("leftTitle")
    var leftTitle: IndTextData? = null

    @SerializedName("title1")
    var title1: IndTextData? = null

    @SerializedName("cta2")
    var cta2: CtaDetails? = null

    @SerializedName("leftSubtitle")
    var leftSubtitle: IndTextData? = null

    @SerializedName("rightTitle")
    var rightTitle: IndTextData? = null

    @SerializedName("rightSubtitle")
    var rightSubtitle: IndTextData? = null

    @SerializedName("cta")
    var cta: CtaDetails? = null

    /**
     * Kept as the raw JSON string; nothing here parses or checks its colour format.
     */
    @SerializedName("verticalSeparationColor")
    var verticalSeparationColor: String? = null

    @SerializedName("logo1")
    var logo1: ImageUrl? = null

    @SerializedName("logo3")
    var logo3: ImageUrl? = null

    /**
     * Compares field by field and returns false at the first mismatch. Nested values are compared
     * with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StrategiesHeroWidgetConfigData) return false

        if (cardConfig != other.cardConfig) return false
        if (leftTitle != other.leftTitle) return false
        if (title1 != other.title1) return false
        if (cta2 != other.cta2) return false
        if (leftSubtitle != other.leftSubtitle) return false
        if (rightTitle != other.rightTitle) return false
        if (rightSubtitle != other.rightSubtitle) return false
        if (cta != other.cta) return false
        if (verticalSeparationColor != other.verticalSeparationColor) return false
        if (logo1 != other.logo1) return false
        if (logo3 != other.logo3) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the eleven field hashes together with multiplier 31, using 0 for null. If every
        // field is null the result is 0, so all empty instances share one hash.
        var result = cardConfig?.hashCode() ?: 0
        result = 31 * result + (leftTitle?.hashCode() ?: 0)
        result = 31 * result + (title1?.hashCode() ?: 0)
        result = 31 * result + (cta2?.hashCode() ?: 0)
        result = 31 * result + (leftSubtitle?.hashCode() ?: 0)
        result = 31 * result + (rightTitle?.hashCode() ?: 0)
        result = 31 * result + (rightSubtitle?.hashCode() ?: 0)
        result = 31 * result + (cta?.hashCode() ?: 0)
        result = 31 * result + (verticalSeparationColor?.hashCode() ?: 0)
        result = 31 * result + (logo1?.hashCode() ?: 0)
        result = 31 * result + (logo3?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StrategiesHeroWidgetConfigData(cardConfig=$cardConfig, title2=$leftTitle, title1=$title1, cta2=$cta2, title3=$leftSubtitle, title4=$rightTitle, title5=$rightSubtitle, cta=$cta, dividerColor=$verticalSeparationColor, logo1=$logo1, logo3=$logo3)"
    }
}
