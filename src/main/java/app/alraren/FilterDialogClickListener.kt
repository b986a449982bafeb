/*
 * On a debounced click, opens a searchable bottom sheet that shows the filter with the radio
 * button at position preselected. The index chosen in the sheet goes to the host's home chip
 * through SelectedIndexHandler.
 */
package app.alraren

import android.view.View
import app.widget2.SearchableBottomSheetConfig
import app.widget2.SearchableBottomSheetData
import app.common.view.DebouncedClickListener
import app.common.format.findAppCompatActivity
import zaltevia.SearchableNewBottomSheetFragment

class FilterDialogClickListener(
    val host: AlraRenView,
    val filter: SearchableBottomSheetData?,
    val position: Int
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        // Without an AppCompat activity there is no fragment manager, so the click does nothing.
        val supportFragmentManager = host.findAppCompatActivity()?.supportFragmentManager ?: return
        // Copy of the filter in which only the radio button at position is selected
        val updatedFilter = filter?.copy(radioButtonList = filter.radioButtonList.orEmpty().mapIndexed { index, radio ->
            if (index == position) {
                radio.copy(isSelected = true)
            } else {
                radio.copy(isSelected = false)
            }
        })

        val fragment = SearchableNewBottomSheetFragment()
        // A null filter leaves updatedFilter null, and that null is still passed to the sheet
        // config.
        fragment.sheetData = SearchableBottomSheetConfig(
            updatedFilter
        )
        fragment.onItemSelected = SelectedIndexHandler(host)
        fragment.show(supportFragmentManager, SearchableNewBottomSheetFragment::class.java.simpleName)
    }
}
