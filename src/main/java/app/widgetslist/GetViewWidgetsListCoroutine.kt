package app.widgetslist

import android.content.pm.PackageManager

/**
 * This function gets the widget list from Repository and build them for displaying on view layer.
 * */
fun WidgetsListUseCase.getViewWidgetsList(
    stopLoading: Boolean?,
    pms: PackageManager
): List<WidgetModel> {
    // Passes true as the first flag, unlike the cached and given-widget builders.
    return widgetRepository.getWidgets().buildWidgetList(true, stopLoading, pms)
}
