package midanex

import feature.bonds.ui.explore.detail.BondDetailExploreActivity
import feature.bonds.ui.explore.list.MidaNexListActivity

class BondItemClickHandler(private val activity: MidaNexListActivity): (String, Int, String) -> Unit {
    override fun invoke(isin: String, position: Int, label: String) {
        // Opens the detail screen for the selected ISIN on top of the list activity.
        activity.startActivity(BondDetailExploreActivity.Launcher.createIntent(activity, isin))
        // Reading the lateinit view model fails if it has not been initialised yet.
        activity.viewModel
    }
}
