/*
 * Supplies one page per tab item to a ViewPager2-style pager, building each page through the
 * hosting activity, and looks up an already-attached page fragment by its tab id.
 */
package app.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.raltanex.android.ui.home.HomeActivity
import com.raltanex.common.model.home.HomeTabItemData
import app.actions.BaseHomeFragment

class HomeTabsAdapter(
    private val activity: BaseHomeActivity,
    val tabs: List<HomeTabItemData>,
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun createFragment(position: Int): Fragment {
        val tab = tabs[position]
        // The activity must be a HomeActivity; any other BaseHomeActivity makes this cast throw.
        return (activity as HomeActivity).createTabView(tab, activity)
    }

    fun findFragmentByTabId(tabId: String): Fragment? {
        activity.supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is BaseHomeFragment && fragment.homeTabId == tabId) {
                return fragment
            }
        }
        return null
    }
}
