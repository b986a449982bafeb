/*
 * After each edit, runs the adapter's country filter with the new text and shows the clear button
 * only while the text is non-empty. Filtering is asynchronous, so the list updates after this
 * returns.
 */
package app.countryselect

import android.text.Editable
import android.view.View
import app.common.view.SimpleTextWatcher
import app.ui.binding.ToolbarSearchBinding
import com.raltanex.common.selectcountry.SelectCountryActivity

class SearchTextWatcher(private val activity: SelectCountryActivity, val binding: ToolbarSearchBinding) : SimpleTextWatcher() {

    override fun afterTextChanged(editable: Editable) {
        val searchText = editable.toString()
        activity.adapter.countryFilter.filter(searchText)
        with(binding) {
            clearSearch.run { visibility = if (searchText.isNotEmpty()) View.VISIBLE else View.GONE }
        }
    }
}
