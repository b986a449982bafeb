/*
 * Backs a ViewPager2 with a fixed list of prebuilt fragments: the page count is the list size, and
 * each position returns the fragment already at that index.
 */
package stp.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.actions.BaseFeatureFragment

internal class ReviewPagerAdapter(fa: FragmentActivity, fragments: ArrayList<BaseFeatureFragment>)
    : FragmentStateAdapter(fa) {
    private val fragments: List<BaseFeatureFragment> = fragments
    override fun getItemCount(): Int = fragments.size
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
