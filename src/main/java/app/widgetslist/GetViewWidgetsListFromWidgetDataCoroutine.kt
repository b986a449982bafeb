package app.widgetslist

import android.content.pm.PackageManager
import app.config.WidgetConfig

/**
 * This function builds the given widgets for displaying on view layer.
 * */
fun WidgetsListUseCase.getViewWidgetsListFromWidgetData(
    widgets: List<WidgetConfig>,
    stopLoading: Boolean?,
    pms: PackageManager
): List<WidgetConfig> {
    // Builds the given configs directly with false as the first flag.
    return buildWidgetList(widgets, false, stopLoading, pms)
}
