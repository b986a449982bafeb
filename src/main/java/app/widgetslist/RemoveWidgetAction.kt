package app.widgetslist

import app.config.WidgetConfig

class RemoveWidgetAction(
    private val widgets: List<Any>,
    private val viewModel: WidgetsListViewModel,
    private val removedWidget: WidgetConfig,
) {
    operator fun invoke() {
        // Only widget configs other than the removed one are kept
        val mutable = widgets.filter { ((it is WidgetConfig) && it.id != removedWidget.id) }.toMutableList()
        viewModel.listState.value = mutable
    }
}
