package midanex

import feature.bonds.ui.explore.detail.BondDetailExploreActivity
import feature.bonds.ui.explore.list.MidaNexListActivity
import listeners.SelfieResultListener

class BondItemClickHandler(private val activity: MidaNexListActivity): SelfieResultListener {
    override fun onBondSelected(isin: String, position: Int, label: String) {
        // Opens the detail screen for the selected ISIN on top of the list activity.
        activity.startActivity(BondDetailExploreActivity.Launcher.createIntent(activity, isin))
        // Reading the lateinit view model fails if it has not been initialised yet.
        activity.viewModel
    }
}
