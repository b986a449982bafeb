/*
 * Holds the footer of a strategies card as Gson parses it: card settings, one text entry and one
 * icon, each left null when its JSON key is absent. Equality, hashing and toString all cover those
 * three fields.
 */
package strategies

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

class StrategiesCardItemFooter  {

    @SerializedName("card_config")
    val cardConfig: WidgetCardData? = null

    @SerializedName("title1")
    val title1: IndTextData? = null

    @SerializedName("icon1")
    var icon1: ImageUrl? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StrategiesCardItemFooter) return false

        if (cardConfig != other.cardConfig) return false
        if (title1 != other.title1) return false
        if (icon1 != other.icon1) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0. For example, with only icon1 present and hashing to 7, the
        // steps give 0, then 31*0+0 = 0, then 31*0+7 = 7.
        var result = cardConfig?.hashCode() ?: 0
        result = 31 * result + (title1?.hashCode() ?: 0)
        result = 31 * result + (icon1?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StrategiesCardItemFooter(cardConfig=$cardConfig, title1=$title1, icon1=$icon1)"
    }
}
