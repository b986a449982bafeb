/*
 * Pushes each list it receives into the activity's adapter through submitList, so it can act as an
 * observer callback.
 */
package ppf.portfolio

import feature.aif.ui.other.ppf.ListItem
import feature.aif.ui.other.ppf.PpfPortfolioActivity

internal class AdapterListUpdater(private val activity: PpfPortfolioActivity) : (List<ListItem>) -> Unit {
    override fun invoke(it: List<ListItem>) {
        activity.adapter.submitList(it)
    }
}
