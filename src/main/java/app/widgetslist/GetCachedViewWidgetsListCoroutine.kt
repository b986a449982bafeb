package app.widgetslist

import android.content.pm.PackageManager
import app.config.WidgetConfig

/**
 * This function gets the widget list from Cache and build them for displaying on view layer.
 * */
suspend fun WidgetsListUseCase.getCachedViewWidgetsList(
    widgetListScreen: String,
    pms: PackageManager
): List<WidgetConfig> {
    // Builds from the cached page and passes false, true where the network path passes true,
    // stopLoading.
    return buildWidgetList(
        widgetRepository.getCachedPageWithCachedWidgets(widgetListScreen), false, true, pms
    )
}
