package app.talvirex

import app.config.WidgetConfig
import com.raltanex.common.model.talviRex.HeadingSection

/**
 * The widgets and heading of the mutual-fund tracking screen, as loaded from its widget page.
 */
data class TalviRexScreenData(
    val widgets: List<WidgetConfig>? = null,
    val headingSection: HeadingSection? = null
) {
    /** The widgets under the name the refresh bottom-sheet activity reads them by. */
    val list: List<WidgetConfig>? get() = widgets
}
