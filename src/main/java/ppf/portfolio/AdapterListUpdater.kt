package ppf.portfolio

import feature.aif.ui.other.ppf.ListItem
import feature.aif.ui.other.ppf.PpfPortfolioActivity

internal class AdapterListUpdater(private val activity: PpfPortfolioActivity) : (List<*>) -> Unit {
    override fun invoke(it: List<*>) {
        // The list is passed as is, with no filtering.
        @Suppress("UNCHECKED_CAST")
        activity.adapter.submitList(it as List<ListItem>)
    }
}
