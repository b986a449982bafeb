package app.widget2

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

data class RadioTitleSubtitleWidgetConfig(
    @SerializedName("widget_properties") val radioTitleSubtitleWidgetData: RadioTitleSubtitleWidgetData? = null,
) : WidgetConfig() {

    // The name the widget code reads the "widget_properties" block under.
    val widgetData get() = radioTitleSubtitleWidgetData
    override val type: String get() = WidgetType.RADIO_TITLE_SUBTITLE_WIDGET.type

    override val typeInt: Int get() = WidgetType.RADIO_TITLE_SUBTITLE_WIDGET.typeInt

    /**
     * A config is valid only when its properties are present.
     */
    override fun isValidConfig() = radioTitleSubtitleWidgetData != null

    // Registers the preselected items; stops after the first one unless multi-select is allowed.
    fun selectDefaultItem() {
        val data = radioTitleSubtitleWidgetData ?: return
        data.radioTitleSubtitleList?.forEach {
            if (it.isSelected == true) {
                data.addApiValue(it.id)
                // A null allowMultiSelect counts as single-select, so only the first preselected
                // row is added.
                if (data.allowMultiSelect != true) return
            }
        }
    }
}
