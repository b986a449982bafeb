/*
 * Describes one selectable row: its type, check box style, an embedded widget config, its
 * selection flag and a map of API values.
 */
package app.action

import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

/**
 * The JSON key isSelected fills the selected property.
 */
data class CheckBoxSelectableItems(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("checkBoxStyle")
    val checkBoxStyle: CheckBoxItemStyle? = null,
    @SerializedName("widget")
    val widget: WidgetConfig? = null,
    @SerializedName("isSelected")
    var selected: Boolean? = null,
    @SerializedName("apiValue")
    var apiValue: HashMap<String, Any?>? = null
)
