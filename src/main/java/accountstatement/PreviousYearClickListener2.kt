/*
 * Moves the shared year one step back, shows it, requests that year's statements from its first to
 * its last day, then shows progress.
 */
package accountstatement

import android.view.View
import app.common.view.DebouncedClickListener
import java.util.Calendar
import kotlin.jvm.internal.Ref

internal class PreviousYearClickListener2(
    val yearFetching: Ref.IntRef,
    val fragment: AccountStatementsFragment
) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        // Decrements only from 2021 up to the current year, so the lowest reachable year is 2020;
        // a year above the current one is left unchanged.
        if (yearFetching.element in 2021..Calendar.getInstance().get(Calendar.YEAR)) {
            yearFetching.element--
            fragment.binding!!.emptyText.text = "${yearFetching.element}"
            fragment.viewModel.fetchAccountStatement(
                "${yearFetching.element}-01-01", "${yearFetching.element}-12-31", "statement"
            )
            fragment.showProgress()
        }
    }

}
