package mutualfunds.miniapp

import jsonmapping.JsonName

/**
 * widgets reads the widget_properties key and is null when that key is absent.
 */
data class MFMiniWidgetData(
    @JsonName("widget_properties") val widgets: MFMiniWidgetProperties? = null
) {
    /** widgets under the name the masthead reads. */
    val widgetProperties: MFMiniWidgetProperties? get() = widgets
}
