/*
 * A debounced click listener that forwards secondary button clicks to the fragment's view model
 * through onSecondaryClick.
 */
package stocks.detailadded.clicks

import android.view.View
import app.common.view.DebouncedClickListener

class SecondaryCtaClickListener(private val fragment: StockAddedWithoutAutoTrackFragment): DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        fragment.viewModel.onSecondaryClick()
    }

}
