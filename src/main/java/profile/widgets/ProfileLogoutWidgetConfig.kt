/*
 * Pairs the profile logout widget type with a ProfileLogoutWidgetData payload read from
 * "widget_properties", and compares configs by that payload.
 */
package profile.widgets

import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import app.actions.WidgetType

class ProfileLogoutWidgetConfig : WidgetConfig() {

    /**
     * type and typeInt are computed getters without backing fields, so Gson does not touch them.
     */
    override val type: String get() = WidgetType.PROFILE_LOGOUT_WIDGET.getType()

    override val typeInt: Int get() = WidgetType.PROFILE_LOGOUT_WIDGET.getTypeInt()

    @SerializedName("widget_properties")
    val widgetProperties: ProfileLogoutWidgetData? = null

    /**
     * Returns true with no checks, so even a config whose payload is null counts as valid.
     */
    override fun isValidConfig(): Boolean {
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileLogoutWidgetConfig) return false

        if (widgetProperties != other.widgetProperties) return false

        return true
    }

    override fun hashCode(): Int {
        return widgetProperties?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ProfileLogoutWidgetConfig(logoutDetails=$widgetProperties)"
    }


}
