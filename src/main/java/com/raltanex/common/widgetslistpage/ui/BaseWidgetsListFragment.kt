package com.raltanex.common.widgetslistpage.ui

import com.raltanex.common.model.WidgetValidationData
import app.widgetslist.WidgetsListViewModel

abstract class BaseWidgetsListFragment {

    protected abstract val viewModel: WidgetsListViewModel
    protected abstract val adapter: BaseWidgetsListAdapter

    interface BaseWidgetsListFragmentListener {

        fun clearWidgets()
    }

    suspend fun BaseWidgetsListFragment.updateWidgetsState(
        widgets: List<WidgetValidationData>,
        listener: BaseWidgetsListFragmentListener
    ) {
        // Checks incoming widgets against the list the adapter currently shows; the listener
        // clears widgets only when this returns true.
        if (viewModel.updateWidgetsState(widgets, adapter.differ.currentList)) {
            listener.clearWidgets()
        }
    }
}
