/*
 * Restarts loading for dynamic widgets. It cancels the use case's previous scope, so earlier
 * fetches stop, then opens a new one. It launches one fetchWidgetData per non-null widget whose
 * loadableType equals DYNAMIC, ignoring case.
 */
package app.widgetslist

import app.config.LoadableType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class FetchDynamicWidgetsCoroutine(
    private val useCase: WidgetsListUseCase,
    private val widgetType: String,
    private val params: Map<String, String>
) {

    operator fun invoke() = useCase.run {
        scope?.cancel()
        scope = null
        scope = CoroutineScope(dispatcher)
        widgetRepository.getWidgets().orEmpty().forEach {
            if (LoadableType.DYNAMIC.value.equals(it?.loadableType, true) && it != null) {
                scope?.launch {
                    fetchWidgetData(widgetType, it, params)
                }
            }
        }
    }
}
