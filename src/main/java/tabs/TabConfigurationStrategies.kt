package tabs

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The R8-merged TabLayoutMediator.TabConfigurationStrategy of the first commit, one case per
 * screen by [caseId]. Its screens (case 8: ValreTra) name their tabs themselves once their data
 * arrives, so a tab starts without text.
 */
class TabConfigurationStrategies(private val caseId: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) = Unit
}
