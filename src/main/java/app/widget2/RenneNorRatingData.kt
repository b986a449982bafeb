/*
 * Holds one rating entry parsed by Gson: a name text, a status text, a percentage and a color
 * string. equals, hashCode and toString are value-based over all four properties.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData

class RenneNorRatingData(
    @SerializedName("name")
    val name: IndTextData? = null,

    @SerializedName("statusNew")
    val statusNew: IndTextData? = null,

    @SerializedName("percent")
    val percent: Double? = null,

    @SerializedName("color")
    val color: String? = null
) {
    /**
     * Because equals casts percent to Any?, Double.equals decides it: two NaN values are equal and
     * 0.0 differs from -0.0, which keeps equals in step with Double.hashCode in hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RenneNorRatingData) return false

        if (name != other.name) return false
        if (statusNew != other.statusNew) return false
        // Compared as objects so that boxed equals() semantics apply
        if (percent as Any? != other.percent) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (statusNew?.hashCode() ?: 0)
        result = 31 * result + (percent?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RenneNorRatingData(" +
                "name=" + name +
                ", statusNew=" + statusNew +
                ", percent=" + percent +
                ", color=" + color +
                ")"
    }
}
