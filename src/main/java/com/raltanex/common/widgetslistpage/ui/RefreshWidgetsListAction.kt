/*
 * No-argument callable that asks the fragment to refresh its widgets list.
 */
package com.raltanex.common.widgetslistpage.ui

class RefreshWidgetsListAction(private val fragment: BaseWidgetsListFragment) : () -> Unit {
    override fun invoke() {
        fragment.refreshWidgetsList()
    }
}
