/*
 * Same as the primary listener, but calls onSecondaryClick on the fragment's view model.
 */
package stocks.detailadded.clicks

import android.view.View
import app.common.view.DebouncedClickListener

class SecondaryActionClickListener(
    private val fragment: StockAddedFragment
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        fragment.viewModel.onSecondaryClick()
    }
}
