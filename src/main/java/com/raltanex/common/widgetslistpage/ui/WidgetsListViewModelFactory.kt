/*
 * Builds the widgets list view model by chaining data source, repository and use case, all made
 * from the fragment's application and its common repository.
 */
package com.raltanex.common.widgetslistpage.ui

import app.widget.WidgetsDataSource
import app.widgetslist.WidgetsListUseCase
import app.widgetslist.WidgetsListViewModel
import com.raltanex.core.BaseApplication
import widgets.data.WidgetsRepoImpl

class WidgetsListViewModelFactory(private val fragment: BaseWidgetsListFragment) :
    () -> WidgetsListViewModel {
    override fun invoke(): WidgetsListViewModel {
        // requireActivity throws if the fragment is not attached, so invoke only while it is.
        val baseApplication = fragment.requireActivity().application as BaseApplication
        // A null viewContainerListener passes null tracking data to the data source.
        val datasource =
            WidgetsDataSource(
                baseApplication,
                fragment.viewContainerListener?.getTrackingData()
            )
        val repo = WidgetsRepoImpl(baseApplication, datasource)
        val widgetListUseCases =
            WidgetsListUseCase(repo, commonRepository = fragment.commonRepository)
        return WidgetsListViewModel(widgetListUseCases)
    }
}
