/*
 * Gives a ViewPager2 one page per home tab and asks the listener to build each tab's fragment.
 * When the listener is null or returns null, a FallbackFragment with a null tab id is used
 * instead.
 */
package home.fallback

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.raltanex.common.model.home.HomeTabItemData
import hometabs.HomeTabsContract

class HomeTabsAdapter(
    fragment: HomeTabsFragment,
    private val tabs: List<HomeTabItemData>,
    private val homeListener: HomeTabsContract?
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = tabs.size

    override fun createFragment(position: Int): Fragment {
        // Position runs from 0 to tabs.size - 1, as getItemCount reports.
        val tabItemData = tabs[position]
        return homeListener?.createTabView(tabItemData, homeListener) ?: FallbackFragment().apply {
            arguments = Bundle().apply {
                putString("fragment_home_tab_id_key", null)
            }
        }
    }
}
