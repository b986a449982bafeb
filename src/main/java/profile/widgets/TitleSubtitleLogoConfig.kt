/*
 * Config for the title-subtitle-logo widget: it reports that widget type, treats itself as usable
 * only when its item list has entries, and bases equality, hashing and text on widgetProperties
 * alone.
 */
package profile.widgets

import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig
import app.actions.WidgetType

class TitleSubtitleLogoConfig : WidgetConfig() {

    @SerializedName("widget_properties")
    val widgetProperties: TitleSubtitleLogoData? = null

    override val type: String get() {
        return WidgetType.TITLE_SUBTITLE_LOGO_WIDGET.getType()
    }

    override val typeInt: Int get() {
        return WidgetType.TITLE_SUBTITLE_LOGO_WIDGET.getTypeInt()
    }

    /**
     * Null properties, a null list or an empty list all give false; a single item gives true, even
     * with every field null.
     */
    override fun isValidConfig(): Boolean {
        return (!widgetProperties?.titleSubtitleLogoItemList.isNullOrEmpty())
    }

    override fun hashCode(): Int {
        return widgetProperties?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "TitleSubtitleLogoConfig(titleSubtitleData=$widgetProperties)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitleSubtitleLogoConfig) return false
        if (widgetProperties != other.widgetProperties) return false
        return true
    }
}
