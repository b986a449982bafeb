package analytics.events

import com.google.android.material.tabs.TabLayout
import kotlin.Pair

class TabConfigurator(
    val tabs: List<Pair<String, String>>
) : h9.k_2.a_2, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {

    override operator fun invoke(v: Any?) {
        val view = v as com.google.android.exoplayer2.w_2.c_2

        view.l(tabs)
    }

    /**
     * Tab text is the second value of each pair; position must be within tabs.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(tabs[position].second)
    }
}
