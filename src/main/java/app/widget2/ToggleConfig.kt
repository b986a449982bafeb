/*
 * Holds four optional colour strings for the thumb and track of a toggle, in enabled and disabled
 * states. Gson reads them from snake_case keys, and an absent key leaves its value null.
 */
package app.widget2

import com.google.gson.annotations.SerializedName

data class ToggleConfig(
    @SerializedName("thumb_enabled_color") val thumbEnabledColor: String? = null,
    @SerializedName("thumb_disabled_color") val thumbDisabledColor: String? = null,
    @SerializedName("track_enabled_color") val trackEnabledColor: String? = null,
    @SerializedName("track_disabled_color") val trackDisabledColor: String? = null,
) {
    /**
     * Prints each colour under its camelCase property name.
     */
    override fun toString(): String {
        return "ToggleConfig(thumbEnabledColor=$thumbEnabledColor, " +
                "thumbDisabledColor=$thumbDisabledColor, " +
                "trackEnabledColor=$trackEnabledColor, " +
                "trackDisabledColor=$trackDisabledColor)"
    }
}
