/*
 * On a debounced click, moves the shared year back by one. It acts only while the year lies
 * between 2021 and the current year, so the lowest year it reaches is 2020. It then shows the new
 * year, requests that whole year's trade statements, and shows progress.
 */
package accountstatement

import android.view.View
import app.common.view.DebouncedClickListener
import java.util.Calendar
import kotlin.jvm.internal.Ref

internal class PreviousYearClickListener(
    private val yearHolder: Ref.IntRef,
    private val fragment: TradeConfirmationFragment
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        if (yearHolder.element in 2021..Calendar.getInstance().get(Calendar.YEAR)) {
            yearHolder.element = yearHolder.element - 1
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
