/*
 * Callable that triggers the fragment's activity back press, doing nothing while activity is null.
 */
package com.raltanex.common.widgetslistpage.ui

class BackPressAction(private val fragment: BaseWidgetsListFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.onBackPressed()
    }
}
