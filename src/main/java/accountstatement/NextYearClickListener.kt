/*
 * On a debounced click, advances the year held in the shared IntRef by one, but never past the
 * current calendar year; a click at the current year does nothing. It then shows the new year,
 * requests that whole year's trade statements, and shows progress. binding!! throws if the
 * fragment's view is gone.
 */
package accountstatement

import android.view.View
import app.common.view.DebouncedClickListener
import java.util.Calendar
import kotlin.jvm.internal.Ref

internal class NextYearClickListener(
    private val yearHolder: Ref.IntRef,
    private val fragment: TradeConfirmationFragment
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        if (yearHolder.element in 2020..Calendar.getInstance().get(Calendar.YEAR) - 1) {
            yearHolder.element = yearHolder.element + 1
            fragment.binding!!.year.text = yearHolder.element.toString()
            fragment.viewModel.fetchAccountStatement(
                "${yearHolder.element}-01-01",
                "${yearHolder.element}-12-31",
                "trade"
            )
            fragment.showProgress()
        }
    }

}
