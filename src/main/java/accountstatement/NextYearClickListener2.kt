/*
 * Moves the shared year one step forward, shows it, requests that year's statements from its first
 * to its last day, then shows progress.
 */
package accountstatement

import android.view.View
import app.common.view.DebouncedClickListener
import java.util.Calendar
import kotlin.jvm.internal.Ref

internal class NextYearClickListener2(
    val yearFetching: Ref.IntRef,
    val fragment: AccountStatementsFragment
) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        // The range ends at the year before the current one, so the year never passes the current
        // year; years below 2020 are left unchanged.
        if (yearFetching.element in 2020..Calendar.getInstance().get(Calendar.YEAR) - 1) {
            yearFetching.element++
            fragment.binding!!.emptyText.text = "${yearFetching.element}"
            fragment.viewModel.fetchAccountStatement(
                "${yearFetching.element}-01-01", "${yearFetching.element}-12-31", "statement"
            )
            fragment.showProgress()
        }
    }

}
