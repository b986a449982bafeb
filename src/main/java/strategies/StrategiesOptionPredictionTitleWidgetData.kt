/*
 * Describes the title row of an option prediction widget as Gson parses it: a Cta, card settings,
 * one image and two text entries. All five fields are nullable, and equality, hashing and toString
 * each cover all five.
 */
package strategies

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

class StrategiesOptionPredictionTitleWidgetData {

    @SerializedName("cta")
    var cta: Cta? = null

    @SerializedName("card_config")
    val cardConfig: WidgetCardData? = null

    @SerializedName("image1")
    var image1: ImageUrl? = null

    @SerializedName("title1")
    var title1: IndTextData? = null

    @SerializedName("title2")
    var title2: IndTextData? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StrategiesOptionPredictionTitleWidgetData) return false

        if (cta != other.cta) return false
        if (cardConfig != other.cardConfig) return false
        if (image1 != other.image1) return false
        if (title1 != other.title1) return false
        if (title2 != other.title2) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from cta and multiplies by 31 before adding each later field, with Int overflow
        // wrapping silently. For example, if cta hashes to 2 and everything else is null, the
        // result is 2*31^4 = 1847042.
        var result = cta?.hashCode() ?: 0
        result = 31 * result + (cardConfig?.hashCode() ?: 0)
        result = 31 * result + (image1?.hashCode() ?: 0)
        result = 31 * result + (title1?.hashCode() ?: 0)
        result = 31 * result + (title2?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StrategiesOptionPredictionTitleWidgetData(cta=$cta, cardConfig=$cardConfig, image1=$image1, title1=$title1, title2=$title2)"
    }

}
