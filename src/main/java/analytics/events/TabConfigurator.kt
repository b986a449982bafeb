package analytics.events

import com.google.android.material.tabs.TabLayout
import kotlin.Pair

class TabConfigurator(
    val tabs: List<Pair<*, String>>
) : h9.k_2.a_2<Any>, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {

    override operator fun invoke(v: Any) {
        val view = v as com.google.android.exoplayer2.w_2.c_2

        // R8 shares this field with the player's cues event, which reads it as its cue list.
        view.l(tabs as List<com.google.android.exoplayer2.text.Cue>)
    }

    /**
     * Tab text is the second value of each pair; position must be within tabs.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(tabs[position].second)
    }
}
