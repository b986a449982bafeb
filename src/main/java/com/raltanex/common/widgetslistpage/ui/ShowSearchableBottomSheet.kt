/*
 * Shows a searchable bottom sheet built from the given data. Before adding a new sheet it looks
 * for one under the fragment's class-name tag. The same tag is used to find and to add the sheet,
 * so repeated invokes do not stack visible copies.
 */
package com.raltanex.common.widgetslistpage.ui

import androidx.fragment.app.FragmentActivity
import app.widget2.SearchableBottomSheetConfig
import app.widget2.SearchableBottomSheetData
import zaltevia.SearchableNewBottomSheetFragment

internal class ShowSearchableBottomSheet(
    private val activity: FragmentActivity,
    private val config: SearchableBottomSheetData
) : () -> Unit {

    override fun invoke() {
        val bottomSheet =
            activity
                .supportFragmentManager
                .findFragmentByTag(SearchableNewBottomSheetFragment::class.java.simpleName)

        // A new sheet is shown when none is found, when the tagged fragment is another type, or
        // when it exists but is not visible.
        if (bottomSheet !is SearchableNewBottomSheetFragment || bottomSheet.isVisible.not()) {
            SearchableNewBottomSheetFragment()
                .also {
                    it.sheetData = SearchableBottomSheetConfig(config)
                    // The new sheet is given no selection handler.
                    it.onItemSelected = null
                }
                .show(
                    activity.supportFragmentManager,
                    SearchableNewBottomSheetFragment::class.java.simpleName
                )
        }
    }
}
