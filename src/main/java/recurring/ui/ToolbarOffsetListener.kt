/*
 * Sets the toolbar title's alpha to the share of the app bar's scroll range already used, reading
 * the range from the binding rather than the nullable parameter.
 */
package recurring.ui

import app.binding3.RecurringTransactionBinding
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

// Fades the toolbar title in as the app bar collapses.
class ToolbarOffsetListener(private val binding: RecurringTransactionBinding) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // verticalOffset runs from 0 down to minus the total scroll range, so p goes from 0 to 1;
        // for example, an offset of -150 with a range of 300 gives alpha 0.5.
        val p =
            abs(verticalOffset.toFloat() / binding.appBarLayout.getTotalScrollRange())
        binding.toolbarTitle.setAlpha(p)
    }
}
