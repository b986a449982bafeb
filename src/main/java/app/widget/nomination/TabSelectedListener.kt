/*
 * Restyles a tab's title when the selection changes. The tab's custom view carries its
 * TabItemBinding as a tag, and the tab's own tag is an index into the owner's tabsList. The
 * matching entry's selected or unselected colours and font are copied onto its CTA title and
 * applied to the title view.
 */
package app.widget.nomination

import com.google.android.material.tabs.TabLayout
import app.ui.binding.TabItemBinding
import com.raltanex.common.model.applyToTextView

class TabSelectedListener(private val owner: TabContainerWidget): TabLayout.OnTabSelectedListener{
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Returns quietly if the tab has no custom view or its tag is not a binding.
        val binding = tab?.customView?.tag as? TabItemBinding ?: return
        val item = owner.tabsList
            ?.getOrNull((tab.tag as? Int) ?: -1) ?: return
        // The data class copy leaves the stored title unchanged. If selectedColor is null, all
        // three style fields become null.
        item.cta?.primary?.title?.copy(
            color = item.selectedColor?.textColor,
            bgColor = item.selectedColor?.bgColor,
            font = item.selectedColor?.font
        )?.applyToTextView(binding.tvItemTabsContainerTabTitle)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val binding = tab.customView?.tag as? TabItemBinding ?: return
        val item = owner.tabsList
            ?.getOrNull((tab.tag as? Int) ?: -1) ?: return
        item.cta?.primary?.title?.copy(
            color = item.unselectedColor?.textColor,
            bgColor = item.unselectedColor?.bgColor,
            font = item.unselectedColor?.font
        )?.applyToTextView(binding.tvItemTabsContainerTabTitle)
    }

    /**
     * Reselecting leaves the current styling as it is.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Ignore
    }
}
