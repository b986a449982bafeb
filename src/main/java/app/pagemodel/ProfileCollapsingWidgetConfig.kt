/*
 * Widget config whose bindToWidgetState builds a changed deep copy of itself by writing it to JSON
 * and parsing it back. In the copy, each date-selection child is replaced by a fresh copy of a
 * given date-selection config, with the chosen date written into one side. The copy's collapsed
 * flag comes from those children. equals, hashCode and toString use only widgetProperties, and the
 * config is valid whenever widgetProperties is present.
 */
package app.pagemodel

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import com.raltanex.core.BaseApplication
import java.util.Date

class ProfileCollapsingWidgetConfig : WidgetConfig() {
    @SerializedName("widget_properties")
    val widgetProperties: ProfileCollapsingWidgetData? = null

    /**
     * Leaves both this config and widgetB unchanged, and returns null when the parsed copy is not
     * a ProfileCollapsingWidgetConfig.
     */
    fun bindToWidgetState(
        widgetB: DateSelectionWidgetConfig,
        selectedDate: Date?,
        currentSelected: DateSelectionDataItem?
    ): ProfileCollapsingWidgetConfig? {

        // Copies through a JSON round trip so this config stays untouched
        val jsonParser = BaseApplication.Instances.jsonParser
        val dupWidget = jsonParser.parseObject(
            WidgetConfig::class.java, jsonParser.gson.toJson(this)
        ) as? ProfileCollapsingWidgetConfig

        // Each date-selection item overwrites this flag, so with several items the last one
        // decides, and with none it stays false.
        var collapsed = false
        dupWidget?.widgetProperties?.items = dupWidget?.widgetProperties?.items?.map { item ->
            var widgetItem: WidgetConfig? = item
            // Items of any other type pass through as the copy's own objects.
            if (widgetItem is DateSelectionWidgetConfig) {
                val itemParser = BaseApplication.Instances.jsonParser
                val newWidget = itemParser.parseObject(
                    WidgetConfig::class.java, itemParser.gson.toJson(widgetB)
                ) as? DateSelectionWidgetConfig
                widgetItem = newWidget
                // Clears pick and the collapsed flag on the fresh copy, so that state from widgetB
                // does not carry over.
                newWidget?.widgetProperties?.apply {
                    pick = null
                }
                newWidget?.widgetProperties?.apply {
                    isCollapsed = false
                }
                // The from side is filled only when currentSelected's key equals fromDate's key.
                // Any other key, including a null currentSelected against a non-null fromDate key,
                // fills toDate.
                val sideToPick =
                    if (currentSelected?.key == newWidget?.widgetProperties?.fromDate?.key)
                        newWidget?.widgetProperties?.fromDate
                    else
                        newWidget?.widgetProperties?.toDate
                // Each side keeps its own title styling and takes fromDate's format. The text is
                // null when selectedDate is null.
                sideToPick?.title = sideToPick?.title?.copy(
                    text = selectedDate?.let {
                        utils.DateUtils.formatDate(
                            widgetB.widgetProperties?.fromDate?.format ?: "", it
                        )
                    }
                )
                // Only the filled side is marked valid, and the other side keeps the validity it
                // had in widgetB.
                sideToPick?.isValid = true
                // Becomes true, for example, when fromDate was already valid in widgetB and toDate
                // has just been filled.
                collapsed = newWidget?.widgetProperties?.fromDate?.isValid == true &&
                        newWidget.widgetProperties.toDate?.isValid == true
            }
            widgetItem
        }
        dupWidget?.widgetProperties?.isCollapsed = collapsed
        return dupWidget
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileCollapsingWidgetConfig) return false

        if (widgetProperties != other.widgetProperties) return false

        return true
    }

    override val type: String get() {
        return WidgetType.PROFILE_COLLAPSING_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.PROFILE_COLLAPSING_WIDGET.typeInt
    }

    override fun hashCode(): Int {
        return widgetProperties?.hashCode() ?: 0
    }

    override fun isValidConfig(): Boolean {
        return widgetProperties != null
    }

    override fun toString(): String {
        return "ProfileCollapsingWidgetConfig(data=$widgetProperties)"
    }
}
