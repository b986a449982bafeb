/*
 * Ties the profile accounts widget type to a ProfileAccountsData payload read from
 * "widget_properties", and compares configs by that payload.
 */
package profile.widgets

import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import app.actions.WidgetType

class ProfileAccountsWidgetConfig : WidgetConfig() {

    override val type: String get() = WidgetType.PROFILE_ACCOUNTS_WIDGET.getType()

    override val typeInt: Int get() = WidgetType.PROFILE_ACCOUNTS_WIDGET.getTypeInt()

    @SerializedName("widget_properties")
    val widgetProperties: ProfileAccountsData? = null

    /**
     * True when either members data or add-member data is present. A payload with only a title and
     * background, or no payload at all, gives false.
     */
    override fun isValidConfig(): Boolean {
        return (widgetProperties?.memberData != null || widgetProperties?.addMembersData != null)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileAccountsWidgetConfig) return false

        if (widgetProperties != other.widgetProperties) return false

        return true
    }

    override fun hashCode(): Int {
        return widgetProperties?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ProfileAccountsConfig(accountsData=$widgetProperties)"
    }


}
