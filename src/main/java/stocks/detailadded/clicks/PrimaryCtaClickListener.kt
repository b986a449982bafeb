/*
 * A debounced click listener that forwards primary button clicks to the fragment's view model
 * through onPrimaryClick.
 */
package stocks.detailadded.clicks

import android.view.View
import app.common.view.DebouncedClickListener

class PrimaryCtaClickListener(private val fragment: StockAddedWithoutAutoTrackFragment): DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        fragment.viewModel.onPrimaryClick()
    }

}
