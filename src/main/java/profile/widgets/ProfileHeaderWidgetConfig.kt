/*
 * Pairs the profile header widget type with a ProfileHeaderData payload under "widget_properties",
 * and compares configs by that payload.
 */
package profile.widgets

import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import app.actions.WidgetType

class ProfileHeaderWidgetConfig : WidgetConfig() {

    override val type: String get() = WidgetType.PROFILE_HEADER_WIDGET.getType()

    override val typeInt: Int get() = WidgetType.PROFILE_HEADER_WIDGET.getTypeInt()

    @SerializedName("widget_properties")
    val widgetProperties: ProfileHeaderData? = null

    override fun isValidConfig(): Boolean {
        // True when the holder name's isValid reports true, or when an avatar is present. A null
        // payload, or a null name with no avatar, gives false, since the null-safe chain yields
        // null and null == true is false.
        return widgetProperties?.accountHolderName?.isValid() == true || widgetProperties?.avatarData != null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileHeaderWidgetConfig) return false

        if (widgetProperties != other.widgetProperties) return false

        return true
    }

    override fun hashCode(): Int {
        return widgetProperties?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ProfileHeaderWidgetConfig(profileHeaderData=$widgetProperties)"
    }
}
