package app.widgetslist

import android.content.pm.PackageManager
import app.config.WidgetConfig

/**
 * This function gets the widget list from Repository and build them for displaying on view layer.
 * */
fun WidgetsListUseCase.getViewWidgetsList(
    stopLoading: Boolean?,
    pms: PackageManager
): List<WidgetConfig> {
    // Passes true as the first flag, unlike the cached and given-widget builders.
    return buildWidgetList(widgetRepository.getWidgets(), true, stopLoading, pms)
}
