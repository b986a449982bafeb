package app.widgetslist

import com.raltanex.common.model.WidgetValidationData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches the widget state update in this scope. */
fun CoroutineScope.widgetsStateCoroutine(
    widgets: List<WidgetValidationData>,
    list: List<Any>,
    viewModel: WidgetsListViewModel,
) = launch { viewModel.updateWidgetsState(widgets, list) }
