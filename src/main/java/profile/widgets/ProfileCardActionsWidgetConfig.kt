/*
 * Links the profile actions widget type to a ProfileCardActionsWidgetData payload under
 * "widget_properties". Validity depends on the payload holding at least one action, and equality
 * follows the payload.
 */
package profile.widgets

import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import app.actions.WidgetType

class ProfileCardActionsWidgetConfig : WidgetConfig() {

    override val type: String get() = WidgetType.PROFILE_ACTIONS_WIDGET.getType()

    override val typeInt: Int get() = WidgetType.PROFILE_ACTIONS_WIDGET.getTypeInt()

    @SerializedName("widget_properties")
    val widgetProperties: ProfileCardActionsWidgetData? = null

    /**
     * A null payload makes actions null, so isNullOrEmpty is true and this returns false. An empty
     * list also gives false, and one action gives true.
     */
    override fun isValidConfig(): Boolean {
        return !widgetProperties?.actions.isNullOrEmpty()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileCardActionsWidgetConfig) return false

        if (widgetProperties != other.widgetProperties) return false

        return true
    }

    override fun hashCode(): Int {
        return widgetProperties?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ProfileCardActionsWidgetConfig(profileWidgets=$widgetProperties)"
    }
}
