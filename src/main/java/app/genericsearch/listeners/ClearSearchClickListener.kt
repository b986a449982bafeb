/*
 * Clicking the retry view calls the view model's handleApi with the currently selected CTA, then
 * empties the search input.
 */
package app.genericsearch.listeners

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.genericSearch.GenericSearchActivity

class ClearSearchClickListener(
    private val activity: GenericSearchActivity
) : DebouncedClickListener(
    500L
) {

    override fun onDebouncedClick(view: View) {
        val activity2 = this.activity
        val viewModel = activity2.viewModel
        val selectedCta = activity2.viewModel.selectedCta
        // selectedCta is read at click time; SearchStateRenderer sets it from the page data's
        // searchCta.
        viewModel.handleApi(selectedCta)
        val input = activity2.binding.tvSearchTitle
        input.setText("")
    }
}
