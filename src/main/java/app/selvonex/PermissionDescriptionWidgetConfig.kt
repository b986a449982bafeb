/*
 * Widget config that reports the permission description widget type and holds
 * PermissionDescriptionData from widget_properties, valid only when that data is present.
 */
package app.selvonex

import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import app.actions.WidgetType

data class PermissionDescriptionWidgetConfig(
    @SerializedName("widget_properties") val widgetProperties: PermissionDescriptionData? = null
) : WidgetConfig() {

    override val type: String get() = WidgetType.PERMISSION_DESCRIPTION_WIDGET.type

    override val typeInt: Int get() = WidgetType.PERMISSION_DESCRIPTION_WIDGET.typeInt

    override fun isValidConfig() = widgetProperties != null
}
