/*
 * Carries the live tick widget's title text and optional cta, filled by Gson and compared by value
 * on both fields.
 */
package profile.widgets

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

class LiveTickTitleWidgetData {

    /**
     * This is a var that feeds hashCode, so reassigning it changes the hash of this object and of
     * any config holding it.
     */
    @SerializedName("title")
    var title:IndTextData? = null

    @SerializedName("cta")
    val cta:Cta? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveTickTitleWidgetData) return false

        if (title != other.title) return false
        if (cta != other.cta) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (cta?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LiveTIckTitleWidgetConfigData(title=$title, cta=$cta)"
    }


}
