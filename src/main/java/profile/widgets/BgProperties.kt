/*
 * Holds a background color string and a corner radius, which Gson reads from the "color" and
 * "radius" keys. Instances compare by value, so objects that hold one compare by its content.
 */
package profile.widgets

import com.google.gson.annotations.SerializedName

class BgProperties {
    @SerializedName("color")
    val color: String? = null

    @SerializedName("radius")
    val radius: Float? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BgProperties) return false

        if (color != other.color) return false
        if (radius != other.radius) return false

        return true
    }

    /**
     * With both fields null the hash is 0. With a null color, the hash is just radius's hash,
     * because 31 times 0 adds nothing.
     */
    override fun hashCode(): Int {
        var result = color?.hashCode() ?: 0
        result = 31 * result + (radius?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BgProperties(color=$color, radius=$radius)"
    }
}
